/*
 * Shows the 店铺详情 title and, as its only content line, the name of the ShopDetail passed in the
 * "detail" extra. If the extra or its name is null, TitleActivity hides that line.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.data.good.ShopDetail

/**
 * 店铺详情
 */
class ShopDetailActivity : TitleActivity() {
    override val screenTitle = "店铺详情"

    override val contentLine: String?
        get() = intent.getParcelableExtra<ShopDetail>("detail")?.name

    companion object {
        fun startActivity(context: Context, detail: ShopDetail) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("detail", detail)
            context.startActivity(intent)
        }
    }
}

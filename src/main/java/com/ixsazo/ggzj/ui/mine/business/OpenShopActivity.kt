package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 申请开店: a null detail is a new application, otherwise the user's shop to edit.
 */
class OpenShopActivity : TitleActivity() {
    override val screenTitle = "申请开店"

    override val contentLine: String?
        get() = intent.getParcelableExtra<OpenShopDetail>("detail")?.name

    companion object {
        fun startActivity(context: Context, detail: OpenShopDetail?) {
            val intent = Intent(context, OpenShopActivity::class.java)
            intent.putExtra("detail", detail)
            context.startActivity(intent)
        }
    }
}

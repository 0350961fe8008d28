package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 优质店铺 (intro to brand shops).
 */
class QualityShopIntroActivity : TitleActivity() {
    override val screenTitle = "优质店铺"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QualityShopIntroActivity::class.java))
        }
    }
}

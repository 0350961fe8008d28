package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 自营店铺 (intro to self-support shops).
 */
class SelfSupportShopIntroActivity : TitleActivity() {
    override val screenTitle = "自营店铺"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SelfSupportShopIntroActivity::class.java))
        }
    }
}

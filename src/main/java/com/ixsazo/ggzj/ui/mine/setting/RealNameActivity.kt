package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 实名认证
 */
class RealNameActivity : TitleActivity() {
    override val screenTitle = "实名认证"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }
}

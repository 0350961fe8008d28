package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 注销账号
 */
class CancelAccountActivity : TitleActivity() {
    override val screenTitle = "注销账号"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }
}

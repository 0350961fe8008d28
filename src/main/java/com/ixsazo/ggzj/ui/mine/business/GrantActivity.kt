/*
 * Opens the 授权管理 screen; it takes no extras and only sets the title of its TitleActivity.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 授权管理
 */
class GrantActivity : TitleActivity() {
    override val screenTitle = "授权管理"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GrantActivity::class.java))
        }
    }
}

/*
 * Opens the 我的自营 screen; it takes no extras and only sets the title shown by its TitleActivity.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 我的自营 (my own self-support shop).
 */
class MySelfSupportActivity : TitleActivity() {
    override val screenTitle = "我的自营"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MySelfSupportActivity::class.java))
        }
    }
}

/*
 * A screen that shows only a white title bar reading 保证金 through TitleActivity, with no content
 * line, started from the companion's startActivity.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent

/**
 * 保证金
 */
class RetentionMoneyActivity : TitleActivity() {
    override val screenTitle = "保证金"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RetentionMoneyActivity::class.java))
        }
    }
}

/*
 * Opens the 优质商家 screen; it takes no extras and only sets the title shown by its TitleActivity.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 优质商家 (the brand shop's management).
 */
class QualityBusinessActivity : TitleActivity() {
    override val screenTitle = "优质商家"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QualityBusinessActivity::class.java))
        }
    }
}

/*
 * Opens the 限时购 screen; it takes no extras and only sets the title of its TitleActivity.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 限时购
 */
class LimitTimeActivity : TitleActivity() {
    override val screenTitle = "限时购"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LimitTimeActivity::class.java))
        }
    }
}

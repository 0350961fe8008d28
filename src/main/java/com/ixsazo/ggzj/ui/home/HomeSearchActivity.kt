package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 搜索
 */
class HomeSearchActivity : TitleActivity() {
    override val screenTitle = "搜索"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, HomeSearchActivity::class.java))
        }
    }
}

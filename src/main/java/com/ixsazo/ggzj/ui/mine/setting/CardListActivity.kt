package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 银行卡
 */
class CardListActivity : TitleActivity() {
    override val screenTitle = "银行卡"

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CardListActivity::class.java))
        }
    }
}

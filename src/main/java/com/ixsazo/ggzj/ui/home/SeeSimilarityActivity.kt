/*
 * Opens the 看相似 screen with the good's id under the "id" extra; the code here only sets the title
 * and does not read that id.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 看相似 for the good with this id.
 */
class SeeSimilarityActivity : TitleActivity() {
    override val screenTitle = "看相似"

    companion object {
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, SeeSimilarityActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

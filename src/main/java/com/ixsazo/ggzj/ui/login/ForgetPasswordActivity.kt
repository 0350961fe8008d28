/*
 * Opens a password screen whose title comes from the caller through the "title" extra; screenTitle
 * falls back to 忘记密码 when that extra is missing, so one screen serves several flows.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.common.TitleActivity

/**
 * 忘记密码; the caller's title names the use (e.g. "修改登录密码").
 */
class ForgetPasswordActivity : TitleActivity() {
    override val screenTitle: String
        get() = intent.getStringExtra("title") ?: "忘记密码"

    companion object {
        fun startActivity(context: Context, title: String) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

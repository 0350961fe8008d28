/*
 * Opens the login screen from any context, adding NEW_TASK when the context is not an Activity.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsazo.ggzj.ui.login.LoginActivity

object LoginHelper {
    fun toLogin(ctx: Context) {
        val intent = Intent(ctx, LoginActivity::class.java)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}

/*
 * Shows short and long toasts with a stored application context. init must run first; otherwise
 * the lateinit appContext throws on showShort or showLong.
 */
package com.ixsazo.commonlib.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private lateinit var appContext: Context

    fun init(context: Context) {
        // Falls back to the given context if applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    fun showShort(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLong(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show()
    }
}

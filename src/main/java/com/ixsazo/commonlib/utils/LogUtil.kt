/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.ixsazo.commonlib.utils

import android.util.Log

object LogUtil {
    private const val TAG = "ggzj"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}

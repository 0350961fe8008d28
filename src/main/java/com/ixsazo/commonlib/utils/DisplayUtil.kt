/*
 * Helpers for screen width, dp-to-pixel conversion and hiding the soft keyboard.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

object DisplayUtil {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dip2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun hideSoftInputFromWindow(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

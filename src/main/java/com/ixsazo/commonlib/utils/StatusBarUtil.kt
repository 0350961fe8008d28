/*
 * Colors or clears the status bar of an activity's window, and reads the platform's status bar
 * height.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        // The translucent flag has to be cleared and system bar backgrounds drawn for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Content is laid out under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lays content out behind the status bar while keeping insets stable, so views start at
        // the top of the screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun getHeight(context: Context): Int {
        // Looks up the framework dimen by name and returns 0 when the platform has no such
        // resource.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

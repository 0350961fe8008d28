/*
 * Checks whether the app may post notifications and opens this app's system notification settings
 * page, all through one shared instance created on first use.
 */
package com.ixsazo.ggzj.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

class MiPushManager private constructor() {

    companion object {
        /**
         * by lazy is synchronized by default, so callers on several threads still get the same
         * instance.
         */
        private val manager by lazy { MiPushManager() }

        @JvmStatic
        fun getInstance(): MiPushManager = manager
    }

    /**
     * A null context gives false.
     */
    fun isNotificationEnable(ctx: Context?): Boolean =
        ctx != null && NotificationManagerCompat.from(ctx).areNotificationsEnabled()

    /** Opens the system notification settings of this app. */
    fun gotoSet(ctx: Context?) {
        if (ctx == null) return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}

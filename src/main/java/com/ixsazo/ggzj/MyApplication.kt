/*
 * Application that, at startup, sets the global instance, the toast context and TUIKit, and offers
 * a main-looper handler and a combined IM and app sign-out.
 */
package com.ixsazo.ggzj

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.tencent.qcloud.tim.uikit.TUIKit

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication

        /**
         * Created on first use; posts work to the main thread.
         */
        val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

        /** IM rejected the user sig: sign out of IM and the app. */
        fun userSigExpired() {
            IMManager.logout()
            UserManager.loginOut()
            ToastUtils.showShort("登录已过期，请重新登录")
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Must run before any ToastUtils call, including the one in userSigExpired.
        ToastUtils.init(this)
        TUIKit.init(this)
    }
}

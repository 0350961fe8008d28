package com.ixsazo.ggzj

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.common.LoginInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

const val MERCHANT = "13800000001"
const val BUYER = "13800000002"

/** Starts a fresh server replacement and points HostConfig.host at it. */
fun startServer(): StubServer = StubServer.start().also { System.setProperty("ggzj.host", it.url) }

/** Runs the main looper's due tasks until [done] or [timeoutMs] of wall-clock time passes. */
fun idleMainUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out after $timeoutMs ms")
        looper.idle()
        Thread.sleep(10)
    }
}

/** Idles the main looper for [ms] of wall-clock time, so that replies in flight arrive. */
fun idleFor(ms: Long) {
    val end = System.currentTimeMillis() + ms
    idleMainUntil(ms + 5_000) { System.currentTimeMillis() > end }
}

/** Signs a seed user in through LoginModel, as LoginActivity does. */
fun signIn(phone: String, password: String = "123456") {
    var done = false
    LoginModel.login(phone, password, object : JsonCallback<ResponseData<LoginInfo>>(object : TypeToken<ResponseData<LoginInfo>>() {}) {
        override fun onSuccess(data: ResponseData<LoginInfo>) {
            if (data.isSuccess) UserManager.saveLogin(data.result)
            done = true
        }

        override fun onError(errcode: Int, errmsg: String) {
            done = true
        }
    })
    idleMainUntil { done }
    check(UserManager.isLogin()) { "sign-in of $phone failed" }
}

/** Texts of the shown TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** The first shown view under [root] whose text is [text]. */
fun viewWithText(root: View, text: String): View {
    fun find(v: View): View? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    return find(root) ?: throw AssertionError("no view with text $text in ${visibleTexts(root)}")
}

/** The latest dialog's window content. */
fun latestDialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

/** Permission groups that PermissionX's settings dialog looks up (Robolectric's package manager has none). */
fun addPermissionGroups() {
    val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
    listOf("CAMERA", "STORAGE", "MICROPHONE", "PHONE", "LOCATION").forEach {
        pm.addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply {
            name = "android.permission-group.$it"; nonLocalizedLabel = it; labelRes = android.R.string.untitled; icon = android.R.drawable.ic_menu_camera
        })
    }
}

/** Runs a companion start method from a host activity and sets up the activity it started. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(start: (Activity) -> Unit): T {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(host)
    val intent = shadowOf(host).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

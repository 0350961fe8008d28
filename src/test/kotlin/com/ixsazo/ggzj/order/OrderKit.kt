package com.ixsazo.ggzj.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Lays the list out tall enough for every row and returns row [i]. */
fun RecyclerView.at(i: Int): View {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 60000)
    return layoutManager!!.findViewByPosition(i)!!
}

fun View.click(id: Int) = assert(findViewById<View>(id).performClick())

/** Checks the latest confirm dialog's message and presses its positive button. */
fun confirm(message: String) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun orderInfo(server: StubServer, sn: String): OrderInfo = Gson().fromJson(server.state.order(sn), OrderInfo::class.java)

/** Answers the activity's latest startActivityForResult with [data]; returns the request's intent. */
fun answer(activity: Activity, data: Intent): Intent =
    shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, data) }

/** Starts an activity through its companion [start], as the app does. */
inline fun <reified A : Activity> launch(start: (Context) -> Unit): A {
    val app = RuntimeEnvironment.getApplication()
    start(app)
    return Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

fun fileUri(name: String, text: String): Uri =
    Uri.fromFile(java.io.File(System.getProperty("java.io.tmpdir"), name).apply { writeText(text) })

/** Counts OrderListRefreshEvents while registered. */
class RefreshEvents {
    var count = 0
    init { EventBus.getDefault().register(this) }
    @Subscribe fun on(e: OrderListRefreshEvent) { count++ }
}

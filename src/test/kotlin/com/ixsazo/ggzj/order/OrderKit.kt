/*
 * Shared helpers for the order tests. BuyerTest prepares the server, user and IM state before each
 * test. The rest lay out and click rows, accept confirm dialogs, answer activity results, write
 * temp files and count list-refresh events.
 */
package com.ixsazo.ggzj.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixsazo.ggzj.BUYER
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** The server replacement running, the buyer signed in, IM signed out. */
abstract class BuyerTest {
    lateinit var server: StubServer
    /**
     * The order matters: the server must run before signIn, which sends its request to it.
     */
    @Before fun startBuyer() { server = startServer(); signIn(BUYER); IMManager.logout() }
    @After open fun stop() = server.stop()
    /**
     * Reads the order as the server stores it, parsed into the app's OrderInfo type.
     */
    fun orderInfo(sn: String): OrderInfo = Gson().fromJson(server.state.order(sn), OrderInfo::class.java)
}

fun RecyclerView.at(i: Int): View {
    // A 1080 by 60000 layout makes rows far down the list get laid out as well.
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 60000)
    // findViewByPosition can then find them, and the !! fails if a row is still missing.
    return layoutManager!!.findViewByPosition(i)!!
}

fun View.click(id: Int) = assert(findViewById<View>(id).performClick())

fun confirm(message: String) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Idles the main looper after OK, so work the button posted runs before the test continues.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers the latest startActivityForResult with [data]; returns its intent. */
fun answer(activity: Activity, data: Intent): Intent =
    shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, data) }

/**
 * Writes text to a file of that name in the temp directory, replacing any earlier content.
 */
fun fileUri(name: String, text: String): Uri = Uri.fromFile(File(System.getProperty("java.io.tmpdir"), name).apply { writeText(text) })

class RefreshEvents {
    var count = 0
    // Registers on construction; count then grows by one for each OrderListRefreshEvent posted
    // afterwards.
    init { EventBus.getDefault().register(this) }
    @Subscribe fun on(e: OrderListRefreshEvent) { count++ }
}

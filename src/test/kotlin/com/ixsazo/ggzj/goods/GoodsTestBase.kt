/*
 * Shared base for the goods tests: one stub server per test instance, stopped after each test,
 * plus helpers that idle the main looper after a click or a dialog confirm so posted work has run
 * before assertions.
 */
package com.ixsazo.ggzj.goods

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixsazo.ggzj.startServer
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Server replacement per test; activities started through the app's own start call. */
abstract class GoodsTestBase {
    val server = startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * With the default 0 seconds, only tasks already due are run and the clock does not move.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    fun click(v: View, id: Int) {
        v.findViewById<View>(id).performClick()
        idle()
    }

    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }
}

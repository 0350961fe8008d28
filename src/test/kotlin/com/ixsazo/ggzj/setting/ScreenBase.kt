/*
 * Base for the settings tests: each test gets a fresh stub server and a signed-in merchant, and
 * screens run as real Robolectric activities. launch builds whatever class the intent names and
 * runs it through setup, so an intent popped by click can be fed straight back in. start wraps
 * that for a class known at compile time.
 */
package com.ixsazo.ggzj.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixsazo.ggzj.MERCHANT
import com.ixsazo.ggzj.signIn
import com.ixsazo.ggzj.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import kotlin.reflect.KClass

/** Server running, merchant signed in; helpers to start screens and follow the intents they start. */
abstract class ScreenBase {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { server = startServer(); signIn(MERCHANT) }
    @After fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    inline fun <reified T : Activity> start(): T = launch(Intent(app, T::class.java))

    /** Clicks view [id], idles, returns the activity intent it started (null if none). */
    fun View.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Popping the intent consumes it, so each successive click sees only the screen it
        // started.
        return shadowOf(app).nextStartedActivity
    }
    fun Activity.click(id: Int) = window.decorView.click(id)
    fun assertOpens(cls: KClass<*>, intent: Intent?) = assertEquals(cls.java.name, intent?.component?.className)
}

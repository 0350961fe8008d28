/*
 * Launches one activity under Robolectric for a run from the command line. It starts the
 * StubServer, applies key=value arguments from the start.args property, builds the activity named
 * by start.activity and prints its visible texts. With native graphics it also saves a PNG
 * screenshot. It stops the server at the end.
 */
package com.ixsazo.ggzj

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The start command's body (run.sh runs it through JUnitCore; its name keeps it out of `mvn test`). */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = startServer()
        val extras = mutableMapOf<String, String>()
        // start.args is space-separated. Tokens without "=" are skipped, and limit 2 keeps any
        // later "=" in the value, so "a=b=c" maps a to "b=c".
        System.getProperty("start.args", "").split(" ").filter { "=" in it }.forEach {
            val (k, v) = it.split("=", limit = 2)
            // login=<phone> signs that user in before the activity starts; every other pair
            // becomes a string extra.
            if (k == "login") signIn(v) else extras[k] = v
        }
        val name = System.getProperty("start.activity", "ui.MainActivity")
        // Names not starting with "com." are taken as relative to the app package, as with the
        // default ui.MainActivity.
        val cls = Class.forName(if (name.startsWith("com.")) name else "com.ixsazo.ggzj.$name")
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<android.app.Activity>, intent).setup().get()
        // Two seconds of wall-clock idling lets server replies reach the screen before the texts
        // are read.
        idleFor(2_000)
        val root = activity.window.decorView
        println("== ${cls.simpleName}")
        visibleTexts(root).forEach { println(it) }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view was
            // never laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/screen.png")
        }
        server.stop()
    }
}

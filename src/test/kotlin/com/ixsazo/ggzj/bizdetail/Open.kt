package com.ixsazo.ggzj.bizdetail

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Runs a companion start method from a host activity and sets up the activity it started. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(start: (Context) -> Unit): T {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(host)
    val intent = shadowOf(host).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

fun Context.clip(): String = getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

/** The seed's "@n" date. */
fun day(n: Long) = LocalDate.now().minusDays(n).toString()

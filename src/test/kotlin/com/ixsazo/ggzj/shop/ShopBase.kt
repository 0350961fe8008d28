/*
 * Gives each shop test a fresh stub server and a bare Activity that acts as caller for the
 * screens' companion starters. Tests call a starter first and then launch. launch pops the queued
 * intent from the caller, checks its target and builds the activity from it.
 */
package com.ixsazo.ggzj.shop

import android.app.Activity
import android.content.Intent
import com.ixsazo.ggzj.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** Server replacement per test and a plain caller that starts the screens through their companions. */
abstract class ShopBase {
    lateinit var server: StubServer
    lateinit var caller: Activity

    @Before
    fun up() {
        server = startServer()
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun down() = server.stop()

    /**
     * The intent is consumed, so each queued start can be taken only once.
     */
    fun next(from: Activity = caller, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

    fun <T : Activity> launch(cls: Class<T>): ActivityController<T> = Robolectric.buildActivity(cls, next(caller, cls)).setup()
}

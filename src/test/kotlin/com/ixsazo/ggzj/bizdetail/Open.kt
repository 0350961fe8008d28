/*
 * Test helpers that read clipboard text and build the seed's relative date strings.
 */
package com.ixsazo.ggzj.bizdetail

import android.content.ClipboardManager
import android.content.Context
import java.time.LocalDate

/**
 * Reads the first item of the primary clip; the !! throws if nothing was copied.
 */
fun Context.clip(): String = getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

/** The seed's "@n" date. */
fun day(n: Long) = LocalDate.now().minusDays(n).toString()

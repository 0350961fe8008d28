/*
 * Builds styled text in one SpannableStringBuilder. append or appendImage marks where the newest
 * piece begins, and each style call spans from that mark to the end, so a style covers only the
 * last piece. create returns the live builder, not a copy.
 */
package com.ixsazo.ggzj.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import com.ixsazo.ggzj.MyApplication

/**
 * Fluent span builder: each setXxx styles the text appended last.
 * SpanUtils().append("a").setBold().append("b").setForegroundColor(c).create()
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        builder.append(text ?: "")
        return this
    }

    /** align as ImageSpan's (2 = centre); resId -1 appends nothing. */
    fun appendImage(resId: Int, align: Int): SpanUtils {
        start = builder.length
        // Moving start before this early return turns a following style call into a no-op, because
        // nothing comes after the mark.
        if (resId == -1) return this
        // If MyApplication.instance is not set yet, the image is dropped just as with -1.
        val context = try {
            MyApplication.instance
        } catch (e: UninitializedPropertyAccessException) {
            return this
        }
        // The single space is the character that the ImageSpan covers and draws over.
        builder.append(" ")
        builder.setSpan(ImageSpan(context, resId, align), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setFontSize(size: Int, isDp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    fun create(): SpannableStringBuilder = builder

    private fun span(what: Any): SpanUtils {
        // An empty piece leaves length equal to start, so it gets no span. Examples are
        // append(null) or a dropped image.
        if (builder.length > start) {
            builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}

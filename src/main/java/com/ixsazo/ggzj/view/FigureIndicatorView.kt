/*
 * Draws a fixed-size pill of page text for a banner. onMeasure ignores the specs it is given.
 * onDraw paints a rounded rectangle and centred text built from the base class's currentPosition
 * and pageSize.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Banner indicator drawn as "current/total" on a translucent round background, e.g. "2/5".
 */
class FigureIndicatorView(context: Context) : BaseIndicatorView(context) {

    private val density = context.resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#88000000")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always 36 by 20 dp, whatever the parent asks for.
        setMeasuredDimension((36 * density).toInt(), (20 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while there are no pages.
        if (pageSize <= 0) return
        val radius = height / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, backgroundPaint)
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down to centre the glyphs vertically.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(indicatorText(), width / 2f, baseline, textPaint)
    }

    private fun indicatorText(): String {
        // currentPosition is zero-based, so index 1 of 5 pages shows "2/5".
        return "${currentPosition + 1}/$pageSize"
    }
}

/*
 * Centred grey TextView with 60 dp of top and bottom padding. setEmptyText sets the message a list
 * shows when it has no rows.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/**
 * Text shown by a list when it has no rows.
 */
class RVEmptyView(context: Context) : TextView(context) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#999999"))
        textSize = 14f
        val padding = (context.resources.displayMetrics.density * 60).toInt()
        setPadding(0, padding, 0, padding)
    }

    fun setEmptyText(text: String) {
        this.text = text
    }
}

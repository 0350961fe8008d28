/*
 * Builds a tappable settings row in code. The title from the itemTitle attribute takes the free
 * width, and a grey content text and a text arrow sit at the right end. Only the content text can
 * change after construction, through setContent. Click handling comes from listeners that callers
 * set on the row.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsazo.ggzj.R

/**
 * A settings row: the title (app:itemTitle) on the left, a content text and an arrow on the right.
 */
class ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleText = TextView(context)
    private val contentText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (resources.displayMetrics.density * 15).toInt()
        setPadding(padding, padding, padding, padding)
        // Makes the row take touches and show press state even before a listener is set.
        isClickable = true

        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        titleText.text = array.getString(R.styleable.ItemView_itemTitle) ?: ""
        array.recycle()
        titleText.setTextColor(Color.parseColor("#333333"))
        titleText.textSize = 15f
        // Zero width with weight 1 lets the title absorb the spare space, which pushes the content
        // and arrow to the right edge. A long content text therefore leaves less room for the
        // title.
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        contentText.setTextColor(Color.parseColor("#999999"))
        contentText.textSize = 14f
        addView(contentText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val arrowText = TextView(context)
        // The arrow is a text glyph in the same grey, not an image.
        arrowText.text = " >"
        arrowText.setTextColor(Color.parseColor("#999999"))
        addView(arrowText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setContent(text: String) {
        contentText.text = text
    }
}

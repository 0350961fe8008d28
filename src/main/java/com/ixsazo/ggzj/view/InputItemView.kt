/*
 * Lays out a labelled text field in code. The title is read once from the itemTitle attribute at
 * construction, and the right-aligned field fills the rest of the row. Callers reach the field
 * only through setContent, getContent and setEnable.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsazo.ggzj.R

/**
 * A form row: the title (app:itemTitle) on the left and an input on the right.
 */
class InputItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val contentEdit = EditText(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (resources.displayMetrics.density * 15).toInt()
        setPadding(padding, 0, padding, 0)

        val titleText = TextView(context)
        // attrs is null when the view is built in code; getString then gives null, and the title
        // falls back to an empty string.
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputItemView)
        titleText.text = array.getString(R.styleable.InputItemView_itemTitle) ?: ""
        // The TypedArray is recycled right after its one read, and nothing touches it afterwards.
        array.recycle()
        titleText.setTextColor(Color.parseColor("#333333"))
        titleText.textSize = 15f
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // With a null background the field has no underline and reads as plain text on the row.
        contentEdit.background = null
        contentEdit.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        contentEdit.textSize = 14f
        contentEdit.setSingleLine()
        // Zero width with weight 1 gives the field all the space the title leaves.
        addView(contentEdit, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setContent(text: String) {
        contentEdit.setText(text)
    }

    /**
     * Disables only the field; the title and the row are unchanged.
     */
    fun setEnable(enable: Boolean) {
        contentEdit.isEnabled = enable
    }

    fun getContent(): String {
        return contentEdit.text.toString()
    }
}

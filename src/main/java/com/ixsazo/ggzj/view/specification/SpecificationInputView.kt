/*
 * Builds a label and a single-line text field in code; the label is read once from the itemTitle
 * attribute. Text goes in through setContent and comes back through getContent as a string, or
 * through getNumber as a Double. getContentEdit hands out the field itself.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsazo.ggzj.R

/**
 * A title (app:itemTitle, same attribute as ItemView) followed by an input.
 */
class SpecificationInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val contentEdit = EditText(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val titleText = TextView(context)
        // Reads ItemView's styleable, so layouts set this view's title with ItemView's attribute
        // name.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        titleText.text = array.getString(R.styleable.ItemView_itemTitle) ?: ""
        array.recycle()
        titleText.setTextColor(Color.parseColor("#333333"))
        titleText.textSize = 14f
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        contentEdit.textSize = 14f
        contentEdit.setSingleLine()
        addView(contentEdit, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun getContent(): String {
        return contentEdit.text.toString()
    }

    fun setContent(text: String) {
        contentEdit.setText(text)
    }

    /**
     * Blank or non-numeric input counts as 0.0.
     */
    fun getNumber(): Double {
        // Trims first, so " 12.5 " reads as 12.5.
        return getContent().trim().toDoubleOrNull() ?: 0.0
    }

    /**
     * Returns the live EditText, so any text set through it shows up in getContent and getNumber.
     */
    fun getContentEdit(): EditText {
        return contentEdit
    }
}

/*
 * Builds a horizontal stepper in code: two square tap targets around a text showing count. Each
 * tap that changes count calls update, which refreshes the text and then calls the single stored
 * callback. The callback gets no argument and can read the value through getCartNum.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * "-", the count and "+". The count starts at 1 and never goes below 1.
 */
class CountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var count = 1
    private var countChangeCallback: () -> Unit = {}
    private val numText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 30 dp in pixels: the side of each button and the minimum width of the number.
        val size = (resources.displayMetrics.density * 30).toInt()

        val subtractText = TextView(context)
        subtractText.text = "-"
        subtractText.gravity = Gravity.CENTER
        subtractText.setOnClickListener {
            // Clamps at 1, so a tap at 1 changes nothing and fires no callback.
            if (count > 1) {
                count--
                update()
            }
        }
        addView(subtractText, LayoutParams(size, size))

        numText.gravity = Gravity.CENTER
        numText.setTextColor(Color.parseColor("#333333"))
        numText.minWidth = size
        addView(numText, LayoutParams(LayoutParams.WRAP_CONTENT, size))

        val addText = TextView(context)
        addText.text = "+"
        addText.gravity = Gravity.CENTER
        addText.setOnClickListener {
            // There is no upper limit; every tap on + adds one and fires the callback.
            count++
            update()
        }
        addView(addText, LayoutParams(size, size))

        // Set directly rather than through update, so the callback does not fire for the initial
        // value.
        numText.text = count.toString()
    }

    private fun update() {
        numText.text = count.toString()
        countChangeCallback()
    }

    fun getCartNum(): Int {
        return count
    }

    /**
     * Replaces any earlier callback, because only one is kept.
     */
    fun setOnCountChangeCallback(callback: () -> Unit) {
        countChangeCallback = callback
    }
}

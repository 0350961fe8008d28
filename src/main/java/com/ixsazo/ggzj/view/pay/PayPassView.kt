/*
 * Inflates a keypad whose grid KeyAdapter fills from keys. Digit taps append to password through
 * input, the delete key trims it through delete, and showPassword redraws the six masked slots
 * after each change. The listener gets the full string when the sixth digit arrives, and close and
 * forget taps go straight to it. keys and password are the state these steps share;
 * setRandomNumber rewrites keys and refreshes the grid.
 */
package com.ixsazo.ggzj.view.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import com.ixsazo.ggzj.databinding.ViewPaypassGridviewItemBinding
import com.ixsazo.ggzj.databinding.ViewPaypassLayoutBinding

/**
 * Six-digit pay password keypad: digits 1-9, a blank key, 0 and delete. The sixth digit ends the
 * input and is reported through OnPayClickListener.onPassFinish.
 */
class PayPassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = ViewPaypassLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The six slots in order: slot i shows a dot once password holds more than i digits.
     */
    private val passTexts = listOf(binding.tvPass1, binding.tvPass2, binding.tvPass3, binding.tvPass4, binding.tvPass5, binding.tvPass6)

    /**
     * Key labels by grid position: position 9 is the blank key and 11 the delete key.
     */
    private val keys = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "")
    /**
     * Holds at most six digits. After the sixth, more taps are ignored until a delete removes one.
     */
    private val password = StringBuilder()
    /**
     * Null until setPayClickListener is called; until then, finish, close and forget events are
     * dropped.
     */
    private var listener: OnPayClickListener? = null
    private val keyAdapter = KeyAdapter()

    init {
        binding.gvPass.adapter = keyAdapter
        binding.ivClose.setOnClickListener { listener?.onPayClose() }
        binding.tvForget.setOnClickListener { listener?.onPayForget() }
    }

    /**
     * true shuffles the ten digits over the digit keys; false keeps 1-9 and 0 in order.
     */
    fun setRandomNumber(random: Boolean): PayPassView {
        val digits = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
        if (random) digits.shuffle()
        // The first nine digits fill positions 0 to 8 and the tenth goes to position 10. This
        // skips the blank key at 9 and delete at 11.
        for (i in 0 until 9) keys[i] = digits[i]
        keys[10] = digits[9]
        // Redraws the grid; getView reads keys[position] again, so the buttons get the new labels.
        keyAdapter.notifyDataSetChanged()
        return this
    }

    fun setPayClickListener(listener: OnPayClickListener) {
        this.listener = listener
    }

    private fun input(digit: String) {
        // Ignores digits once six are held.
        if (password.length >= 6) return
        password.append(digit)
        showPassword()
        // Fires only on the step that reaches six, so a seventh tap cannot fire it again. Deleting
        // one digit and entering another fires it again with the new string.
        if (password.length == 6) listener?.onPassFinish(password.toString())
    }

    private fun delete() {
        // Delete on empty input does nothing.
        if (password.isEmpty()) return
        password.deleteCharAt(password.length - 1)
        showPassword()
    }

    private fun showPassword() {
        passTexts.forEachIndexed { index, textView ->
            textView.text = if (index < password.length) "●" else ""
        }
    }

    private inner class KeyAdapter : BaseAdapter() {
        override fun getCount(): Int = keys.size

        override fun getItem(position: Int): Any = keys[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Inflates a fresh item on every call instead of reusing convertView, so each key's
            // listener always matches its current label.
            val item = ViewPaypassGridviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            when (position) {
                11 -> {
                    item.btNumber.visibility = View.GONE
                    item.deleteLayout.visibility = View.VISIBLE
                    item.deleteLayout.setOnClickListener { delete() }
                }
                // The blank key: disabled, unlabelled and without a listener.
                9 -> {
                    item.deleteLayout.visibility = View.GONE
                    item.btNumber.text = ""
                    item.btNumber.isEnabled = false
                }
                else -> {
                    item.deleteLayout.visibility = View.GONE
                    // The digit is captured when the view is built. With keys in order, position
                    // 10 inputs "0".
                    val digit = keys[position]
                    item.btNumber.text = digit
                    item.btNumber.setOnClickListener { input(digit) }
                }
            }
            return item.root
        }
    }

    interface OnPayClickListener {
        fun onPassFinish(pwd: String)

        fun onPayClose()

        fun onPayForget()
    }
}

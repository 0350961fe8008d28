/*
 * Wraps the PayPassView keypad in a title-less dialog pinned to the screen bottom at full width.
 * getPayViewPass hands out the keypad so callers can configure it and set its listener.
 */
package com.ixsazo.ggzj.view.pay

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.ixsazo.ggzj.databinding.ViewPaypassDialogBinding

/**
 * Bottom dialog holding a PayPassView. It shows itself when created; callers close it with dismiss().
 */
class PayPassDialog(context: Context) : Dialog(context) {

    private val binding = ViewPaypassDialogBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Showing the dialog in init means constructing it displays it at once.
        show()
    }

    fun getPayViewPass(): PayPassView {
        return binding.payView
    }
}

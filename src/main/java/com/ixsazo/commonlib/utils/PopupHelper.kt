package com.ixsazo.commonlib.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixsazo.commonlib.glide.GlideHelper

/**
 * Every dialog is an androidx AlertDialog (the image viewer is a plain Dialog), shown before
 * returning.
 */
object PopupHelper {

    /** A list of titles; icons are not shown and atView is not used for placement. */
    fun showAttachListDialog(
        context: Context,
        atView: View,
        titles: Array<String>,
        icons: IntArray,
        onSelect: (position: Int, text: String) -> Unit
    ): AlertDialog = showList(context, null, titles, onSelect)

    /**
     * Positive button (sureText or "确定") runs the confirm lambda, negative button (cancelText or
     * "取消") runs onCancel. hideCancel = true hides the cancel button; b2 is not used.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        content: String,
        cancelText: String? = null,
        sureText: String? = null,
        hideCancel: Boolean = false,
        b2: Boolean = false,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(sureText ?: "确定") { _, _ -> onConfirm?.invoke() }
        if (title.isNotEmpty()) builder.setTitle(title)
        if (!hideCancel) builder.setNegativeButton(cancelText ?: "取消") { _, _ -> onCancel?.invoke() }
        return builder.show()
    }

    /** One-item list, e.g. "删除该会话". */
    fun showChooseDialog(context: Context, text: String, onSelect: (Int, String) -> Unit): AlertDialog =
        showList(context, null, arrayOf(text), onSelect)

    fun showCenterListDialog(
        context: Context,
        title: String,
        items: Array<String>,
        onSelect: (Int, String) -> Unit
    ): AlertDialog = showList(context, title, items, onSelect)

    /** Full-screen image; starts with srcView's picture, then loads url. Tap to close. */
    fun showImageViewerDialog(context: Context, srcView: ImageView, url: String): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageDrawable(srcView.drawable)
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        GlideHelper.loadImage(context, imageView, url)
        dialog.show()
        return dialog
    }

    private fun showList(
        context: Context,
        title: String?,
        items: Array<String>,
        onSelect: (Int, String) -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setItems(items) { _, which -> onSelect(which, items[which]) }
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        return builder.show()
    }
}

/*
 * Binds two title bar bindings through one shared routine. It sets the title, wires the back and
 * right taps, and shows the right text only when one is given. The rating row binding reads its
 * bar as a whole number.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import com.ixsazo.ggzj.databinding.LayoutRatingBinding
import com.ixsazo.ggzj.databinding.LayoutTitleMainColorBinding
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding

/*
 * Title bars: title text, back button (default: finish the bar's Activity), optional right text
 * (hidden when rightText is null).
 */

fun LayoutTitleWhiteBinding.bind(
    title: String,
    rightText: String? = null,
    backClick: (() -> Unit)? = null,
    rightClick: (() -> Unit)? = null
) = bindTitleBar(root, tvBack, tvTitle, tvRight, title, rightText, backClick, rightClick)

fun LayoutTitleMainColorBinding.bind(
    title: String,
    rightText: String? = null,
    backClick: (() -> Unit)? = null,
    rightClick: (() -> Unit)? = null
) = bindTitleBar(root, tvBack, tvTitle, tvRight, title, rightText, backClick, rightClick)

private fun bindTitleBar(
    root: View,
    tvBack: TextView,
    tvTitle: TextView,
    tvRight: TextView,
    title: String,
    rightText: String?,
    backClick: (() -> Unit)?,
    rightClick: (() -> Unit)?
) {
    tvTitle.text = title
    // Without backClick, back finishes the Activity found by unwrapping the root view's context;
    // if none is found, the tap does nothing.
    tvBack.setOnClickListener {
        if (backClick != null) backClick() else findActivity(root.context)?.finish()
    }
    if (rightText == null) {
        tvRight.visibility = View.GONE
    } else {
        tvRight.visibility = View.VISIBLE
        tvRight.text = rightText
        // rightClick may be null; the right text then still shows, but a tap on it does nothing.
        tvRight.setOnClickListener { rightClick?.invoke() }
    }
}

/**
 * Follows ContextWrapper base contexts until it reaches an Activity, and returns null if the chain
 * ends without one.
 */
private fun findActivity(context: Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}

/** Rating row (layout_rating). */
fun LayoutRatingBinding.bind(title: String) {
    titleText.text = title
}

/**
 * toInt truncates, so a rating of 3.5 reads as 3.
 */
fun LayoutRatingBinding.getRating(): Int = ratingBar.rating.toInt()

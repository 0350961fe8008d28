/*
 * Wraps the refund layout from ViewBusinessRefundBinding in a FrameLayout so it can be placed as a
 * custom view, inflating it detached and then adding it as the only child.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsazo.ggzj.databinding.ViewBusinessRefundBinding

class SaleDetailView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs){

    private val binding  = ViewBusinessRefundBinding.inflate(LayoutInflater.from(context),this,false)

    init {
        addView(binding.root)
    }
}

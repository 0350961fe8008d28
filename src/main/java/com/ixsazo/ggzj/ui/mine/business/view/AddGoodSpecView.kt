package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The good's specifications: a vertical list of FirstSpecItemView, each holding its
 * second-level specs.
 */
class AddGoodSpecView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun addFirstSpec(title: String): FirstSpecItemView {
        val view = FirstSpecItemView(context)
        view.setTitle(title)
        addView(view)
        return view
    }

    fun getSpecList(): List<FirstSpecInfo> =
        (0 until childCount).map { (getChildAt(it) as FirstSpecItemView).getSpecInfo() }

    data class FirstSpecInfo(val name: String, val list: List<SecondSpecInfo>, val specId: String?)

    data class SecondSpecInfo(
        val name: String,
        val price: String,
        val imageUrl: String,
        val stock: String,
        val unit: String,
        val ruleId: String,
        val specId: String?,
        val depositPrice: String,
    )
}

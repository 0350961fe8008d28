package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.EditSpecInfo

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

    /** Adds a second-level row to the last first-level card. */
    fun addSecondSpec(info: FirstSpecItemView.SpecItemInfo) {
        val row = SecondSpecItemView(context)
        row.setData(info)
        getChildAt(childCount - 1).findViewById<LinearLayout>(R.id.contentLayout).addView(row)
    }

    /** A stored good's flat spec list: one card per grade-1 record holding the records whose parent it is. */
    fun showData(list: List<EditSpecInfo>) {
        for (first in list.filter { it.grade == 1 }) {
            val view = addFirstSpec(first.name ?: "")
            view.specId = first.id ?: ""
            view.showData(list.filter { it.parentId == first.id })
        }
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

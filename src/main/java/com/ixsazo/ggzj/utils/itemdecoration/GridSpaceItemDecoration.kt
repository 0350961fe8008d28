/*
 * Sets per-item offsets for a GridLayoutManager grid. It skips leading positions and full-span
 * items, then splits each gap between neighbouring columns so that every column keeps the same
 * content width.
 */
package com.ixsazo.ggzj.utils.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing (px) for a GridLayoutManager. Items before index endFromSize (e.g. headers) and
 * full-span items get none; includeEdge also pads the outer edges.
 */
class GridSpaceItemDecoration(private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var endFromSize = 0

    fun setEndFromSize(n: Int) {
        endFromSize = n
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A removed view reports NO_POSITION (-1), which is below endFromSize, so it also returns
        // here.
        if (position < endFromSize) return
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = manager.spanCount
        if (params.spanSize >= spanCount) return
        val column = params.spanIndex
        val index = position - endFromSize
        if (includeEdge) {
            // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30. Each inner gap is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // index counts from the first decorated item, so only its first row gets top spacing.
            if (index < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With spacing 30 and 3 columns, the left/right pairs are 0/20, 10/10 and 20/0, so the
            // outer edges stay flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (index >= spanCount) outRect.top = spacing
        }
    }
}

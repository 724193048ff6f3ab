package com.solvano.android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * space px between items, none before the first, so the list lines up with its header. Vertical
 * lists get it above each item, horizontal ones to the left.
 */
class MarginItemDecorationHeader(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = space
        } else {
            outRect.left = space
        }
    }
}

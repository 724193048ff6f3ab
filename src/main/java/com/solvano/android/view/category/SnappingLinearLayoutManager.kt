/*
 * A vertical linear layout manager whose smooth scrolls stop with the target item lined up at the
 * start of the list, not just moved into view. Each smoothScrollToPosition call makes a new
 * scroller aimed at that position.
 */
package com.solvano.android.view.category

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private inner class TopSnappedSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        /**
         * Uses the layout manager's own direction, so the scroller knows whether to move up or
         * down toward the target.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        // Snap the target item to the top of the list.
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}

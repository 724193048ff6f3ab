package com.solvano.android.view.home

import androidx.recyclerview.widget.GridLayoutManager

// Repeating six-item pattern: one full-width item, four single cells, one full-width item.
class HomeFragmentSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Spans assume a three-column grid; for example, position 7 (7 % 6 = 1) fills one cell.
        return when (position % 6) {
            0 -> 3
            1 -> 1
            2 -> 1
            3 -> 1
            4 -> 1
            5 -> 3
            else -> 3
        }
    }
}

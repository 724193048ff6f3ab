/*
 * Callback for a clicked list item, reporting the item, its position and a price flag.
 */
package com.solvano.android.util

interface CreditMemoClickListener<T> {
    fun onClickItem(data: T, position: Int, isPriceAdded: Boolean)
}

/*
 * Callback for a click on an item, with the item and its position.
 */
package com.solvano.android.util

interface BaseClickListener<T> {
    fun onClickItem(data: T, position: Int)
}

/*
 * Click listener for DataItem rows whose handler does nothing.
 */
package com.solvano.android.viewmodel

import com.solvano.android.model.DataItem
import com.solvano.android.util.BaseClickListener

class HomeViewModelRadioListener : BaseClickListener<DataItem> {

    override fun onClickItem(data: DataItem, position: Int) {

    }

}

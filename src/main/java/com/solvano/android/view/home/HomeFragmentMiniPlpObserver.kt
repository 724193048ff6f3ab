/*
 * Reacts to mini product-list results. A success with null or empty hits clears the fragment's
 * product list, and a non-empty one goes to the view model with false as the flag. Failure and
 * loading are ignored.
 */
package com.solvano.android.view.home

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.HitsItem
import com.solvano.android.model.ProductListData
import com.solvano.android.viewmodel.HomeViewModel

import java.util.ArrayList

class HomeFragmentMiniPlpObserver(
    private val model: HomeViewModel,
    private val fragment: HomeFragment
) : (Resource<ProductListData>) -> Unit {

    override fun invoke(it: Resource<ProductListData>) {
        when (it) {
            is Resource.Success -> {
                if (it.value.hits.isNullOrEmpty()) {
                    fragment.clearProductList()
                } else {
                    // The cast expects hits to be an ArrayList at runtime.
                    model.updateMiniPLPList(it.value.hits as ArrayList<HitsItem>, false)
                }
            }
            is Resource.Failure -> {
            }
            Resource.Loading -> {
            }
        }
    }
}

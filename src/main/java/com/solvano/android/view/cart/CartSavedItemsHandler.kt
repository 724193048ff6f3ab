/*
 * Reacts to a saved-items request result by showing or hiding the cart's saved-items layout. On a
 * successful HTTP response with non-empty data, it gives the list to CartViewModel.updateList and
 * shows the layout only if the view model's savedItemsList is non-empty afterwards. Any other
 * successful-resource outcome hides it. Failure, Loading and null results change nothing, so the
 * layout keeps its previous visibility.
 */
package com.solvano.android.view.cart

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.model.savedItems.SavedItemsData
import com.solvano.android.util.visible
import com.solvano.android.viewmodel.CartViewModel
import retrofit2.Response

/**
 * Handles the saved items response and shows or hides the saved items section of the cart
 */
internal class CartSavedItemsHandler(
        private val viewModel: CartViewModel,
        private val fragment: CartFragment
) : Function1<Resource<Response<SavedItemsData>>?, kotlin.Unit> {

    /**
     * Handle saved items response
     */
    override fun invoke(p1: Resource<Response<SavedItemsData>>?) {
        when (p1) {
            is Resource.Success -> {
                val response = p1.value
                if (response.isSuccessful) {
                    // A null body, null data or an empty list all take the hiding branch below.
                    if (response.body()?.data?.isNotEmpty() == true) {
                        viewModel.updateList(response.body()?.data as ArrayList<DataItem>?)
                        // Visibility is read back from the view model rather than the response, so
                        // it reflects the list as updateList leaves it.
                        if (viewModel.savedItemsList.isNotEmpty()) {
                            visible(fragment.binding.layoutSavedItemsCart, true)
                        } else {
                            visible(fragment.binding.layoutSavedItemsCart, false)
                        }
                    } else {
                        visible(fragment.binding.layoutSavedItemsCart, false)
                    }
                } else {
                    visible(fragment.binding.layoutSavedItemsCart, false)
                }
            }
            is Resource.Failure -> {
            }
            is Resource.Loading -> {
            }
            null -> {
            }
        }

    }


}

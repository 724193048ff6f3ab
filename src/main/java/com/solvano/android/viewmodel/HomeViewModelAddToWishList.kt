/*
 * Adds one product from the home list to the signed-in user's wishlist; a null productId or a
 * guest session does nothing. On Resource.Success it flags hitList[position], redraws that row and
 * sets _wishListAdded to true, then straight back to null.
 */
package com.solvano.android.viewmodel

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.savedItems.SavedItemsBody

internal class HomeViewModelAddToWishList(
    private val productId: String?,
    private val model: HomeViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {

        if (productId == null) return
        if (model.preferenceProvider.isGuestUser) {
            // can't add to wishlist as not logged in
        } else {
            // Signed-in sessions need both IDs here; a null throws.
            val isAddedSuccess = model.homepageRepository.addItemWishList(
                model.preferenceProvider.customerID!!,
                model.preferenceProvider.wishListId!!, SavedItemsBody(true,productId,"product")
            )
            if (isAddedSuccess is Resource.Success) {
                model.hitList[position].cIsWishlist = true
                model.productAdapter.notifyItemChanged(position)
                model._wishListAdded.value = true
                model._wishListAdded.value = null
            }
        }
    }
}

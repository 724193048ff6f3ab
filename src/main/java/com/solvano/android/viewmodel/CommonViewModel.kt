/*
 * Adds a product to the customer's wish list through CommonRepository and publishes the outcome as
 * LiveData. addToWishList builds the request body, reads the customer and wish-list ids from
 * PreferenceProvider, and runs the repository call in viewModelScope, emitting Loading, then the
 * result, then null.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.CommonRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

class CommonViewModel(
    private val commonRepository: CommonRepository,
    context: Context
) : BaseViewModel() {
    private lateinit var savedItemsBody: SavedItemsBody
    private var sp = PreferenceProvider(context)
    private val addBodyWishList: ArrayList<SavedItemsBody> = ArrayList()
    /**
     * Observers must accept null here, since addToWishList resets the value after each result is
     * delivered.
     */
    private val _wishListSavedData = MutableLiveData<Resource<Response<SavedItemsIdData>>>()

    val wishListSavedData: LiveData<Resource<Response<SavedItemsIdData>>>
        get() = _wishListSavedData
    fun addToWishList(productId: String?){
        viewModelScope.launch {
            // With a null productId the coroutine emits nothing, not even Loading.
            if (productId != null) {
                addBodyWishList.clear()
                savedItemsBody = SavedItemsBody(true, productId, "product")
                _wishListSavedData.value = Resource.Loading
                // Ids missing from preferences are sent as empty strings rather than stopping the
                // call.
                _wishListSavedData.value = commonRepository.addItemWishList(sp.customerID?:"", sp.wishListId?:"", savedItemsBody)
                // Clear the result once it has been delivered
                _wishListSavedData.value = null
            }
        }
    }
    }

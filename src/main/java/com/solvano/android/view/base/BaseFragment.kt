package com.solvano.android.view.base

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.StoreEntity
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.StoreLocatorData
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CartAddBodyData
import com.solvano.android.model.cart.ErrorBody
import com.solvano.android.model.home.BasketIdData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.model.savedItems.SavedItemsData
import com.solvano.android.model.savedItems.SavedItemsIdData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.snackBar
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.SavedItemsViewModel
import com.solvano.android.viewmodel.StoreLocatorViewModel
import com.solvano.android.viewmodel.base.BaseViewModel
import java.io.IOException
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response
import timber.log.Timber

/**
 * Base of the data-binding screens: inflates getLayoutId() into binding, and holds what several
 * screens share (basket and wishlist ids, add to cart, store change by address or location).
 * The view models here are the screen's own instances, so a subclass asking for the same class
 * gets the same object.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val TAG: String = this::class.java.simpleName

    private val homeViewModel: HomeViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()
    private val savedItemsViewModel: SavedItemsViewModel by sharedViewModel()
    private val vmmEventsHelper: VmmEventsHelper by inject()

    private val preferenceProvider by lazy { PreferenceProvider(requireContext()) }

    /**
     * Screen of the store change in progress; null when none is.
     */
    private var storeChangeScreen: String? = null

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Makes sure the customer has a basket id, and a logged-in customer a wishlist id: the
     * existing ones are looked up first, and new ones are created only when there are none.
     */
    fun checkBasket() {
        val customerId = preferenceProvider.getCustomerID() ?: return
        if (preferenceProvider.getBasketId().isNullOrEmpty()) {
            homeViewModel.basketIdData.observe(viewLifecycleOwner, basketIdObserver)
            homeViewModel.getBasketId(customerId)
        }
        if (preferenceProvider.isLoggedIn && preferenceProvider.getWishListId().isNullOrEmpty()) {
            savedItemsViewModel.wishListData2.observe(viewLifecycleOwner, wishListIdObserver)
            savedItemsViewModel.getWishListIdBase(customerId)
        }
    }

    private val basketIdObserver = Observer<Resource<Response<BasketIdData>>?> {
        if (it is Resource.Success && it.value.isSuccessful) {
            val basket = it.value.body()?.baskets?.firstOrNull()
            if (basket?.basketId != null) {
                preferenceProvider.setBasketId(basket.basketId)
                preferenceProvider.setBasketCount("${basket.cTotalproductcount ?: 0}")
            } else {
                homeViewModel.basketGeneratedData.observe(viewLifecycleOwner, basketCreatedObserver)
                homeViewModel.createBasket()
            }
        }
    }

    private val basketCreatedObserver = Observer<Resource<Response<BasketData>>?> {
        if (it is Resource.Success && it.value.isSuccessful) {
            it.value.body()?.basketId?.let { basketId ->
                preferenceProvider.setBasketId(basketId)
                // The count of the basket answered: a customer's basket made meanwhile (the guest
                // basket merged at login) comes back with its items.
                preferenceProvider.setBasketCount("${it.value.body()?.cTotalproductcount ?: 0}")
            }
        }
    }

    private val wishListIdObserver = Observer<Resource<Response<SavedItemsData>>?> {
        if (it is Resource.Success && it.value.isSuccessful) {
            val wishListId = it.value.body()?.data?.firstOrNull()?.id
            if (wishListId != null) {
                preferenceProvider.setWishListId(wishListId)
            } else {
                homeViewModel.savedItemsIdData.observe(viewLifecycleOwner, wishListCreatedObserver)
                homeViewModel.createWishList(preferenceProvider.getCustomerID().toString())
            }
        }
    }

    private val wishListCreatedObserver = Observer<Resource<Response<SavedItemsIdData>>?> {
        if (it is Resource.Success && it.value.isSuccessful) {
            it.value.body()?.id?.let { wishListId -> preferenceProvider.setWishListId(wishListId) }
        }
    }

    /**
     * Adds one unit of the product to the basket from the current store. The answer arrives
     * through cartViewModel.basketItemData.
     */
    fun addToCart(productId: String?) {
        cartViewModel.addItemBasket(
            preferenceProvider.getBasketId().toString(), preferenceProvider.getStoreId().toString(),
            productId.toString(), "1", cartBody(productId), null
        )
    }

    /**
     * As addToCart(productId), with the promotion the product was offered under.
     */
    fun addToCart(productId: String?, promoDetail: PromoDetail) {
        cartViewModel.addItemBasket(
            preferenceProvider.getBasketId().toString(), preferenceProvider.getStoreId().toString(),
            productId.toString(), "1", cartBody(productId),
            hashMapOf("c_promotion_id" to promoDetail.promotionId.toString())
        )
    }

    private fun cartBody(productId: String?) = arrayListOf(
        CartAddBodyData(productId.toString(), 1.0, "${preferenceProvider.getStoreId()}_Inventory")
    )

    /**
     * Shows the server's message of a refused basket change (a 400 answer).
     */
    fun errorHandlingAPI(response: Response<BasketData>) {
        try {
            val errorBody = Gson().fromJson(response.errorBody()?.charStream(), ErrorBody::class.java)
            errorBody?.fault?.arguments?.statusMessage?.let { requireView().snackBar(it) }
        } catch (e: Exception) {
            Timber.e("Basket error body not readable: ${e.message}")
        }
    }

    /**
     * Moves the customer to the store nearest the address: the address is located, the stores
     * around it are loaded and the first one becomes the active store. The outcome arrives through
     * homeViewModel.activeStoreData. False when the address could not be located (nothing is asked).
     */
    fun updateStore(address: String, geoCoder: Geocoder, screen: String): Boolean {
        try {
            val location = geoCoder.getFromLocationName(address, 1)?.firstOrNull() ?: return false
            storeChangeScreen = screen
            storeLocatorViewModel.storeData.observe(viewLifecycleOwner, storeObserver)
            storeLocatorViewModel.loadStores(false, 15, location.latitude, location.longitude)
            return true
        } catch (e: IOException) {
            Timber.e("Geocoding failed for $screen: ${e.message}")
            return false
        }
    }

    private val storeObserver = Observer<Resource<StoreLocatorData>?> {
        val screen = storeChangeScreen
        if (it is Resource.Success && screen != null) {
            storeChangeScreen = null
            val store = it.value.data?.firstOrNull() ?: return@Observer
            homeViewModel.updateActiveStore(store.id.toString())
            vmmEventsHelper.fetchClickData(
                preferenceProvider, Method(storeEntity = StoreEntity(store.id, store.name, store.address1)),
                "STORE_CHANGE_TRACK", screen
            )
        } else if (it is Resource.Failure) {
            storeChangeScreen = null
        }
    }

    /**
     * Called once location permission is granted: the current position's address is used to
     * change the store as updateStore does.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(title: String) {
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location ->
                if (location == null || !isAdded) return@addOnSuccessListener
                val geoCoder = Geocoder(requireContext(), Locale.getDefault())
                try {
                    geoCoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.let {
                        updateStore(it.getAddressLine(0), geoCoder, title)
                    }
                } catch (e: IOException) {
                    Timber.e("Reverse geocoding failed: ${e.message}")
                }
            }
    }
}

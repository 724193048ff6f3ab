/*
 * Shows and edits the customer's basket. onViewCreated attaches every observer before checkBasket
 * and loadCart start any request, so the first answers already have listeners. Loading, adding,
 * changing and removing lines all end in showBasket, which refreshes the list, the counts and the
 * totals and then asks for the approaching discount. Clicks come in as LiveData from the view
 * model and lead to quantity changes, the remove sheet or a product screen. Saving for later runs
 * in two steps tied together by itemToSave: first the wishlist add, then, only when that succeeds,
 * the removal from the basket.
 */
package com.solvano.android.view.cart

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.CartIncrementDecrementRemove
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.ProceedToCheckout
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.BottomsheetRemoveItemBinding
import com.solvano.android.databinding.FragmentCartBinding
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.ItemRemoveBodyData
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.snackBarSuccess
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.SavedItemsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response

/**
 * The cart: basket lines with quantity controls, the remove or save-for-later sheet, totals and
 * savings, the offers strip, the approaching-discount strip, the saved-items strip, quick buys and
 * the way on to checkout.
 */
class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding>() {

    /**
     * Koin keys this by class in the fragment's own store, so it is the same instance the base
     * class's addToCart posts to. Those answers reach afterChange below.
     */
    private val cartViewModel: CartViewModel by viewModel()
    /**
     * This is the screen's own instance, not the activity-wide one the base class uses for the
     * wishlist id. addWishList and wishListSavedData both go through this one.
     */
    private val savedItemsViewModel: SavedItemsViewModel by viewModel()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private val vmmEventsHelper: VmmEventsHelper by inject()

    private lateinit var sp: PreferenceProvider
    /**
     * Built once per view in initRemoveSheet and reused for every line; showRemoveSheet rebinds it
     * each time it opens.
     */
    private lateinit var bottomSheetRemove: BottomSheetDialog
    private lateinit var bindingRemove: BottomsheetRemoveItemBinding

    /** The line being saved for later; it leaves the basket once the wishlist has it. */
    private var itemToSave: ProductItemsList? = null

    override fun getLayoutId(): Int = R.layout.fragment_cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must be set before the observers and loadCart below, since they all read it.
        sp = PreferenceProvider(requireContext())
        // The saved-items strip here offers Add to cart, not the bin of the saved items page.
        Constants.savedItemsPage = false
        binding.viewModel = cartViewModel
        binding.rvCartItems.layoutManager = LinearLayoutManager(activity)
        binding.rvCartOffers.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvSavedItemsCart.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvSimilarProducts.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Created before the click observers are attached, because a delete click or a decrement
        // at quantity one opens it.
        initRemoveSheet()

        binding.btnCartShopping.setOnClickListener {
            navigateScreen(R.id.cartFragment, R.id.homeFragment)
        }
        binding.btnCheckout.setOnClickListener { proceedToCheckout() }

        // Observers come first and requests second, so the LiveData answers to checkBasket and
        // loadCart find their listeners already attached.
        observeBasket()
        observeClicks()

        // checkBasket stores its ids asynchronously, but loadCart reads sp.basketId at once. So a
        // first visit with no stored id shows the empty cart, and nothing here reloads it when the
        // id arrives.
        checkBasket()
        loadCart()
    }

    private fun loadCart() {
        // Without a stored basket id there is nothing to fetch, so the empty layout is shown.
        val basketId = sp.basketId ?: return showEmpty()
        cartViewModel.getBasketItems(basketId, "${sp.storeId}")
        // Saved items need a logged-in customer and a known wishlist; only the first page of ten
        // is requested.
        if (sp.isLoggedIn && sp.wishListId != null) {
            cartViewModel.getWishListItems(0, 10, "${sp.customerID}", "${sp.wishListId}")
        }
    }

    private fun observeBasket() {
        // Only this first load shows the spinner; the change answers handled in afterChange do
        // not.
        cartViewModel.basketData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    if (it.value.isSuccessful) {
                        showBasket(it.value.body())
                        // The discount is requested after every successful basket answer, so the
                        // delivery strip follows the latest total.
                        cartViewModel.getApproachingDiscount("${sp.basketId}")
                    } else if (it.value.code() == 400) errorHandlingAPI(it.value)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }
        // One observer handles both removals and additions, so each refreshes the basket the same
        // way a load does.
        val afterChange = Observer<Resource<Response<BasketData>>?> {
            when (it) {
                is Resource.Success -> if (it.value.isSuccessful) {
                    showBasket(it.value.body())
                    cartViewModel.getApproachingDiscount("${sp.basketId}")
                } else if (it.value.code() == 400) errorHandlingAPI(it.value)
                is Resource.Failure -> displayApiError(it)
                else -> {}
            }
        }
        cartViewModel.basketRemovedData.observe(viewLifecycleOwner, afterChange)
        cartViewModel.basketItemData.observe(viewLifecycleOwner, afterChange)
        cartViewModel.discountData.observe(viewLifecycleOwner) {
            // Takes the first approaching discount that names any shipping method. A non-success
            // answer gives null, which hides the strip.
            val discount = (it as? Resource.Success)?.value?.body()?.approachingDiscounts?.firstOrNull { !it.shippingMethods.isNullOrEmpty() }
            val threshold = discount?.conditionThreshold
            val total = discount?.merchandiseTotal
            // The strip shows only while the total is below the threshold. For example, a
            // threshold of 500.0 and a total of 420.5 give "79.50" still to spend; at or above the
            // threshold the strip hides.
            if (threshold != null && total != null && threshold > total) {
                binding.tvFreeDeliveryCart.text =
                    getString(R.string.cart_free_delivery, String.format("%.02f", threshold - total))
                binding.layoutFreeDeliveryCart.visible(true)
            } else {
                binding.layoutFreeDeliveryCart.visible(false)
            }
        }
        // Built once per view, so every wishlist answer goes to the same handler.
        val savedItemsHandler = CartSavedItemsHandler(cartViewModel, this)
        cartViewModel.wishListData.observe(viewLifecycleOwner) { savedItemsHandler(it) }
        productDetailViewModel.considerBuyingResource.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Each answer is added to the quick-buys list, and the strip shows only once that
                // list holds something.
                cartViewModel.addQuickBuys(it)
                binding.layoutSimilarProducts.visible(cartViewModel.quickBuysProductList.isNotEmpty())
            }
        }
        savedItemsViewModel.wishListSavedData.observe(viewLifecycleOwner) {
            val item = itemToSave
            // A pending item is required. An answer delivered when the observer attaches, while
            // nothing is being saved, is ignored.
            if (it is Resource.Success && item != null) {
                // Cleared before acting, so the same answer cannot remove the line twice.
                itemToSave = null
                if (it.value.isSuccessful) {
                    removeItem(item)
                    requireView().snackBarSuccess(getString(R.string.saved_items_success))
                    // The saved-items strip is reloaded so it shows the newly saved product.
                    cartViewModel.getWishListItems(0, 10, "${sp.customerID}", "${sp.wishListId}")
                } else {
                    requireView().snackBar(getString(R.string.error_message))
                }
            } else if (it is Resource.Failure && item != null) {
                itemToSave = null
                displayApiError(it)
            }
        }
    }

    private fun observeClicks() {
        cartViewModel.selectedIncrementItem.observe(viewLifecycleOwner) {
            // A missing quantity counts as 0, so the line is set to 1.
            if (it != null) changeQuantity(it, (it.quantity ?: 0) + 1, "CART_INCREMENT")
        }
        cartViewModel.selectedDecrementItem.observe(viewLifecycleOwner) {
            if (it != null) {
                // Quantity 3 goes to 2. At 1, or when the quantity is missing, the remove sheet
                // opens instead, so this path never sets a line to zero. The !! relies on the
                // check just before it.
                if ((it.quantity ?: 0) > 1) changeQuantity(it, it.quantity!! - 1, "CART_DECREMENT")
                else showRemoveSheet(it)
            }
        }
        cartViewModel.selectedDeleteItem.observe(viewLifecycleOwner) {
            if (it != null) showRemoveSheet(it)
        }
        cartViewModel.selectedProductTileItem.observe(viewLifecycleOwner) {
            if (it?.productId != null) openProduct(it.productId, it.cVmmProductType)
        }
        cartViewModel.selectedSavedProductTile.observe(viewLifecycleOwner) {
            if (it?.productId != null) openProduct(it.productId, it.product?.cVmmProductType)
        }
        cartViewModel.selectedSavedItemAddCart.observe(viewLifecycleOwner) {
            // Adds one unit through the base class's addToCart; the refreshed basket comes back
            // through afterChange.
            if (it?.productId != null) addToCart(it.productId)
        }
        cartViewModel.selectedHitItem.observe(viewLifecycleOwner) {
            if (it?.productId != null) openProduct(it.productId, it.cVmmProductType)
        }
        cartViewModel.selectedAddCartQuickBuys.observe(viewLifecycleOwner) {
            if (it?.productId != null) addToCart(it.productId)
        }
        cartViewModel.selectedSavedItemClick.observe(viewLifecycleOwner) {
            // A missing position is sent as 0.
            if (it != null) cartViewModel.addToWishList(it.productId, it.position ?: 0)
        }
    }

    private fun showBasket(basket: BasketData?) {
        val items = basket?.productItems
        // Stored before the empty check, so the saved count follows the basket even after it
        // empties.
        sp.basketCount = "${basket?.cTotalproductcount ?: 0}"
        if (items.isNullOrEmpty()) return showEmpty()
        // Copies the items into new lists; a missing flash list becomes an empty one.
        cartViewModel.updateBasketList(ArrayList(items), ArrayList(basket.flash.orEmpty()))
        binding.layoutCartEmpty.visible(false)
        binding.layoutMainCart.visible(true)
        binding.layBottomCart.visible(true)
        // Uses the basket's own product count when present, and otherwise the number of lines.
        binding.txtTotalItems.text = getString(R.string.cart_items, basket.cTotalproductcount ?: items.size)
        showBasketAmounts(binding.txtTotalAmount, binding.txtSavedFareAmount, binding.layoutSavings, basket)
        // Quick buys are requested from the first line's product, and only while that list is
        // empty. Once it fills, later basket answers no longer ask.
        if (cartViewModel.quickBuysProductList.isEmpty()) {
            productDetailViewModel.getConsiderBuyingProducts(items.first().productId)
        }
    }

    private fun showEmpty() {
        // Clears both lists so lines from an earlier answer do not stay behind the empty layout.
        cartViewModel.updateBasketList(ArrayList(), ArrayList())
        binding.layoutCartEmpty.visible(true)
        binding.layoutMainCart.visible(false)
        binding.layBottomCart.visible(false)
    }

    private fun changeQuantity(item: ProductItemsList, quantity: Int, action: String) {
        // Sends the new absolute quantity, in the path and in the body, rather than a change by
        // one.
        cartViewModel.updateBasketItem(
            "${sp.basketId}", "${item.itemId}", "${sp.storeId}", "${item.productId}", "$quantity",
            ItemRemoveBodyData(item.productId, quantity), true
        )
        track(item, quantity, action)
    }

    private fun removeItem(item: ProductItemsList) {
        // The body carries quantity 0 for the product. The analytics event below still reports the
        // line's quantity as it was before removal.
        cartViewModel.removeBasketItem("${sp.basketId}", "${item.itemId}", "${sp.storeId}", ItemRemoveBodyData(item.productId, 0))
        firebaseAnalyticsHelper.fireEventRemoveFromCart(
            "NA", "NA", "${item.productId}", "${item.productName}", "${item.cBrand}", "${item.cVmmProductType}",
            "${item.cSizeValues?.displayValue}", "${item.cColorValues?.displayValue}", "${item.price}", "${item.quantity}"
        )
        track(item, 0, "CART_REMOVE")
    }

    private fun track(item: ProductItemsList, quantity: Int, action: String) {
        val entity = CartItemListEntity(
            Product_Id = item.productId, Quantity = "$quantity", Size = item.cSizeValues?.displayValue,
            Color = item.cColorValues?.displayValue, Product_Name = item.productName
        )
        // Sends one event per action with a single entity; the event name is the action and the
        // screen is CART.
        vmmEventsHelper.fetchClickData(
            sp, Method(cartIncrementDecrementRemove = CartIncrementDecrementRemove(sp.basketId, sp.customerID, action, listOf(entity))),
            action, "CART"
        )
    }

    private fun openProduct(productId: String?, type: String?) {
        // Only the type FMCG opens the other detail screen, which is given the product id twice.
        // Any other type, null included, opens the standard detail screen.
        val directions = if (type == "FMCG")
            CartFragmentDirections.actionCartFragmentToProductDetailsFMCGFragment(productId, productId)
        else CartFragmentDirections.actionCartFragmentToProductDetailFragment(productId)
        navigateScreen(R.id.cartFragment, directions)
    }

    private fun proceedToCheckout() {
        // Guests and logged-out customers are sent to login instead, and no checkout event is
        // sent.
        if (sp.isGuestUser || !sp.isLoggedIn) {
            navigateScreen(R.id.cartFragment, R.id.loginFragment)
            return
        }
        // The total is sent as its displayed text, such as "₹349.00", not as a number.
        vmmEventsHelper.fetchClickData(
            sp, Method(proceedTocheckout = ProceedToCheckout(binding.txtTotalAmount.text.toString(), sp.basketId, null)),
            "PROCEED_TO_CHECKOUT", "CART"
        )
        navigateScreen(R.id.cartFragment, CartFragmentDirections.actionCartFragmentToCheckoutFragment())
    }

    private fun initRemoveSheet() {
        bindingRemove = DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_remove_item, null, false)
        bottomSheetRemove = BottomSheetDialog(requireContext())
        bottomSheetRemove.setContentView(bindingRemove.root)
        // Close only dismisses the sheet; the line stays in the basket.
        bindingRemove.ivClose.setOnClickListener { bottomSheetRemove.dismiss() }
    }

    private fun showRemoveSheet(item: ProductItemsList) {
        bindingRemove.data = item
        bindingRemove.txtBrandName.text = item.cBrand
        bindingRemove.txtProductName.text = item.productName
        // Saving needs a wishlist, so only logged-in customers who are not guests see the button.
        bindingRemove.btnSaveItem.visible(sp.isLoggedIn && !sp.isGuestUser)
        // All three buttons share this one listener, which is built with the line the sheet was
        // opened for.
        val listener = CartFragmentClickListener(
            this, null, item.cColorValues?.displayValue, item.cSizeValues?.displayValue, item.productId,
            item.productId, item.itemId, item.price, item.quantity, item, item.productName
        )
        bindingRemove.btnRemoveItem.setOnClickListener(listener)
        bindingRemove.btnDeleteItem.setOnClickListener(listener)
        bindingRemove.btnSaveItem.setOnClickListener(listener)
        bottomSheetRemove.show()
    }

    /**
     * onItemClick receives the fragment itself, so it can reach that fragment's private members.
     * It dismisses the sheet before the null check, so the sheet closes even when there is no
     * line. Only the product id goes to the wishlist.
     */
    companion object {
        /**
         * A button of the remove sheet: save for later puts the product in the wishlist and then
         * takes the line out of the basket; the other buttons take it out at once.
         */
        fun onItemClick(
            fragment: CartFragment, ean: String?, colour: String?, size: String?, productId: String?,
            variantId: String?, sku: String?, productPrice: Double?, cartQty: Int?, item: ProductItemsList?,
            productName: String?, v: View
        ) {
            fragment.bottomSheetRemove.dismiss()
            if (item == null) return
            if (v.id == R.id.btnSaveItem) {
                fragment.itemToSave = item
                fragment.savedItemsViewModel.addWishList(
                    "${fragment.sp.customerID}", "${fragment.sp.wishListId}", SavedItemsBody(true, productId, "product")
                )
            } else {
                fragment.removeItem(item)
            }
        }
    }

    override fun onDestroyView() {
        // Adapters are detached while the binding still holds the views, before super tears the
        // view down.
        binding.rvCartItems.adapter = null
        binding.rvCartOffers.adapter = null
        binding.rvSavedItemsCart.adapter = null
        binding.rvSimilarProducts.adapter = null
        super.onDestroyView()
    }
}

/** A bottom bar's basket total and savings (cart and checkout), the savings row shown only when there are savings. */
internal fun showBasketAmounts(total: TextView, saved: TextView, savingsRow: View, basket: BasketData) {
    // orderTotal is read through its string form; if it is missing or not a number, productTotal
    // is used, and then 0.0. For example, orderTotal null and productTotal 349.0 show "₹349.00".
    total.text = "₹${String.format("%.02f", basket.orderTotal?.toString()?.toDoubleOrNull() ?: basket.productTotal ?: 0.0)}"
    // Missing or unreadable savings count as 0.0, which hides the savings row.
    val savings = basket.c_totalDiscounts?.finalSavings?.toDoubleOrNull() ?: 0.0
    saved.text = "₹${String.format("%.02f", savings)}"
    savingsRow.visible(savings > 0.0)
}

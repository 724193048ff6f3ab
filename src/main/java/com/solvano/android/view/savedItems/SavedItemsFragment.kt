/*
 * Shows the customer's saved (wish list) products in a two-column grid, fetched ten at a time, and
 * lets the user open a product, remove it, or move it to the cart. onViewCreated sets up the
 * views, asks for page 0 and observes the view model streams, while initialize has to run first
 * because the listeners and observers use the bottom sheet and preferences it creates. Moving an
 * item works in steps: a tile's add action either adds the product directly or loads its master
 * details and shows a variant bottom sheet. A successful basket reply then deletes the wish list
 * entry, and a successful deletion reloads the list from offset 0. Across these steps the fragment
 * shares itemSelected, typeSelected, isItemRemoved and loading.
 */
package com.solvano.android.view.savedItems

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.BottomsheetProductVariantsBinding
import com.solvano.android.databinding.FragmentSavedItemsBinding
import com.solvano.android.model.HitsItem
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.util.Constants
import com.solvano.android.util.GridSpacingItemDecoration
import com.solvano.android.util.MarginItemDecorationHeader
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
import java.util.ArrayList

/**
 * The view model type parameter goes to BaseFragment, but this class does its work through its own
 * injected savedItemsViewModel, cartViewModel and productDetailViewModel.
 */
class SavedItemsFragment :
    BaseFragment<SavedItemsViewModel, FragmentSavedItemsBinding>() {
    /**
     * Chooses the success message after a reload that returns 204. True means the user confirmed
     * removal in the dialog, and false means the basket observer just moved the item to the cart.
     */
    private var isItemRemoved = false

    /**
     * Binding for the variant picker sheet. It is inflated once in initialize, without a parent,
     * and reused for every sheet shown while the view exists.
     */
    private lateinit var bindingVariants: BottomsheetProductVariantsBinding

    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private val savedItemsViewModel: SavedItemsViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()

    private lateinit var sp: PreferenceProvider
    private var list = ArrayList<HitsItem>()
    private lateinit var alertDialog: AlertDialog.Builder
    private lateinit var bottomSheetVariants: BottomSheetDialog

    /**
     * itemSelected is the wish list entry id, kept from the tap until a successful basket reply
     * deletes that entry. typeSelected decides which sections of the sheet show and which product
     * id the sheet's add button sends.
     */
    private var itemSelected: String? = null
    private var typeSelected: String? = null
    private var productIdFMCG: String? = null

    /**
     * These three counters are refreshed on each load-more tap, but only the layout manager's
     * itemCount feeds the request offset.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0
    private var loading: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_saved_items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = savedItemsViewModel
        initialize()

        binding.btnWishListShopping.setOnClickListener {
            navigateScreen(this@SavedItemsFragment, R.id.savedItemsFragment, R.id.homeFragment)
        }

        // The grid has two columns, so itemCount is the number of loaded saved items and serves as
        // the next page offset.
        val linearLayoutManager = GridLayoutManager(activity, 2)
        binding.rvSavedItems.layoutManager = linearLayoutManager
        // Each tap asks for the next ten items from the current count. With 10 loaded, the request
        // is (10, 10); with 20 loaded, it is (20, 10).
        binding.btnLoadMore.setOnClickListener {
            visibleItemCount = linearLayoutManager.childCount
            totalItemCount = linearLayoutManager.itemCount
            pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
            // The loading flag lets only one page request run at a time. It is set back to true
            // when a list reply succeeds or fails, or an item removal succeeds.
            if (loading) {
                loading = false
                savedItemsViewModel.getWishListItems(
                    linearLayoutManager.itemCount, 10,
                    "${sp.customerID}",
                    "${sp.wishListId}",
                    "${sp.storeId}"
                )
            }
        }

        // The blur overlay shown by showBottomSheetVariants is hidden on every dismissal, whether
        // by close button, add to cart, or outside touch.
        bottomSheetVariants.setOnDismissListener {
            binding.imgViewBlur.visible(false)
        }

        // View model state survives view recreation, so the list and total are reset before asking
        // again for offset 0.
        savedItemsViewModel.savedItemsList.clear()
        savedItemsViewModel.totalCount = 0
        savedItemsViewModel.getWishListItems(
            0, 10, "${sp.customerID}", "${sp.wishListId}", "${sp.storeId}"
        )
        // A page only counts as data when the call succeeded and the body holds a non-empty data
        // list. Every other reply goes to the status handling below.
        savedItemsViewModel.wishListData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful && it.value.body()?.data != null && it.value.body()
                            ?.data?.isNotEmpty() == true
                    ) {
                        if (it.value.body()?.total != null) {
                            // The total is converted through its string form, so a total of 25
                            // becomes the Int 25 used for the counter and the load-more check.
                            savedItemsViewModel.totalCount = "${it.value.body()?.total}".toInt()
                        }
                        savedItemsViewModel.updateList(it.value.body()?.data as ArrayList<DataItem>?)
                        // Uses the adapter's count after updateList, so with 25 saved products the
                        // first page reads "Showing 10/25 products".
                        binding.txtProductsCount.text =
                            "Showing ${linearLayoutManager.itemCount}/${savedItemsViewModel.totalCount} products"

                        // Load more stays visible while more than ten items exist and not all of
                        // them are loaded. With a total of 25 it shows at 10 and 20 loaded and
                        // hides at 25, and with a total of 8 it never shows.
                        if (savedItemsViewModel.totalCount > 10 && savedItemsViewModel.totalCount != linearLayoutManager.itemCount) {
                            binding.btnLoadMore.visible(true)
                        } else {
                            binding.btnLoadMore.visible(false)
                        }
                    } else {
                        // A 204 reply leads to a fresh request for offset 0 and a success message,
                        // and isItemRemoved decides between the removal text and the moved-to-cart
                        // text.
                        if (it.value.code() == 204) {
                            savedItemsViewModel.getWishListItems(
                                0,
                                10,
                                "${sp.customerID}",
                                "${sp.wishListId}",
                                "${sp.storeId}"
                            )
                            if (isItemRemoved) {
                                requireView().snackBarSuccess(getString(R.string.product_removed_from_saved_item))
                            } else {
                                requireView().snackBarSuccess(getString(R.string.product_moved_to_cart))
                            }
                        } else {
                            // Any other failed or empty reply clears the grid and shows the empty
                            // layout. A 500 reply lands here as well and also gets the generic
                            // error snackbar below.
                            savedItemsViewModel.savedItemsList.clear()
                            savedItemsViewModel.savedItemsAdapter.notifyDataSetChanged()
                            binding.layoutEmpty.visible(true)
                            binding.btnLoadMore.visible(false)
                            binding.txtProductsCount.visible(false)
                        }
                        if (it.value.code() == 500) {
                            requireView().snackBar(getString(R.string.error_message))
                        }
                    }
                    binding.progressBar.visible(false)
                    // Clearing the guard here, after both success branches, lets the next
                    // load-more tap send a request again.
                    loading = true
                }
                is Resource.Failure -> {
                    loading = true
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        })

        // After a successful deletion the list restarts from offset 0 with the total cleared, so
        // the remaining items are refetched from the first page.
        savedItemsViewModel.wishListRemovedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    savedItemsViewModel.savedItemsList.clear()
                    savedItemsViewModel.totalCount = 0
                    savedItemsViewModel.getWishListItems(
                        0,
                        10,
                        "${sp.customerID}",
                        "${sp.wishListId}",
                        "${sp.storeId}"
                    )
                    loading = true
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        })

        // Opens the detail screen that fits the product type. FMCG passes the product id twice, GM
        // and Apparel share one screen, and a missing id or any other type does nothing.
        savedItemsViewModel.selectedProductTile.observe(viewLifecycleOwner, {
            if (it?.productId != null && it.product?.cVmmProductType != null) {
                when (it.product?.cVmmProductType) {
                    "FMCG" -> {
                        navigateScreen(
                            this@SavedItemsFragment, R.id.savedItemsFragment,
                            SavedItemsFragmentDirections.actionSavedItemsFragmentToProductDetailsFMCGFragment(
                                "${it.productId}", "${it.productId}"
                            )
                        )
                    }
                    "GM" -> {
                        navigateScreen(
                            this@SavedItemsFragment, R.id.savedItemsFragment,
                            SavedItemsFragmentDirections.actionSavedItemsFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )
                    }
                    "Apparel" -> {
                        navigateScreen(
                            this@SavedItemsFragment, R.id.savedItemsFragment,
                            SavedItemsFragmentDirections.actionSavedItemsFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )
                    }
                }
            }
        })

        // The flags are reset on every tap, before the null check, so a variant picked for a
        // previous product is not reused by the sheet's add button.
        savedItemsViewModel.selectedItemAddCart.observe(viewLifecycleOwner, {
            productDetailViewModel.firstLoaded = false
            productDetailViewModel.saveItemProductId = null
            if (it != null) {
                itemSelected = it.id
                // The string template turns a missing type into "null", which matches no branch,
                // so nothing is added for such an item.
                typeSelected = "${it.product?.cVmmProductType}"

                // GM items are added at once, while FMCG and Apparel items first load master
                // details, and the masterProductDetails observer continues the flow from there.
                when (typeSelected) {
                    "FMCG" -> {
                        productDetailViewModel.getMasterProductDetails("${it.productId}", "true")
                    }
                    "GM" -> {
                        addToCartInternal(it.productId)
                        if (it.productId != null) {
                            // The analytics call indexes the first image group and image with
                            // get(0), which throws on an empty list. The catch keeps that from
                            // affecting the add request already sent.
                            try {
                                firebaseAnalyticsHelper.fireEventAddToCart(
                                    "NA", "NA", "${it.productId}",
                                    "${it.product?.name}",
                                    "${it.product?.brand}",
                                    "NA", "NA", "NA",
                                    "${it.product?.cListprice}",
                                    "1",
                                    "${it.product?.imageGroups?.get(0)?.images?.get(0)?.disBaseLink}"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "Apparel" -> {
                        productDetailViewModel.getMasterProductDetails("${it.productId}", "true")
                    }
                }
            }
        })

        // Removal always goes through a confirmation dialog, which is keyed by the wish list entry
        // id.
        savedItemsViewModel.selectedRemoveItem.observe(viewLifecycleOwner, {
            if (it != null) {
                initAlertDialog("${it.id}", "${it.productDetailsLink?.title}")
            }
        })

        productDetailViewModel.masterProductDetails.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it != null) {
                        // These calls fill the view model's variant selector lists, which the
                        // stock check below and the sheet read.
                        productDetailViewModel.addColorAndSize(it)
                        productDetailViewModel.addVariants(it)
                        // An FMCG product with no variants has nothing to choose, so it goes to
                        // the cart directly. Every other case opens the picker sheet.
                        if (it.value.cVmmProductType == "FMCG"
                            && it.value.variants == null
                        ) {
                            addToCartInternal(it.value.id)
                            if (it.value.id != null) {
                                try {
                                    firebaseAnalyticsHelper.fireEventAddToCart(
                                        "NA", "NA", it.value.id,
                                        "${it.value.name}",
                                        "${it.value.brand}",
                                        "NA", "NA", "NA",
                                        "${it.value.cListprice}",
                                        "1",
                                        "${it.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink}"
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // For the preselected variant, the add button shows only if the
                            // product is priced and in stock. Stock counts as missing only when
                            // the first inventory has stockLevel exactly 0, so a null inventory
                            // list or null level shows Add to cart.
                            if (productDetailViewModel.variantsSelectorList.isNotEmpty()) {
                                productDetailViewModel.variantsSelectorList.forEach { sizeItem ->
                                    if (sizeItem.isSelected == true) {
                                        // A product without any price counts as out of stock
                                        if (!(productDetailViewModel.masterProductDetailsValue.value.cSaleprice == 0.0 && productDetailViewModel.masterProductDetailsValue.value.cListprice == 0.0) &&
                                            (productDetailViewModel.masterProductDetailsValue.value.cSaleprice != null ||
                                            productDetailViewModel.masterProductDetailsValue.value.cListprice != null)
                                        ) {
                                            // These checks read the master product's prices and
                                            // first inventory, not the selected variant's own
                                            // values.
                                            if (productDetailViewModel.masterProductDetailsValue.value.inventories == null || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                                    0
                                                )?.stockLevel == null
                                                || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                                    0
                                                )?.stockLevel != 0
                                            )
                                            {
                                                bindingVariants.btnOOS.visible(false)
                                                bindingVariants.btnAddCart2.visible(true)
                                            } else {
                                                bindingVariants.btnOOS.visible(true)
                                                bindingVariants.btnAddCart2.visible(false)
                                            }
                                        } else {
                                            bindingVariants.btnOOS.visible(true)
                                            bindingVariants.btnAddCart2.visible(false)
                                        }
                                    }
                                }
                            }

                            // The last-bought lookup fills the size hint text handled by the
                            // lastBought observer.
                            if (it.value.id != null) {
                                productDetailViewModel.getLastBought("${it.value.id}")
                            }

                            // A second master reply while the sheet is open only refreshes the
                            // lists and button state, without calling show or setting the
                            // listeners again.
                            if (bottomSheetVariants.isShowing) {
                                return@observe
                            }

                            showBottomSheetVariants()
                        }
                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                }
                else -> {}
            }
        })

        // This keeps the detail product's id in the fragment field productIdFMCG, while the
        // sheet's add button reads the view model's productIdFMCG instead.
        productDetailViewModel.productDetails.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    productDetailViewModel.addVariants(it)
                    productIdFMCG = it.value.id
                }
                is Resource.Failure -> {
                }
                else -> {}
            }
        })

        // A new colour choice makes the view model work out which sizes can still be picked, and
        // the result decides between Add to cart and out of stock.
        productDetailViewModel.selectedColorBasedOnSizeData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    if (bottomSheetVariants.isShowing)
                        bindingVariants.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // Add to cart is shown first as the default, and the checks below can replace
                    // it.
                    if (bottomSheetVariants.isShowing) {
                        bindingVariants.btnOOS.visible(false)
                        bindingVariants.btnAddCart2.visible(true)
                        bindingVariants.clProgressBar.visible(false)
                    }
                    productDetailViewModel.enableSizeBasedOnColor(it)

                    // If at least one size stays enabled after the colour change, Add to cart is
                    // shown. If all sizes are disabled, out of stock is shown, and this happens
                    // even when the sheet is closed.
                    if (productDetailViewModel.sizeSelectorList.isNotEmpty()) {
                        var isSelectedSize = false
                        productDetailViewModel.sizeSelectorList.forEach { sizeItem ->
                            if (sizeItem.isEnabled == true) {
                                isSelectedSize = true
                            }
                        }
                        if (isSelectedSize) {
                            bindingVariants.btnOOS.visible(false)
                            bindingVariants.btnAddCart2.visible(true)
                        } else {
                            bindingVariants.btnOOS.visible(true)
                            bindingVariants.btnAddCart2.visible(false)
                        }

                        // A selected size then overrides that with the same price and stock rule
                        // used for the master reply, applied only while the sheet is open.
                        productDetailViewModel.sizeSelectorList.forEach { sizeItem ->
                            if (sizeItem.isSelected == true) {
                                if (!(productDetailViewModel.masterProductDetailsValue.value.cSaleprice == 0.0 && productDetailViewModel.masterProductDetailsValue.value.cListprice == 0.0) &&
                                    (productDetailViewModel.masterProductDetailsValue.value.cSaleprice != null ||
                                    productDetailViewModel.masterProductDetailsValue.value.cListprice != null)
                                ) {
                                    if (productDetailViewModel.masterProductDetailsValue.value.inventories == null || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                            0
                                        )?.stockLevel == null
                                        || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                            0
                                        )?.stockLevel != 0
                                    ) {
                                        if (bottomSheetVariants.isShowing) {
                                            bindingVariants.btnOOS.visible(false)
                                            bindingVariants.btnAddCart2.visible(true)
                                        }
                                    } else {
                                        if (bottomSheetVariants.isShowing) {
                                            bindingVariants.btnOOS.visible(true)
                                            bindingVariants.btnAddCart2.visible(false)
                                        }
                                    }
                                } else {
                                    if (bottomSheetVariants.isShowing) {
                                        bindingVariants.btnOOS.visible(true)
                                        bindingVariants.btnAddCart2.visible(false)
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    if (bottomSheetVariants.isShowing)
                        bindingVariants.clProgressBar.visible(false)
                }
                else -> {}
            }
        })

        // The size hint shows only when a last-bought size exists. A failure or a missing size
        // hides it, so the hint for a previous product does not linger.
        productDetailViewModel.lastBought.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it?.value?.size != null) {
                        val text = "You bought size <b>" + "${it.value.size}" + "</b> from this brand last time"
                        if (it.value.size != null) {
                            // From Android N on, fromHtml needs a mode flag, and older versions
                            // only have the one-argument form. Either way the size is shown in
                            // bold.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                bindingVariants.txtSizeOffer.text =
                                    Html.fromHtml(
                                        text,
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                            } else {
                                bindingVariants.txtSizeOffer.text = Html.fromHtml(text)
                            }
                        }
                        bindingVariants.txtSizeOffer.visible(true)
                    } else {
                        bindingVariants.txtSizeOffer.visible(false)
                    }
                }
                is Resource.Failure -> {
                    bindingVariants.txtSizeOffer.visible(false)
                }
                else -> {}
            }
        })

        // A successful basket reply is what completes a move to the cart, since the wish list
        // entry is deleted only at this point.
        cartViewModel.basketItemData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (it.value.body()?.cTotalproductcount != null) {
                            // The basket count is stored in preferences as a string, taken from
                            // the reply's total product count.
                            sp.basketCount = "${it.value.body()?.cTotalproductcount}"
                        }
                        // For a guest, the current basket and customer ids are also copied into
                        // the guest fields.
                        if (sp.getIsGuestUser()) {
                            sp.guestBasketId = "${sp.basketId}"
                            sp.guestCustomerID = "${sp.customerID}"
                        }

                        // Set to false so that the 204 reload after this deletion shows the
                        // moved-to-cart message.
                        isItemRemoved = false
                        savedItemsViewModel.deleteItemWishList(
                            "${sp.customerID}", "${sp.wishListId}", "$itemSelected"
                        )
                        // Cleared after use so a later basket reply without a new tap deletes the
                        // string "null" rather than the same entry again.
                        itemSelected = null
                    } else if (it.value.code() == 400) {
                        errorHandlingAPI(it.value)
                    } else if (it.value.code() == 500) {
                        requireView().snackBar("Hook Execution Error")
                    }
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        })
    }

    /**
     * Builds the objects that onViewCreated and the observers use without checks: the sheet, its
     * binding, the dialog builder and the preference reader. It must run before any of them are
     * reached.
     */
    private fun initialize() {
        bindingVariants = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_product_variants,
            null,
            false
        )
        // The sheet is built from requireContext, so initialize only works while the fragment is
        // attached.
        bottomSheetVariants = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetVariants.setContentView(bindingVariants.root)
        bindingVariants.viewModel = productDetailViewModel

        bindingVariants.rvColors.addItemDecoration(MarginItemDecorationHeader(8))
        bindingVariants.rvSize.addItemDecoration(MarginItemDecorationHeader(8))

        Constants.savedItemsPage = true
        // One builder is shared, and initAlertDialog sets its title, message and buttons again
        // before each show.
        alertDialog = AlertDialog.Builder(requireContext())
        sp = PreferenceProvider(requireContext())
        binding.rvSavedItems.addItemDecoration(GridSpacingItemDecoration(2, 16, false))
    }

    /**
     * Each call sets the positive button again, so its handler removes the item id from this call,
     * and the removal is only sent after the user confirms.
     */
    private fun initAlertDialog(itemId: String, productName: String) {
        alertDialog.apply {
            setTitle(getString(R.string.saved_remove_item))
            setMessage(getString(R.string.saved_remove_product))
            setPositiveButton(R.string.alert_yes) { _, _ ->
                isItemRemoved = true
                savedItemsViewModel.deleteItemWishList(
                    "${sp.customerID}", "${sp.wishListId}", itemId
                )
            }
            setNegativeButton(R.string.alert_no, null)
        }.show()
    }

    /**
     * Chooses the sections for typeSelected, sets the button listeners again for the current
     * product, then shows the blur and the sheet.
     */
    private fun showBottomSheetVariants() {
        // FMCG products only show their variant list, and all other types show the colour and size
        // pickers.
        if (typeSelected == "FMCG") {
            bindingVariants.consLayoutColors.visibility = View.GONE
            bindingVariants.consLayoutSize.visibility = View.GONE
            bindingVariants.consLayoutVariantsFMCG.visibility = View.VISIBLE
        } else {
            bindingVariants.consLayoutVariantsFMCG.visibility = View.GONE
            bindingVariants.consLayoutColors.visibility = View.VISIBLE
            bindingVariants.consLayoutSize.visibility = View.VISIBLE
        }

        // This listener is replaced on every show, so it always reads the typeSelected and view
        // model ids current at tap time.
        bindingVariants.btnAddCart2.setOnClickListener {
            if (typeSelected == "FMCG") {
                // An empty FMCG variant id means nothing was picked yet, so the sheet stays open
                // with a prompt.
                if (productDetailViewModel.productIdFMCG.isNullOrEmpty()) {
                    bindingVariants.layoutRoot.snackBar(
                        getString(R.string.please_select_size)
                    )
                } else {
                    bottomSheetVariants.dismiss()
                    addToCartInternal(productDetailViewModel.productIdFMCG)

                    if (productDetailViewModel.productIdFMCG != null) {
                        try {
                            firebaseAnalyticsHelper.fireEventAddToCart(
                                "NA", "NA", productDetailViewModel.productIdFMCG,
                                "NA",
                                "NA",
                                "NA", "NA", "NA",
                                "NA",
                                "1",
                                ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // saveItemProductId is cleared on each new add tap, so an empty value here means
                // no size was picked for this product.
                if (productDetailViewModel.saveItemProductId.isNullOrEmpty()) {
                    bindingVariants.layoutRoot.snackBar(
                        getString(R.string.please_select_size)
                    )
                } else {
                    bottomSheetVariants.dismiss()
                    addToCartInternal(productDetailViewModel.saveItemProductId)

                    if (productDetailViewModel.saveItemProductId != null) {
                        try {
                            firebaseAnalyticsHelper.fireEventAddToCart(
                                "NA", "NA", "${productDetailViewModel.saveItemProductId}",
                                "NA",
                                "NA",
                                "NA", "NA", "NA",
                                "NA",
                                "1",
                                ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Closing only dismisses the sheet, and the dismiss listener then hides the blur.
        bindingVariants.ivClose.setOnClickListener {
            bottomSheetVariants.dismiss()
        }

        // The blur is shown just before the sheet and hidden again by the dismiss listener.
        binding.imgViewBlur.visible(true)
        bottomSheetVariants.show()
    }

    /**
     * The GM path, the master details observer and the sheet's button all send their add requests
     * through this one call.
     */
    private fun addToCartInternal(productId: String?) {
        addToCart(productId)
    }

    /**
     * The dismiss listener is removed before dismissing, so closing the sheet here no longer
     * changes the blur view as the view is destroyed.
     */
    override fun onDestroyView() {
        bottomSheetVariants.setOnDismissListener(null)
        bottomSheetVariants.dismiss()
        // The adapter is held by the view model and outlives this view, so it is detached from the
        // RecyclerView being destroyed.
        binding.rvSavedItems.adapter = null
        super.onDestroyView()
    }

}

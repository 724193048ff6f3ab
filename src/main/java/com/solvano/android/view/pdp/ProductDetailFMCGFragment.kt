/*
 * Shows the detail page of one FMCG product and handles what a shopper can do from it: add to
 * cart, save to the wishlist, share, compare two products, browse related products, and read or
 * post reviews. onViewCreated wires the click listeners, sends the master-details and
 * recommendation requests, and registers one observer per LiveData, and most of the work happens
 * inside those observers, which chain further requests. The master-details response triggers the
 * product-details request. Each product-details response fills the layout, may request the default
 * variant, and fetches the return and quality assets, the compare pair and the first page of
 * reviews. Mutable fields such as productId, masterProductDefaultVarientId, promoDetail and
 * imageCarouselList carry state between these observers and the click handlers, so the order in
 * which responses arrive decides what a later tap uses.
 */
package com.solvano.android.view.pdp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.CartEntity
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.PdpEntity
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.BottomsheetFreeProductBinding
import com.solvano.android.databinding.BottomsheetOneStepAwayBinding
import com.solvano.android.databinding.FragmentProductDetailFmcgBinding
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.cart.PromotionPopUpList
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.model.review.Data
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.review.PLPReviewRequest
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.MarginItemDecorationHeader
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.VerticalDecoration
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CommonViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.ProductListViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

// Product detail screen for FMCG items: state fields, lazily resolved helpers and view models,
// and the image carousel click handling.
class ProductDetailFMCGFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailFmcgBinding>() {
    /**
     * Set on each successful review response to the review total divided by 5 with integer
     * division, so 12 reviews give 2 and 4 reviews give 0.
     */
    var page: Int = 0
    /**
     * Id of the most recently loaded product details. Share uses it once it is set and falls back
     * to masterProductId before that. Review reloads use it when newMasterProductId is null.
     */
    var currentProductId: String? = null
    /**
     * Brand of the loaded product, sent with a posted review, or an empty string when null.
     */
    var currentBrandName: String? = null
    /**
     * Name of the loaded product, shown at the top of the review dialog and sent with the review.
     */
    var currentProductNmae: String? = null
    /**
     * Link of the first image in the first image group of the loaded product, loaded into the
     * review dialog with Glide and sent with the review.
     */
    var currentProductImg: String? = null
    /**
     * First entry of the loaded product's cPromoDetail, or null when that list is null or empty.
     * The promotion link tap reads its promotionId. The basket observer shows promotion pop-ups
     * only while it is non-null and has cDisplayPormotionPopUp set to true.
     */
    var promoDetail: PromoDetail? = null
    /**
     * Created once per view over imageCarouselList and set to null in onDestroyView, which is why
     * setImageCarousel reaches it through a safe call.
     */
    var imageCarouselAdapter: ImageCarouselAdapter? = null
    /**
     * Starts from the navigation arguments and is replaced by the id of each product-details
     * response, so the main add-to-cart button adds the variant last shown.
     */
    var productId: String? = null
    /**
     * The id the screen loads first, and the id saved by the share-save link. When the fragment
     * has no arguments it holds the four-letter text "null", because toString is applied to a null
     * result.
     */
    var masterProductId: String? = null
    /**
     * masterId from the master-details response, possibly null. When it is null, review reloads
     * use currentProductId and a posted review sends an empty string in its place.
     */
    var newMasterProductId: String? = null
    /**
     * Starts as cDefaultVariant from the master response. The first product-details response
     * leaves it alone, and later responses overwrite it with their own id. When no variant is
     * selected it is requested once and then set to null. A posted review sends it in preference
     * to newMasterProductId.
     */
    var masterProductDefaultVarientId: String? = null
    /**
     * Asset ids of the loaded product. Both are reset to an empty string on each product-details
     * response, and the asset observers compare them with fixed asset ids to decide which blocks
     * to show.
     */
    var vmmReturnWindowIdValue: String? = null
    var vmmQualityAssuranceIdValue: String? = null
    /**
     * True only until the first product-details response, so that response keeps the master's
     * default variant id instead of replacing it with its own.
     */
    private var isOnceIdUpdate = true
    /**
     * Created at the start of onViewCreated, before any listener or observer can run, because all
     * of them read it.
     */
    private lateinit var preferenceProvider: PreferenceProvider
    var productDetailsData: ProductDetailsData? = null
    /**
     * Raised by one on each tap of the load-more button for reviews.
     */
    var counter: Int = 1
    /**
     * Used for add-to-cart events. firebaseAnalytics below injects the same type and is used for
     * the select-item and view-item events.
     */
    private val firebaseAnalyticsHelper by inject<FirebaseAnalyticsHelper>()
    /**
     * Shared by reference with imageCarouselAdapter, and passed whole to the full-screen image
     * screen. setImageCarousel clears and refills it in place, then notifies the adapter. Its size
     * also sets the number of indicator dots.
     */
    private var imageCarouselList: ArrayList<CarouselData> = arrayListOf()
    // Inject ViewModels
    private val productDetailViewModel by viewModel<ProductDetailViewModel>()
    private val productListViewModel by viewModel<ProductListViewModel>()
    /**
     * Shared with the activity, so the product list's filter state survives navigating to this
     * screen and back.
     */
    private val filterViewModel by sharedViewModel<FilterViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()
    private val cartViewModel by viewModel<CartViewModel>()
    private val firebaseAnalytics by inject<FirebaseAnalyticsHelper>()
    private val vmmEventsHelper by inject<VmmEventsHelper>()
    /**
     * Scratch list for the cart tracking event. One item is added, sent and then cleared, so each
     * tap reports only that item.
     */
    var itemdata = arrayListOf<CartItemListEntity>()

    // Opens the tapped carousel image full screen
    private val carouselListener = object : BaseClickListener<CarouselData> {
        // Passes the full carousel list together with the tapped index, so the full-screen screen
        // can open at the same image.
        override fun onClickItem(data: CarouselData, position: Int) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", imageCarouselList)
            bundle.putSerializable("position", position)
            navigateScreen(
                this@ProductDetailFMCGFragment,
                R.id.productDetailsFMCGFragment,
                R.id.fullScreenImageFragment,
                bundle
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_detail_fmcg

    /**
     * Sets up the whole screen in one pass, listeners first and then requests and observers. Each
     * observer is registered right after its request. LiveData hands a new observer its latest
     * value, so a response that arrives before registration is still delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Declares that the fragment adds no options menu items, although onCreateOptionsMenu is
        // overridden below.
        setHasOptionsMenu(false)

        // Resizing the window for the soft keyboard keeps lower input fields reachable. The mode
        // is set on the activity's window, so it stays in effect after this screen is left.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Both ids come from the Safe Args bundle. With no arguments the let yields null and
        // toString turns it into the text "null", which is why the default-variant check later
        // compares against that text.
        masterProductId = arguments?.let { ProductDetailFMCGFragmentArgs.fromBundle(it).masterProductId }.toString()
        productId = arguments?.let { ProductDetailFMCGFragmentArgs.fromBundle(it).productId }.toString()

        // A plain "productID" argument, when present, overrides both ids with the same value, so
        // master details and product details are requested for one id.
        arguments?.getString("productID")?.let {
            productId = it
            masterProductId = it
        }

        // Restores the product list's filter state saved in prevPLPItem. A cast throws when a key
        // is missing or holds another type. Assignments made before the failing one stay in
        // effect, and the rest keep their current values.
        try {
            filterViewModel.queryMap = filterViewModel.prevPLPItem["queryMap"] as HashMap<String, String>
            filterViewModel.isPLPFirstLoaded = filterViewModel.prevPLPItem["isPLPFirstLoaded"] as Boolean
            filterViewModel.applyFilter = filterViewModel.prevPLPItem["applyFilter"] as Boolean
            filterViewModel.clearFilter = filterViewModel.prevPLPItem["clearFilter"] as Boolean
            filterViewModel.isFilterLoaded = filterViewModel.prevPLPItem["isFilterLoaded"] as Boolean
            filterViewModel.query = filterViewModel.prevPLPItem["query"] as String
        } catch (e: Exception) {
            Log.d("ProductDetail", "Filterviewmodel exception")
        }

        // The page layout and the included rating layout both bind to the same view model.
        binding.viewModel = productDetailViewModel
        binding.includePDPRating.viewModel = productDetailViewModel
        var context: Context = requireContext()
        preferenceProvider = PreferenceProvider(context)

        // Shows the stored basket count at once. The cart observers below replace it after each
        // successful add.
        binding.txtCartCount.text = preferenceProvider.basketCount

        // The adapter starts over the still empty list. setImageCarousel fills it after the first
        // product-details response.
        imageCarouselAdapter =  ImageCarouselAdapter(imageCarouselList,carouselListener)
        binding.includeProductDetails.viewPager.adapter = imageCarouselAdapter


        // The assignment replaces every paint flag of this text view with strike-through alone.
        binding.includeProductDetails.txtListPriceStrike.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // Flips the second specification list first, then reads its new visibility to pick the
        // label and arrow, so the text always describes what the next tap will do.
        binding.txtSeeMoreSpecGMandFMCG.setOnClickListener {
            binding.rvSpecificationGM2.visibility = if (binding.rvSpecificationGM2.isVisible) View.GONE else View.VISIBLE
            if (binding.rvSpecificationGM2.isVisible) {
                binding.txtSeeMoreSpecGMandFMCG.text = getString(R.string.see_less_specifications)
                binding.txtSeeMoreSpecGMandFMCG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up, 0)

            } else {
                binding.txtSeeMoreSpecGMandFMCG.text = getString(R.string.see_more_specifications)
                binding.txtSeeMoreSpecGMandFMCG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down, 0)
            }
        }

        // The number passed to each decoration is the spacing it applies between rows.
        binding.rvFrequent.addItemDecoration(
            MarginItemDecorationHeader(16)
        )

        binding.rvSpecificationGM.addItemDecoration(
            VerticalDecoration(16)
        )
        binding.rvSpecificationGM2.addItemDecoration(
            VerticalDecoration(16)
        )


        // Keeps the indicator dots in step with swipes. setImageCarousel handles the reset to the
        // first page when a new product loads.
        binding.includeProductDetails.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })

        // Hidden until a compare response brings at least two products.
        binding.consLayoutCompare.visibility = View.GONE
        binding.includeReturns.txtClickHereCheckStore.setOnClickListener {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                R.id.storeLocatorFragment,
            )
        }

        // The add is requested even when productId is null, but both tracking events run only for
        // a non-null id. Each event sits in its own try block, so a failure in the first does not
        // stop the second.
        binding.btnAddToCart.setOnClickListener {
            addToCartInternal(productId)
            if (productId != null) {
                try {
                    // Reports the sale price unless it is exactly 0.0, and the list price then:
                    // sale 0.0 and list 45.0 report "45.0". get(0) on an empty image list throws
                    // and lands in the catch below.
                    firebaseAnalyticsHelper.fireEventAddToCart("NA","NA",
                        productId,
                        binding.txtToolbarProductName.text.toString(),
                        binding.txtToolbarBrandName.text.toString(),
                        binding.productDetailsData?.primaryCategoryId.toString(),
                        "NA",
                        binding.productDetailsData?.variationValues?.vmmFmcgVariant.toString(),
                        if(binding.productDetailsData?.cSaleprice == 0.0){
                            binding.productDetailsData?.cListprice.toString()
                        }else{
                            binding.productDetailsData?.cSaleprice.toString()
                        },
                        "1",
                        binding.productDetailsData?.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString())

                } catch (e: Exception) {
                    println("--srt--ADDTOCART-EXCEPTION-----" + e);
                    e.printStackTrace()
                }
                try {
                    // Reading the lateinit masterProductDetailsValue throws when no variant details
                    // have loaded yet. The catch below swallows that, so the cart event is simply not sent.
                    var value = productDetailViewModel.masterProductDetailsValue.value
                    // Uses the id of the add button's product, while the other fields come from
                    // the stored product-details response.
                    val id = productId
                    // This event reports the list price, whereas the analytics event above prefers
                    // the sale price.
                    val price = value.cListprice.toString()
                    val quantity = "1"
                    val variant = binding.productDetailsData?.variationValues?.vmmFmcgVariant.toString()
                    val name = value.name
                    val image = value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString()
                    val promoname = value.cPromoDetail?.getOrNull(0)?.cPromoMessage

                    // The entity takes id, price, quantity, variant, an empty field, name, image
                    // and the first promotion message, in that order. The message is null when
                    // there is no promotion.
                    var cartItemData = CartItemListEntity(id, price, quantity, variant, "", name, image,promoname)
                    itemdata.add(cartItemData)
                    vmmEventsHelper.fetchClickData(
                        preferenceProvider,
                        Method(
                            null, null, null, null, null, null, null, null,
                            null, null, CartEntity("", "", preferenceProvider.customerNo, itemdata), null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null),
                        "CART_TRACK", "PDP Screen")
                    // Emptying the shared list keeps the next tracking event to a single item.
                    itemdata.clear()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Timber.e("VMM-Event-Exception-PDP-FMCG-1: ${e}")
                }
            }
        }
        binding.tvCart.setOnClickListener {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                R.id.cartFragment,
            )
        }
        // The search screen receives isPLP set to true in its bundle.
        binding.tvSearch.setOnClickListener {
            val searchBundle = Bundle()
            searchBundle.putBoolean("isPLP", true)
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                R.id.searchFragment, searchBundle
            )
        }
        // Guests are sent to login with PDP_FMCG as the redirection target. Signed-in users go to
        // their saved items.
        binding.tvFavorite.setOnClickListener {

            if (!preferenceProvider.isGuestUser) {
                navigateScreen(
                    this,
                    R.id.productDetailsFMCGFragment,
                    R.id.savedItemsFragment
                )
            } else {
                val bundle = Bundle()
                bundle.putParcelable("LoginRedirection", LoginRedirection.PDP_FMCG)
                navigateScreen(
                    this,
                    R.id.productDetailsFMCGFragment,
                    R.id.loginFragment, bundle
                )
            }
        }
        binding.includeShareSave.txtClickShare.setOnClickListener {
            try {
                // Uses the loaded variant's id once product details have arrived, and the master
                // id from the arguments before that. Any exception while building or starting the
                // share chooser is passed to fireBaseLogException and logged with Timber.
                val url: String = if (currentProductId == null) {
                    "https://www.store.example/on/demandware.store/Sites-store-Site/en_IN/Product-Show?pid=$masterProductId"
                } else {
                    "https://www.store.example/on/demandware.store/Sites-store-Site/en_IN/Product-Show?pid=$currentProductId"
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (ex: Exception) {
              fireBaseLogException("share product",ex)
                Timber.e(ex.message.toString())
            }
        }


        // Saves the master product rather than the variant currently shown.
        binding.includeShareSave.txtClickHereSaveForLater.setOnClickListener {
            addToWishListInternal(masterProductId)
        }

        // Each compare card saves its own product, and only when that product has an id.
        binding.includeCompareFMCG.save1.clSaveForLater.setOnClickListener {
            binding.includeCompareFMCG.compare1?.id?.let {
                addToWishListInternal(
                    binding.includeCompareFMCG.compare1?.id,
                )
            }
        }

        binding.includeCompareFMCG.save2.clSaveForLater.setOnClickListener {
            binding.includeCompareFMCG.compare2?.id?.let {
                addToWishListInternal(
                    binding.includeCompareFMCG.compare2?.id,
                )
            }
        }


        // Compare buttons report the compare item's price field and use "NA" for the category and
        // variant fields that a compare item does not supply.
        binding.includeCompareFMCG.btnAddToCart1.setOnClickListener {
            addToCartInternal(binding.includeCompareFMCG.compare1?.id)
            if (binding.includeCompareFMCG.compare1?.id != null) {
                try {
                    firebaseAnalyticsHelper.fireEventAddToCart("NA", "NA",
                        binding.includeCompareFMCG.compare1?.id,
                        binding.includeCompareFMCG.compare1?.name,
                        binding.includeCompareFMCG.compare1?.brand,
                        "NA",
                        "NA",
                        "NA",
                        binding.includeCompareFMCG.compare1?.price.toString(),
                        "1",
                        "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.includeCompareFMCG.btnAddToCart2.setOnClickListener {
            addToCartInternal(binding.includeCompareFMCG.compare2?.id)
            if (binding.includeCompareFMCG.compare2?.id != null) {
                try {
                    firebaseAnalyticsHelper.fireEventAddToCart("NA", "NA",
                        binding.includeCompareFMCG.compare2?.id,
                        binding.includeCompareFMCG.compare2?.name,
                        binding.includeCompareFMCG.compare2?.brand,
                        "NA",
                        "NA",
                        "NA",
                        binding.includeCompareFMCG.compare2?.price.toString(),
                        "1",
                        "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


        // Tapping the rating summary moves focus to the large review count, then hands focus to
        // etFocus and clears it again.
        binding.includeRatings.consLayoutRating.setOnClickListener {
            binding.includePDPRating.txtReviewsLarge.requestFocus()
            binding.etFocus.requestFocus()
            binding.etFocus.clearFocus()
        }


        // Guests see the login prompt as the review button label. The label is set once per view,
        // so it does not change if the guest state changes while the screen stays open.
        if(preferenceProvider.isGuestUser) {
            binding.includePDPRating.btnWriteReview.setText(getString(R.string.pdp_review_login));
        }
        // Guests go to login and come back through PDP_FMCG. Signed-in users get the review
        // dialog.
        binding.includePDPRating.btnWriteReview.setOnClickListener {
            if(preferenceProvider.isGuestUser){
                var bundle = Bundle()
                bundle.putParcelable("LoginRedirection", LoginRedirection.PDP_FMCG)
                navigateScreen(
                    this,
                    R.id.productDetailsFMCGFragment,
                    R.id.loginFragment,bundle
                )
            }else{
                initPostReviewDialog()
            }
        }

        // Takes the product ids of the first slot configuration of the first hit and requests
        // those products as the frequently bought list. Loading and failure change nothing on
        // screen.
        homeViewModel.multipleSlotsData.observe(viewLifecycleOwner) {

         when(it)   {
             null -> {}

             Resource.Loading -> {

             }
             is Resource.Success -> {
                 var homeSlotsData = it.value
                 var filterdListId = ""
                 var count = 0
                 val productIds = homeSlotsData.hits?.getOrNull(0)?.slotConfigurations?.getOrNull(0)?.slotContent?.productIds
                 if (!productIds.isNullOrEmpty()) {

                     for (i in homeSlotsData.hits[0]?.slotConfigurations?.get(0)?.slotContent?.productIds!!) {

                         // At most 23 ids are joined, each followed by a comma, so ids a and b
                         // give "a,b,".
                         if (count < 23) {
                             filterdListId += (i + ",")
                             count++
                         }
                     }
                     productDetailViewModel.getFrequentProducts(filterdListId)

                 }
             }
             is Resource.Failure -> {

             }
         }

        }




        // Shows the return block when the first asset has a body. For the non-return asset the
        // title switches to non-returnable, and the store link, its title and the image section
        // are hidden.
        homeViewModel.multipleAssetsReturnData.observe(viewLifecycleOwner) {

            when (it) {
                null -> {}
                Resource.Loading -> {

                }
                is Resource.Success -> {

                    val data = it.value.data?.get(0)?.c_jsonBody
                    if (data != null) {
                        visible(binding.includeReturns.consLayoutReturnParent,true)

                        if (vmmReturnWindowIdValue == "asset-fmcg-non-return-policy") {
                            visible(binding.includeReturns.consLayoutReturn,true)
                            binding.includeReturns.txtReturnTitle.text = getString(R.string.non_returnable)

                            visible(binding.includeReturns.txtClickHereCheckStore,false)
                            visible(binding.includeReturns.txtClickHereCheckStoreTitle,false)
                            visible(binding.includeReturns.consImageSection,false)
                        }

                        // The body's "xxx" marker is replaced with the product's return window: a
                        // body "within xxx days" and a window of 7 give "within 7 days". Without a
                        // window the body is shown unchanged.
                        if (productDetailViewModel.masterProductDetailsValue.value?.cVmmReturnWindow != null) {
                            binding.includeReturns.txtReturnDesc.text =
                                it.value.data.get(0)?.c_jsonBody.toString().replace(
                                    "xxx",
                                    productDetailViewModel.masterProductDetailsValue.value?.cVmmReturnWindow.toString(),
                                )
                        } else {
                            binding.includeReturns.txtReturnDesc.text =
                                it.value.data.get(0)?.c_jsonBody.toString()
                        }
                    }

                }
                is Resource.Failure -> {
                    // A failed asset fetch only hides the progress bar. The return block stays
                    // hidden, since the product-details observer hid it before requesting.
                    visible(binding.progressBar,false)


                }
            }
        }


        // The quality block appears only when the stored id equals the fixed quality-assurance
        // asset id. For any other id only the parent block becomes visible.
        homeViewModel.multipleAssetsQualityData.observe(viewLifecycleOwner) {

            when (it) {
                null -> {}
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    val data = it.value.data?.get(0)?.c_jsonBody
                    if(data != null){
                        visible(binding.includeReturns.consLayoutReturnParent,true)

                        if (vmmQualityAssuranceIdValue == "asset-fmcg-quality-assurance") {
                            visible(binding.includeReturns.clQualityAssurance,true)
                            binding.includeReturns.txtQualityDesc.text = it.value.data.get(0)?.c_jsonBody.toString()
                        }
                    }


                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)

                }
            }
        }


        // A successful save fills the heart of every product that matches the saved id. That is
        // the main product when the id is the master id, either compare card, whose binding is
        // then redrawn, and each matching row of the frequently bought list, redrawn row by row.
        commonViewModel.wishListSavedData.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        requireView().snackBar(resources.getString(R.string.saved_items_success))
                        if (it.value.body()?.productId == this@ProductDetailFMCGFragment.masterProductId) {
                            binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                                R.drawable.ic_favorite_filled),null,null,null)
                        }

                        if (it.value.body()?.productId == binding.includeCompareFMCG.compare1?.id) {
                            binding.includeCompareFMCG.compare1?.cIsWishlist = true;
                            binding.includeCompareFMCG.invalidateAll();
                        }

                        if (it.value.body()?.productId == binding.includeCompareFMCG.compare2?.id) {
                            binding.includeCompareFMCG.compare2?.cIsWishlist = true;
                            binding.includeCompareFMCG.invalidateAll();
                        }
                        it.value.body()?.productId
                        for (i in 0 until productDetailViewModel.frequentProductList.size){
                            if(productDetailViewModel.frequentProductList[i].productId == it.value.body()?.productId){
                                productDetailViewModel.frequentProductList[i].cIsWishlist = true;
                                productDetailViewModel.frequentlyBroughtAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)

                }
            }
        }


        // A successful response is only stored. The product-details observer later reads its title
        // and the einsteinData observer reads its product list, so it only has an effect if it
        // arrives before those run.
        masterProductId?.let { productDetailViewModel.getEinsteinRecommendation(it) }
        productDetailViewModel.pdp_EinsteinRecommendationResponse.observe(viewLifecycleOwner){
            when (it) {
                null -> {}
                // Loading hides the main layout, which reappears when product details finish.
                Resource.Loading -> {
                    Timber.d("Loading")
                    visible(binding.progressBar,true)
                    visible(binding.consLayoutMain,false)
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")

                    productDetailViewModel.masterEinsteinRecommendation = it
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    // On failure the progress bar is set visible and the API error is shown.
                    visible(binding.progressBar,true)
                    displayApiError(it)
                }
            }
        }


        // Master details are requested first. The product-details request is only sent from this
        // observer's success branch, so the two calls always run in that order.
        masterProductId?.let { productDetailViewModel.getMasterProductDetails(it,"true") }

        productDetailViewModel.masterProductDetails.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                    visible(binding.consLayoutMain,false)
                }
                is Resource.Success -> {
                    // cIsWishlist decides between the filled heart and the outlined one for the
                    // save link.
                    if (it.value.cIsWishlist == true){
                        binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_favorite_filled),null,null,null)
                    }else{
                        binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_favorite_border),null,null,null)
                    }

                    // Reloading reviews after a post and loading more reviews fall back to the
                    // product's own id when the master response carried no masterId.
                    newMasterProductId = it.value.master?.masterId

                    // Kept for the default-variant request in the product-details observer and for
                    // review posting.
                    masterProductDefaultVarientId = it.value.cDefaultVariant
                    // Inside this let, it is the fragment's productId and shadows the response.
                    productId?.let {    productDetailViewModel.getProductDetails(it,"true") }

                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                    displayApiError(it)
                }
            }
        }

        // Runs for the first product and again for each variant loaded later. The order inside
        // matters: addVariants must run before setImageCarousel, which reads the selector list,
        // and the carousel must be filled before the tracking event reads its first image.
        productDetailViewModel.productDetails.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    Timber.d("Loading")
                    visible(binding.progressBar,true)
                    visible(binding.consLayoutMain,false)
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")

                    currentProductId = it.value.id
                    currentBrandName = it.value.brand
                    currentProductNmae = it.value.name
                    currentProductImg = it.value.imageGroups?.get(0)?.images?.get(0)?.link
                    // Stored whole, because add-to-cart tracking, the return-window text and the
                    // similar-products fallback read it later.
                    productDetailViewModel.masterProductDetailsValue = it
                    // The first response keeps the master's default variant id. Each later
                    // response records its own id, which a posted review then sends.
                    if(isOnceIdUpdate){
                        isOnceIdUpdate = false
                    }else{
                        masterProductDefaultVarientId = it.value.id
                    }

                    // Both events report the sale price unless it is exactly 0.0, and the list
                    // price then.
                    firebaseAnalytics.fireEventSelectItem("NA","NA",it.value.id,it.value.name,it.value.brand,"NA","NA",it.value.variationValues?.vmmFmcgVariant.toString(),if(it.value.cSaleprice == 0.0){it.value.cListprice}else{it.value.cSaleprice}.toString(),it.value.primaryCategoryId,it.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString(), "https://www.store.example/on/demandware.store/Sites-store-Site/en_IN/Product-Show?pid=$currentProductId")
                    firebaseAnalytics.fireEventViewItem("NA","NA",it.value.id,it.value.name,it.value.brand,"NA","NA",it.value.variationValues?.vmmFmcgVariant.toString(),if(it.value.cSaleprice == 0.0){it.value.cListprice}else{it.value.cSaleprice}.toString())

                    binding.productDetailsData = it.value

                    // All promotion details are joined with newlines and the result is trimmed, so
                    // entries "A" and "B" show as A, a line break, then B. The promotion link
                    // follows the first entry's cShowPromotionLink.
                    if(it.value.cPromoDetail != null && it.value.cPromoDetail!!.isNotEmpty()) {
                        promoDetail = it.value.cPromoDetail?.get(0)
                        binding.consLayoutPromoOfferFMCG.visibility = View.VISIBLE
                        var txtValue = ""
                        for(i in it.value.cPromoDetail!!){
                            txtValue += i.cDetails + "\n"
                        }
                        binding.txtPromoOfferFMCG.text = txtValue.trim()

                        if (promoDetail != null && promoDetail?.cShowPromotionLink == true) {
                            visible(binding.clPromoClickHereSamePromotion,true)
                        }else{
                            visible(binding.clPromoClickHereSamePromotion,false)
                        }

                    }else {
                        promoDetail = null
                        binding.consLayoutPromoOfferFMCG.visibility = View.GONE
                    }

                    // Set again on every response. The banner text comes from the first promotion
                    // of that response, and the id from promoDetail.
                    binding.clPromoClickHereSamePromotion.setOnClickListener { view ->
                        val suggestions = SearchSuggestions()
                        suggestions.type = SearchType.PDP_PROMOTION
                        suggestions.name =
                            binding.txtToolbarBrandName.text.toString()
                        suggestions.pdpPromID1 = promoDetail?.promotionId
                        suggestions.pdpPromText1 =
                            "You're viewing all products under <b>${it.value.cPromoDetail?.get(0)?.cDetails}</b>."
                        navigateToPLP(suggestions)
                    }

                    binding.clPromoClickHereFreeProduct.setOnClickListener { view ->

                    }
                    // When cPriceRange is true, the label shows "₹sale - ₹list" with two decimals,
                    // so sale 49.5 and list 60 give "₹49.50 - ₹60.00". Otherwise it shows one
                    // price, the list price when the sale price is 0.0.
                    if(it.value.cPriceRange != null && it.value.cPriceRange == true){
                        var cSaleprice = String.format("%.02f", it.value.cSaleprice)
                        var cListprice = String.format("%.02f", it.value.cListprice)
                        binding.includeProductDetails.txtListPrice.text = "\u20B9" + cSaleprice +" - " +
                                "\u20B9" + cListprice
                    }else {
                        if(it.value.cSaleprice == 0.0) {
                            var cListprice = String.format("%.02f", it.value.cListprice)
                            binding.includeProductDetails.txtListPrice.text = "\u20B9" + cListprice
                        } else {
                            var cSaleprice = String.format("%.02f", it.value.cSaleprice)
                            binding.includeProductDetails.txtListPrice.text = "\u20B9" + cSaleprice
                        }
                    }

                    // The product counts as unavailable when both prices are 0.0, when the first
                    // inventory has stock level 0, when either price is null, or when the first
                    // inventory is not orderable. Sale 10.0, list 12.0, stock 5 and orderable
                    // false is still unavailable. The discount is then zeroed and the disabled
                    // button shown.
                    if((it.value.cSaleprice == 0.0 && it.value.cListprice == 0.0) || it.value.inventories?.get(0)?.stockLevel == 0 ||
                        if(it.value.cSaleprice != null && it.value.cListprice != null){
                            it.value.inventories?.get(0)?.orderable == false
                        }else{
                            true
                        }){
                        it.value.cDiscount = 0.0
                        binding.includeProductDetails.txtListPrice.text = getString(R.string.not_available)
                        visible(binding.includeProductDetails.txtListPrice,true)
                        visible(binding.includeProductDetails.txtListPriceStrike,false)
                        visible(binding.includeProductDetails.txtDiscountSalesPrice,false)
                        visible(binding.includeProductDetails.txtDiscount,false)
                        binding.btnAddToCart.visibility = View.GONE
                        binding.btnAddToCartDisabled.visibility = View.VISIBLE
                    }else {
                        binding.btnAddToCart.visibility = View.VISIBLE
                        binding.btnAddToCartDisabled.visibility = View.GONE
                    }

                    // A short description, trimmed, replaces the default ingredients heading.
                    if (it.value.shortDescription != null)
                        binding.txtIngredientsTitle.text = it.value.shortDescription?.trim()
                    else
                        binding.txtIngredientsTitle.text =
                            getString(R.string.ingredients_dietary_information)

                    // The pair-it-with title comes from the stored recommendation, so it keeps its
                    // default text when that response has not arrived yet.
                    productDetailViewModel.getIsEinsteinEnable()
                    productDetailViewModel.masterEinsteinRecommendation?.let {
                        it.value?.let {it1 ->
                            it1.cFmcgsimilarProductTitle?.let {
                                binding.txtPairItWithTitle.text = it
                            }
                        }
                    }

//                    for fmcg when spec data not come then specList will be empty so need to set it gone when data is empty.
                    if (it.value.cSpecifications != null && it.value.cSpecifications?.isNotEmpty() == true) {
                        it.value.cSpecifications?.let { it1 -> productDetailViewModel.addSeeMoreSpec(it1)
                        // The see-more toggle only appears when addSeeMoreSpec left entries for
                        // the second list.
                        if (productDetailViewModel.specList2.size == 0) {
                            visible(binding.txtSeeMoreSpecGMandFMCG,false)
                        } else {
                            visible(binding.txtSeeMoreSpecGMandFMCG,true)
                        }
                        }
                    }
                    visible(binding.progressBar,false)
                    visible(binding.consLayoutMain,true)
                    // From here on, the main add button and its tracking use the loaded variant's
                    // id.
                    productId = it.value.id
                    // Without a brand, the name is copied into brand and the separate name line in
                    // the toolbar is hidden.
                    if(it.value.brand == null){
                        it.value.brand = it.value.name
                        binding.txtToolbarProductName.visibility = View.GONE
                    }

                    if( it.value.variants == null){
                        binding.consLayoutVariantsFMCG.visibility = View.GONE
                    }
                    // Compare ids lose their spaces and pipes become commas, so "a | b" becomes
                    // "a,b". The request is made even when the field is null, and the section is
                    // then hidden.
                    productDetailViewModel.getCompare(it.value.cVmmProductsCompareWith?.replace(" ","")?.replace("|",","))
                    if(it.value.cVmmProductsCompareWith == null){
                        binding.consLayoutCompare.visibility = View.GONE
                    }
                    // Rebuilds the variant selector from this response.
                    productDetailViewModel.addVariants(it)
                    var isRequestDefaultVarient = false
                    for(i in productDetailViewModel.variantsSelectorList){
                        if(i.isSelected == true){
                            isRequestDefaultVarient = true
                        }
                    }
                   // When no variant is marked selected and a default variant id is known, meaning
                   // neither null nor the text "null", that variant is requested once and the id
                   // cleared. Its response is handled by this same observer.
                   if(isRequestDefaultVarient == false && masterProductDefaultVarientId != null && masterProductDefaultVarientId != "null"){
                        productDetailViewModel.getProductDetails(masterProductDefaultVarientId.toString(),"true")
                       masterProductDefaultVarientId = null
                   }
                    setImageCarousel(it)
                    // Clearing the asset ids and hiding the return blocks before the new fetches
                    // keeps the previous product's assets off screen.
                    vmmReturnWindowIdValue = ""
                    vmmQualityAssuranceIdValue = ""
                    visible(binding.includeReturns.consLayoutReturnParent,false)
                    visible(binding.includeReturns.consLayoutReturn,false)
                    visible(binding.includeReturns.clQualityAssurance,false)

                    // Each asset fetch passes the client id from RemoteConfigUtils, and its result
                    // arrives in the matching homeViewModel observer above.
                    if(it.value.vmmReturnWindowId != null) {
                        vmmReturnWindowIdValue = it.value.vmmReturnWindowId
                        homeViewModel.fetchMultipleContentAssetsReturn(it.value.vmmReturnWindowId.toString(), RemoteConfigUtils.getClientId())
                    }


                    if(it.value.vmmQualityAssuranceId != null) {
                        vmmQualityAssuranceIdValue = it.value.vmmQualityAssuranceId
                        homeViewModel.fetchMultipleContentAssetsQuality(it.value.vmmQualityAssuranceId.toString(), RemoteConfigUtils.getClientId())
                    }

                    if(it.value.vmmReturnWindowId == null && it.value.vmmQualityAssuranceId == null){
                        visible(binding.includeReturns.consLayoutReturnParent,false)
                    }
                    // Reviews restart from the first five for the master id, or for the product's
                    // own id when there is no master.
                    productDetailViewModel.reviewList.clear()
                    productDetailViewModel.reviewAdapter.notifyDataSetChanged()
                    var masterIdOrProductId = if(it.value.master?.masterId != null) it.value.master?.masterId else it.value.id
                    productDetailViewModel.getAllReviews(masterIdOrProductId.toString(),0, 5, )


                    // imageCarouselList[0] exists here because setImageCarousel always leaves at
                    // least one entry. The positional nulls fill the Method slots other than the
                    // product-view one.
                    try {
                        vmmEventsHelper.fetchClickData(
                            preferenceProvider,
                            Method(
                                null, null, null, null, null, null, null, null,
                                PdpEntity(it.value.inventories?.get(0)?.ats.toString(),
                                    it.value.cVmmProductType,
                                    preferenceProvider.customerNo,
                                    "",
                                    it.value.cSaleprice.toString(),
                                    it.value.cListprice.toString(),
                                    "",
                                    it.value.id,
                                    "",
                                    it.value.brand,
                                    it.value.name,
                                    null,
                                    imageCarouselList[0].image),
                                null,
                                null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null),
                            "PDP_TRACK", "PDP Screen")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Timber.e("VMM-Event-Exception-PDP-FMCG-2: ${e}")
                    }

                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    visible(binding.progressBar,true)
                    displayApiError(it)
                }
            }
        }

        // The site flag in siteValues picks where the ids come from: the stored recommendation's
        // product list when true, and the loaded product's similar products otherwise. Spaces are
        // removed and pipes turned into commas before splitting. Up to 23 ids go to the
        // frequent-products request, while ratings are requested for the whole list.
        productDetailViewModel.einsteinData.observe(viewLifecycleOwner){
            when (it) {
                null -> {}
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    var filterdListId = ""
                    var count = 0
                    var similarList : List<String>? = null
                  if( it.value.siteValues?.vishalmegamart ==  true){
                      productDetailViewModel.masterEinsteinRecommendation?.let {
                          it.value?.let {it1 ->
                              similarList = it1.cEinsteinProducts?.replace(" ","")?.replace("|",",")?.split(",")}
                      }
                      if(similarList != null) {
                          for (i in similarList!!) {
                              if (count < 23) {
                                  filterdListId += i
                                  filterdListId += ","
                                  count++
                              }
                          }
                          productDetailViewModel.getFrequentProducts(filterdListId)
                          productListViewModel.getFetchPLPReviews(
                              PLPReviewRequest(similarList!!))
                      }
                  }else{
                      similarList = productDetailViewModel.masterProductDetailsValue.value?.cVmmSimilarProduct?.replace(" ","")?.replace("|",",")?.split(",")
                   if(similarList != null) {
                       for (i in similarList!!) {
                           if (count < 23) {
                               filterdListId += i
                               filterdListId += ","
                               count++
                           }
                       }
                       productDetailViewModel.getFrequentProducts(filterdListId)
                       productListViewModel.getFetchPLPReviews(
                           PLPReviewRequest(similarList!!))
                   }
                  }
                }
                is Resource.Failure -> {
                }
            }
        }



        // Applies only when the status is 200. The ratings go to all three related-product
        // adapters, and each one is redrawn in full.
        productListViewModel.allPlPReviewData.observe(viewLifecycleOwner){
            when (it) {
                null -> {}
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    if(it.value.status ==  200) {
                        productDetailViewModel.similarProductAdapter.updateRatingList(it.value.data as ArrayList<Data>)
                        productDetailViewModel.similarProductAdapter.notifyDataSetChanged()

                        productDetailViewModel.pairItWithAdapter.updateRatingList(it.value.data as ArrayList<Data>)
                        productDetailViewModel.pairItWithAdapter.notifyDataSetChanged()


                        productDetailViewModel.frequentlyBroughtAdapter.updateRatingList(it.value.data as ArrayList<Data>)
                        productDetailViewModel.frequentlyBroughtAdapter.notifyDataSetChanged()
                    }
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                }
            }
           }


        // Handles the add-to-cart response. On success the promotion pop-up, the bonus check and
        // the count update run in that order, and the progress bar is hidden in every success
        // case.
        cartViewModel.basketItemData.observe(viewLifecycleOwner) {

            when(it){
                null -> {}

                Resource.Loading -> {
                   visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                       System.out.println("--srt---basketItemData----" + it.value.body());
                       System.out.println("--srt---basketItemData-count---" + it.value.body()?.cTotalproductcount.toString());
                        // Guests keep their current basket and customer ids under the guest keys.
                        if(preferenceProvider.isGuestUser){
                            preferenceProvider.guestBasketId = preferenceProvider.basketId.toString()
                            preferenceProvider.guestCustomerID = preferenceProvider.customerID.toString()
                        }

                        // Pop-ups need the product's promotion to allow them and a non-empty
                        // pop-up list. The first entry decides: a last qualified item shows the
                        // free-product sheet, a second-last one shows the one-step-away sheet, and
                        // neither shows nothing.
                        if (promoDetail != null && promoDetail?.cDisplayPormotionPopUp == true) {
                            if (it.value.body()?.cPromotionPopUpData != null && it.value.body()?.cPromotionPopUpData?.isNotEmpty() == true) {
                                if (it.value.body()?.cPromotionPopUpData?.get(0)?.lastQualifiedItem == true) {
                                    showFreeProductPopUp(it.value.body()?.cPromotionPopUpData?.get(0)!!)
                                } else if (it.value.body()?.cPromotionPopUpData?.get(0)?.secondLastQualifiedItem == true) {
                                    showOneStepAwayPopUp(it.value.body()?.cPromotionPopUpData?.get(0)!!)
                                }
                            }
                        }
                        Timber.d("--srt--cIsBonusPromotion---" + (it.value.body()?.cIsBonusPromotion.toString()))

                       // With a bonus promotion the basket items are fetched again, and the count
                       // from this response is not shown. Otherwise the count is shown and stored,
                       // a message appears and the cart icon shakes.
                       if(it.value.body()?.cIsBonusPromotion != null && it.value.body()?.cIsBonusPromotion == true){
                            cartViewModel.getBasketItems(
                                preferenceProvider.basketId.toString(),
                                preferenceProvider.storeId.toString(),
                            )
                       }else{
                           if (it.value.body()?.cTotalproductcount != null) {
                               binding.txtCartCount.text =
                                   it.value.body()?.cTotalproductcount.toString()
                               preferenceProvider.basketCount =
                                   it.value.body()?.cTotalproductcount.toString()
                           }
                           requireView().snackBar("Product added to cart!")
                           shakeAnimation()
                       }
                    }
                    else{
                        // Only 400 and 500 get a response on screen. Any other error code only
                        // hides the progress bar.
                        if (it.value.code() == 400) {
                            errorHandlingAPI(it.value)
                        }else if (it.value.code() == 500) {
                            requireView().snackBar(getString(R.string.error_message))
                        }
                    }
                   visible(binding.progressBar,false)
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                    displayApiError(it)
                }
            }

            }


        // The count, the message and the shake appear only when the response carries a product
        // count.
        cartViewModel.basketData.observe(viewLifecycleOwner) {

            when(it){
                null -> {}

                Resource.Loading -> {
                   visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (it != null) {
                            if (it.value.body()?.cTotalproductcount != null) {
                                binding.txtCartCount.text = it.value.body()?.cTotalproductcount.toString()
                                preferenceProvider.basketCount = it.value.body()?.cTotalproductcount.toString()
                               requireView().snackBar("Product added to cart!")
                               shakeAnimation()
                            }
                        }
                    }
                    visible(binding.progressBar,false)
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                    displayApiError(it)
                }
            }

        }


        // showCompareDetails reads the first two entries, so with fewer than two the section stays
        // hidden.
        productDetailViewModel.compareProduct.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    Timber.d("Loading")

                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    if(it.value.data != null && it.value.data!!.size > 1){
                        showCompareDetails(it.value.data)
                    }

                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")

                }
            }
        }

        // The section is shown when addFrequentBoughtTogetherProduct leaves entries in
        // frequentProductList. Nothing in this observer hides it again.
        productDetailViewModel.frequentResource.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    Timber.d("Loading")

                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    if(it.value.data != null && it.value.data!!.isNotEmpty()){
                        productDetailViewModel.addFrequentBoughtTogetherProduct(it)
                        if(productDetailViewModel.frequentProductList.size > 0){
                            binding.consLayoutFrequent.visibility = View.VISIBLE
                        }
                    }

                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")

                }
            }
        }

        // Add taps from related-product rows arrive here. The list price is the price reported.
        productDetailViewModel.selectedCartItem.observe(viewLifecycleOwner) {
            if (it != null) {
                addToCartInternal(it.productId)
                if (it.productId != null) {
                    try {
                        firebaseAnalyticsHelper.fireEventAddToCart("NA", "NA",
                            it.productId,
                            it.productName,
                            it.cBrand,
                            "NA",
                            "NA",
                            "NA",
                            it.cListprice.toString(),
                            "1",
                            it.image?.disBaseLink.toString())

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        // Apparel and GM open the general detail screen with the product id. FMCG reopens this
        // screen through the self action with both ids. Any other type does nothing.
        productDetailViewModel.selectedHitItem.observe(viewLifecycleOwner) {
            if (it != null) {
                when(it.cVmmProductType){
                    "Apparel" -> navigateScreen(
                        this,
                        R.id.productDetailsFMCGFragment,
                        ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentToProductDetailFragment(
                            it?.productId.toString()
                        )
                    )
                    "GM" -> navigateScreen(
                        this,
                        R.id.productDetailsFMCGFragment,
                        ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentToProductDetailFragment(
                            it?.productId.toString()
                        )
                    )
                    "FMCG" -> navigateScreen(
                        this,
                        R.id.productDetailsFMCGFragment,
                        ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentSelf(
                            it?.productId.toString(),it?.masterProductId.toString()
                        )
                    )
                }

            }
        }

        // FMCG items are saved by master id, others by product id.
        productDetailViewModel.selectedSaveItem.observe(viewLifecycleOwner) {
            if (it != null) {
               if(it.cVmmProductType == "FMCG"){
                   addToWishListInternal(it.masterProductId)
               } else{
                   addToWishListInternal(it.productId)
               }
            }
        }

        // After a successful post the inline form is cleared and hidden, the post button is
        // re-enabled, and the review list restarts from the first five.
        productDetailViewModel.postReviewData.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    requireView().snackBar("Thank you for posting a review!")
                    binding.includePDPRating.btnReviewPost.isEnabled = true
                    visible(binding.includePDPRating.layoutPostReview,false)
                    binding.includePDPRating.etTitle.setText("")
                    binding.includePDPRating.etReview.setText("")
                    binding.includePDPRating.etName.setText("")
                    binding.includePDPRating.ratingProduct.rating = 0F
                    productDetailViewModel.reviewList.clear()
                    productDetailViewModel.reviewAdapter.notifyDataSetChanged()
                    productDetailViewModel.getAllReviews((newMasterProductId ?: currentProductId).toString(),0, 5)
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                    binding.includePDPRating.btnReviewPost.isEnabled = true
                }
            }
        }

        // Each page is appended through addReviewsList before the status check. The summary and
        // the load-more button are refreshed only for status 200.
        productDetailViewModel.allReviewData.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    productDetailViewModel.addReviewsList(it.value)
                    if(it.value.status ==  200) {
                        // Integer division of the total by 5, so 12 reviews give 2. A missing
                        // total counts as 0.
                        page = (
                                if (it.value.average?.totalReview?.toInt() != null)
                                    it.value.average?.totalReview?.toInt()
                                else 0.toInt())!! / 5

                        binding.includeRatings.ratingBar.setRating(it.value.average?.average?.toFloat()?: 0F)
                        binding.includePDPRating.txtAvgRatingValue.text = it.value.average?.average ?: "0.0"
                        binding.includePDPRating.ratingAverage.setRating(it.value.average?.average?.toFloat() ?: 0F)

                        binding.includeRatings.noOfRating.text = "(${it?.value?.average?.totalReview})"
                        binding.includeRatings.avgOfRating.text = "(${it?.value?.average?.average})"
                        // Exactly one review uses the singular label and more use the plural. Zero
                        // shows the invitation text and hides the rating breakdown.
                        if ((it.value.average?.totalReview?.toInt() ?: 0) > 0) {
                            if (it.value.average?.totalReview != null && it.value.average?.totalReview?.toInt() == 1) {
                                binding.includePDPRating.txtTotalReview.text =
                                    "${it.value.average?.totalReview} " + getString(R.string.pdp_review)
                                binding.includePDPRating.txtReviewsLarge.text =
                                    "${it.value.average?.totalReview} " + getString(R.string.pdp_review)

                                binding.includePDPRating.consLayoutRating.visibility = View.VISIBLE
                            } else {
                                binding.includePDPRating.txtTotalReview.text =
                                    "${it.value.average?.totalReview} " + getString(R.string.pdp_reviews)
                                binding.includePDPRating.txtReviewsLarge.text =
                                    "${it.value.average?.totalReview} " + getString(R.string.pdp_reviews)

                                binding.includePDPRating.consLayoutRating.visibility = View.VISIBLE
                            }
                        } else {
                            binding.includePDPRating.txtTotalReview.text =
                                "Be the First to write a " + getString(R.string.pdp_review)
                            binding.includePDPRating.consLayoutRating.visibility = View.GONE

                        }


                        // Each bar takes the percentage text as a whole number, so "40.00" gives
                        // progress 40 and the label "40%", and "40.50" gives 40 and "40.50%". A
                        // missing summary or star entry throws here.
                        binding.includePDPRating.customProgress1.progress =
                            it.value.summary?.fivestar?.percentageReview!!.toFloat().toInt()
                        binding.includePDPRating.noOfRating1.text =
                            it.value.summary?.fivestar?.percentageReview?.replace(".00", "") + "%"

                        binding.includePDPRating.customProgress2.progress =
                            it.value.summary?.fourstar?.percentageReview!!.toFloat().toInt()
                        binding.includePDPRating.noOfRating2.text =
                            it.value.summary?.fourstar?.percentageReview?.replace(".00", "") + "%"

                        binding.includePDPRating.customProgress3.progress =
                            it.value.summary!!.threestar?.percentageReview!!.toFloat().toInt()
                        binding.includePDPRating.noOfRating3.text =
                            it.value.summary?.threestar?.percentageReview?.replace(".00", "") + "%"

                        binding.includePDPRating.customProgress4.progress =
                            it.value.summary!!.twostar?.percentageReview!!.toFloat().toInt()
                        binding.includePDPRating.noOfRating4.text =
                            it.value.summary?.twostar?.percentageReview?.replace(".00", "") + "%"

                        binding.includePDPRating.customProgress5.progress =
                            it.value.summary!!.onestar?.percentageReview!!.toFloat().toInt()
                        binding.includePDPRating.noOfRating5.text =
                            it.value.summary?.onestar?.percentageReview?.replace(".00", "") + "%"

                        // PROGRESS BAR ENDS

                        val reviewAdapterCount = if (it.value.average?.totalReview?.toInt() != null) {
                            it.value.average?.totalReview?.toInt()
                        } else {
                            0
                        }


                        // LOAD MORE BUTTON
                        if ((reviewAdapterCount == productDetailViewModel.reviewList.size)) {
                            visible(binding.includePDPRating.btnLoadMore,false)
                        } else {
                            if ((it.value.average?.totalReview?.toInt() ?: 0) > 5) {
                                visible(binding.includePDPRating.btnLoadMore,true)
                            } else {
                                visible(binding.includePDPRating.btnLoadMore,false)
                            }
                        }
                        binding.includePDPRating.rvReviews.adapter?.notifyDataSetChanged()
                        binding.includePDPRating.rvReviews.postInvalidate()
                        // The listener is replaced on every review response. Each tap asks for
                        // the 5 reviews after those already listed.
                        binding.includePDPRating.btnLoadMore.setOnClickListener { view ->
                            visible(binding.includePDPRating.btnLoadMore,false)
                            var pro_code = ""
                            for (i in it.value.items) {
                                pro_code = i?.productCode!!
                            }
                            // The offset is the number already listed, so after the first five the
                            // next request starts at 5.
                            productDetailViewModel.getAllReviews(
                                (newMasterProductId ?: currentProductId).toString(),
                                productDetailViewModel.reviewList.size,
                                5
                            )
                            counter++

                        }
                    }
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                }
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled by back or an outside tap. It closes through the
     * close icon or after a valid post.
     */
    private fun initPostReviewDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.include_post_ratings)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ratingBar = dialog.findViewById<View>(R.id.ratingProduct) as AppCompatRatingBar
        val title = dialog.findViewById<View>(R.id.etTitle) as AppCompatEditText
        val review = dialog.findViewById<View>(R.id.etReview) as AppCompatEditText
        val name = dialog.findViewById<View>(R.id.etName) as AppCompatEditText
        val iv_close = dialog.findViewById(R.id.iv_close) as AppCompatImageView
        val pdName = dialog.findViewById(R.id.pdName) as AppCompatTextView
        val btnReviewPost = dialog.findViewById(R.id.btnReviewPost) as AppCompatButton
        val ivImage = dialog.findViewById(R.id.iv_Image) as AppCompatImageView
        pdName.text = "" + currentProductNmae
        // A null image link loads nothing and leaves the placeholder showing.
        Glide.with(this).load(currentProductImg?.let { Uri.parse(it) })
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(ivImage)

        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        btnReviewPost.setOnClickListener {
            // Checks run in the order rating, title, review, and the name is optional. A rating of
            // zero stars reads as "0.0".
            if (ratingBar.rating.toString() == "0.0") {
                toast(requireContext(), "Please select rating")
            } else if ("${title.text}".trim().isEmpty()) {
                title.error = "Please enter title"
            } else if ("${review.text}".trim().isEmpty()) {
                review.error = "Please enter review"
            } else {
                hideKeyboard(requireActivity())
                // The review date is formatted as year-month-day in the default locale.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val insertReview=InsertReviewRequest(
                    "",
                    currentBrandName ?: "",
                    "",
                    "" + name.text.toString().trim(),
                    simpleDateFormat.format(Date()),
                    (preferenceProvider.userName1 ?: ""),
                    "" + preferenceProvider.latitude,
                    "" + preferenceProvider.longitude,
                    "" + preferenceProvider.mobileNumber,
                    "Android",
                    newMasterProductId ?: "",
                    currentProductImg ?: "",
                    currentProductNmae ?: "",
                    "" + review.text.toString().trim(),
                    "" + preferenceProvider.storeId,
                    "" + title.text.toString().trim(),
                    ratingBar.rating.toInt(),
                    // The default variant id is preferred; otherwise the master product id is required
                    masterProductDefaultVarientId ?: newMasterProductId!!,
                    "" + preferenceProvider.customerNo
                )

                // The result arrives in the postReviewData observer, which reloads the reviews.
                productDetailViewModel.postReview(
                    insertReview
                )
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Rebuilds the carousel for one product-details response. From each large image group whose
     * first variation value equals the selected variant's vmmFmcgVariant, every image is added
     * with an 800 by 800 size suffix, and matches in several groups add up. The indicator dots are
     * then rebuilt and the pager returns to the first image.
     */
    @SuppressLint("SetTextI18n")
    private fun setImageCarousel(productDetailsData: Resource.Success<ProductDetailsData>) {
        imageCarouselList.clear()

        // The old dots are removed before setUpIndicator adds one per new entry, so the dot count
        // matches the list size.
        binding.includeProductDetails.tabLayout.removeAllViews()
        if (productDetailsData.value.imageGroups != null) {
            for (k in productDetailsData.value.imageGroups.indices) {
                if ((productDetailsData.value.imageGroups[k])?.viewType == "large" && (productDetailsData.value.imageGroups[k])?.images != null) {

                    for (i in productDetailViewModel.variantsSelectorList) {

                        // Only the images of the image group matching the selected variant are shown
                        if (i.variationValues?.vmmFmcgVariant == productDetailsData.value.imageGroups[k]?.variationAttributes?.get(
                                0
                            )?.values?.get(0)?.value && i.isSelected == true
                        ) {

                            for (j in productDetailsData.value.imageGroups[k]?.images?.indices!!) {

                                // Preload and the carousel entry use the same suffixed URL.
                                productListViewModel.preloadImage(productDetailsData.value.imageGroups[k]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800")


                                imageCarouselList.add(
                                    CarouselData(
                                        productDetailsData.value.imageGroups[k]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800"
                                    )
                                )



                            }
                        }

                    }


                }

            }
            // No variant matched: fall back to the first image group
            if (imageCarouselList.size == 0 && productDetailsData.value.imageGroups.isNotEmpty()) {
                // The fallback applies only when the first group is itself a large group with
                // images.
                if ((productDetailsData.value.imageGroups[0])?.viewType == "large" && (productDetailsData.value.imageGroups[0])?.images != null) {
                    for (j in productDetailsData.value.imageGroups[0]?.images?.indices!!) {

                        productListViewModel.preloadImage(productDetailsData.value.imageGroups[0]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800")


                        imageCarouselList.add(
                            CarouselData(
                                productDetailsData.value.imageGroups[0]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800"
                            )
                        )
                    }
                }

            }
        }
        // An entry with an empty URL keeps the list non-empty, which the tracking event and the
        // indicators rely on.
        if (imageCarouselList.size == 0) {
            imageCarouselList.add(CarouselData(""))
        }


        imageCarouselAdapter?.notifyDataSetChanged()

        // Dots are built from the final list before the first one is highlighted.
        setUpIndicator()
        setCurrentIndicator(0)
        binding.includeProductDetails.viewPager.currentItem = 0
    }


    /**
     * Bottom sheet offering the free product. The local binding shadows the fragment's, so the
     * toolbar text is read through this@ProductDetailFMCGFragment.
     */
    private fun showFreeProductPopUp(data: PromotionPopUpList) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.bottomsheet_free_product,
            null,
            false
        ) as BottomsheetFreeProductBinding
        val bottomSheetFreeProductDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )

        bottomSheetFreeProductDialog.setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            bottomSheetFreeProductDialog.dismiss()
        }
        // Closes the sheet and opens the product list filtered to the pop-up's promotion id, with
        // the callout in bold in the banner text.
        binding.btnSelectFreeProduct.setOnClickListener {

            bottomSheetFreeProductDialog.dismiss()
            val searchItem = SearchSuggestions()
            searchItem.type = SearchType.PDP_PROMOTION
            searchItem.name = this@ProductDetailFMCGFragment.binding.txtToolbarBrandName.text.toString()
            searchItem.pdpPromID1 = data.pmid
            searchItem.pdpPromText1 =
                "You're viewing all products under <b>" + data.promotionCallout + "</b>."
            navigateToPLP(searchItem)

        }

        bottomSheetFreeProductDialog.show()
    }

    /**
     * One-step-away sheet. The offer text contains bold markup. Html.fromHtml with
     * FROM_HTML_MODE_LEGACY is used on API 24 and later, and the older overload below that.
     */
    private fun showOneStepAwayPopUp(data: PromotionPopUpList) {
        var promotionBinding: BottomsheetOneStepAwayBinding
        promotionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_one_step_away,
            null,
            false
        )
        var bottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        bottomSheet.setContentView(promotionBinding.root)
        val offerText="Buy one or more item from applicable <b>"+data.promotionCallout+"</b> products and get the offer."
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promotionBinding.txtOffer.text =
                Html.fromHtml(offerText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            promotionBinding.txtOffer.text = Html.fromHtml(offerText)
        }
        promotionBinding.ivClose.setOnClickListener {
            bottomSheet.dismiss()
        }
        promotionBinding.btnSelectPromoProduct.setOnClickListener {
            bottomSheet.dismiss()
            val searchSuggestions = SearchSuggestions()
            searchSuggestions.type=SearchType.PDP_PROMOTION
            // binding here is the fragment's own, since the sheet's binding is named
            // promotionBinding.
            searchSuggestions.name = binding.txtToolbarBrandName.text.toString()
            searchSuggestions.pdpPromID1=data.pmid
            searchSuggestions.pdpPromText1= "You're viewing all products under <b>" +
                    data.promotionCallout + "</b>."
            navigateToPLP(searchSuggestions)

        }
        bottomSheet.show()
    }

    /**
     * Resets the shared filter state so the product list opens without filters, then navigates
     * with a null first argument and the search suggestion.
     */
    private fun navigateToPLP(search: SearchSuggestions) {
        filterViewModel.queryMap.clear()
        filterViewModel.isPLPFirstLoaded = false
        filterViewModel.applyFilter = false
        filterViewModel.clearFilter = false
        filterViewModel.isFilterLoaded = false
        navigateScreen(this, R.id.productDetailsFMCGFragment,ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentToProductListFragment(null,search))
    }


    /**
     * Needs at least two entries, both non-null. A product with both prices 0.0, or with stock
     * level 0 in its first inventory, hides the whole compare section, even when the other one is
     * fine. Prices show with a space after the rupee sign and two decimals, so list 45 with sale
     * 0.0 gives "₹ 45.00".
     */
    private fun showCompareDetails(compLst: List<MPDataItem?>) {
        binding.consLayoutCompare.visibility = View.VISIBLE
        val c1 = compLst[0]!!
        val c2 = compLst[1]!!
        binding.includeCompareFMCG.compare1 = c1
        binding.includeCompareFMCG.compare2 = c2

        if (c1.cSaleprice != null && c1.cSaleprice == 0.0 && c1.cListprice != null && c1.cListprice == 0.0) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareFMCG.btnAddToCart1.visibility = View.GONE
            binding.includeCompareFMCG.btnOutOfStock1.visibility = View.VISIBLE
        } else {
            if (c1.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareFMCG.btnAddToCart1.visibility = View.GONE
                binding.includeCompareFMCG.btnOutOfStock1.visibility = View.VISIBLE
            } else {
                binding.includeCompareFMCG.btnAddToCart1.visibility = View.VISIBLE
                binding.includeCompareFMCG.btnOutOfStock1.visibility = View.GONE
                if (c1.cSaleprice == 0.0) {
                    var formattedVal    = String.format("%.02f",c1.cListprice)
                    binding.includeCompareFMCG.txtSalesPrice1.text = "\u20B9 " +formattedVal
                } else {
                    var formattedVal    = String.format("%.02f",c1.cSaleprice)
                    binding.includeCompareFMCG.txtSalesPrice1.text = "\u20B9 " +formattedVal
                }
            }
        }
        if (c2.cSaleprice != null && c2.cSaleprice == 0.0 && c2.cListprice != null && c2.cListprice == 0.0) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareFMCG.btnAddToCart2.visibility = View.GONE
            binding.includeCompareFMCG.btnOutOfStock2.visibility = View.VISIBLE
        } else {
            if (c2.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareFMCG.btnAddToCart2.visibility = View.GONE
                binding.includeCompareFMCG.btnOutOfStock2.visibility = View.VISIBLE
            } else {
                binding.includeCompareFMCG.btnAddToCart2.visibility = View.VISIBLE
                binding.includeCompareFMCG.btnOutOfStock2.visibility = View.GONE
                if (c2.cSaleprice == 0.0) {
                    var formattedVal    = String.format("%.02f",c2.cListprice)
                    binding.includeCompareFMCG.txtSalesPrice2.text = "\u20B9 " +formattedVal
                } else {
                    var formattedVal    = String.format("%.02f",c2.cSaleprice)
                    binding.includeCompareFMCG.txtSalesPrice2.text = "\u20B9 " +formattedVal
                }
            }
        }
        // Only the first promotion's details are shown, and only when that text is non-empty.
        if (c1.cPromoDetail != null && c1.cPromoDetail!!.isNotEmpty() && c1.cPromoDetail!![0]!!.cDetails != null && c1.cPromoDetail!![0]!!.cDetails!!.isNotEmpty()) {
            binding.includeCompareFMCG.txtPromoOffer1.text = c1.cPromoDetail!![0]!!.cDetails
            binding.includeCompareFMCG.txtPromoOffer1.visibility = View.VISIBLE
        } else {
            binding.includeCompareFMCG.txtPromoOffer1.visibility = View.GONE
        }
        if (c2.cPromoDetail != null && c2.cPromoDetail!!.isNotEmpty() && c2.cPromoDetail!![0]!!.cDetails != null && c2.cPromoDetail!![0]!!.cDetails!!.isNotEmpty()) {
            binding.includeCompareFMCG.txtPromoOffer2.text = c2.cPromoDetail!![0]!!.cDetails
            binding.includeCompareFMCG.txtPromoOffer2.visibility = View.VISIBLE
        } else {
            binding.includeCompareFMCG.txtPromoOffer2.visibility = View.GONE
        }
        // Reopens this screen through the self action for the tapped compared product; its id goes
        // as masterProductId too, the id the screen loads.
        binding.includeCompareFMCG.ivProduct1.setOnClickListener() {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentSelf(c1.id.toString(), c1.id.toString())
            )
        }
        binding.includeCompareFMCG.ivProduct2.setOnClickListener() {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentSelf(c2.id.toString(), c2.id.toString())
            )
        }
    }



    /*
     To set up image indicators for the carousel
     */

    private fun setUpIndicator() {
      // One dot per carousel entry. All dots share one layout params object with 16 pixel side
      // margins and start unselected.
      val   indicatorList = arrayOfNulls<ImageView>(imageCarouselList.size)
      val   params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(16, 0, 16, 0)

        for (i in indicatorList.indices) {
            indicatorList[i] = ImageView(requireContext())
             indicatorList[i]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.unselected_dot
                    )
                )
                layoutParams = params
            }
            binding.includeProductDetails.tabLayout.addView(indicatorList[i])
        }
    }

    /*
    To highlight the indicator of the current image
     */
    fun setCurrentIndicator(index: Int) {
        // Assumes tabLayout has one ImageView child per carousel entry, as setUpIndicator leaves
        // it. An index outside the range leaves every dot unselected.
        val childCount = imageCarouselList.size
        for (i in 0 until childCount) {
            val imageView = binding.includeProductDetails.tabLayout.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_dot
                    )
                )
            } else  {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.unselected_dot
                    )
                )
            }
        }
    }

    /*
    Add to cart call
     */
    private fun addToCartInternal(productId: String?) {
        // The main button, both compare buttons and the related-product rows all add to cart
        // through this method.
        addToCart(productId)
    }


    /*
   Add to wishList call
    */
    private fun addToWishListInternal(productId: String?) {
        // Guests are sent to login with PDP_FMCG redirection instead of saving.
        if (!preferenceProvider.getIsGuestUser()) {
            commonViewModel.addToWishList(productId)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("LoginRedirection", LoginRedirection.PDP_FMCG)
            navigateScreen(this, R.id.productDetailsFMCGFragment,
                R.id.loginFragment,bundle)
        }
    }
    /*
    Animation to cart Count
     */
    private fun shakeAnimation() {
        // Plays the same shake animation on the cart icon and on the count.
        val cartShakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCart.startAnimation(cartShakeAnim)
        binding.txtCartCount.startAnimation(cartShakeAnim)
    }

    /**
     * Clears the menu first, so only the items from menu_pdp remain.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_pdp, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }



    /**
     * Detaches the adapters from the pager and lists before the view goes, and drops the carousel
     * adapter field so a recreated view builds a new one.
     */
    override fun onDestroyView() {
        imageCarouselAdapter=null
        binding.includeProductDetails.viewPager.adapter=null
        binding.rvSpecificationGM.adapter=null
        binding.rvSpecificationGM2.adapter=null
        binding.rvFrequent.adapter=null
        binding.rvVariants.adapter=null
        binding.includePDPRating.rvReviews.adapter=null
        super.onDestroyView()
    }
}

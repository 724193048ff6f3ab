/*
 * Shows one product's detail page and handles every action on it from a single fragment.
 * onViewCreated reads the product id from the arguments, wires the click handlers, starts the
 * recommendation and master details requests, and registers LiveData observers on several view
 * models; each observer turns a Resource (Loading, Success or Failure) into view changes. The
 * master details observer is the hub: it fills the fields the click handlers read later
 * (productId, currentIdReview, promoDetail, cVmmProductType, sizeChartURL) and fires the follow-up
 * requests for last bought size, recommendation source, compare items, return and quality content,
 * and reviews. User actions such as add to cart, save, write a review or pick a colour call view
 * model methods, and their results come back through those same observers.
 */
package com.solvano.android.view.pdp

import android.app.Dialog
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
import android.view.View.GONE
import android.view.View.VISIBLE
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.solvano.android.databinding.DialogSizeChartImageBinding
import com.solvano.android.databinding.FragmentProductDetailBinding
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
import com.solvano.android.util.GridSpacingItemDecoration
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The base class is typed with ProductDetailViewModel and the generated
 * FragmentProductDetailBinding, and the binding property used throughout comes from it;
 * getLayoutId tells the base which layout to inflate. The view models are supplied by Koin:
 * filterViewModel through sharedViewModel, so it is scoped to the activity and shared with its
 * other fragments, and the rest scoped to this fragment.
 */
class ProductDetailFragment :
    BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {
    /**
     * True only until the first successful master details response. That first response fixes
     * currentIdReview, which every review load and post uses, and takes
     * masterProductDefaultVarientId from cDefaultVariant. Any later success keeps currentIdReview
     * and sets the variant id to that response's id instead. The flag lives on the fragment
     * instance, so it stays false when the view is recreated from the back stack.
     */
    private var isOnceStoreId: Boolean = true
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private var currentProductNmae: String? = null
    /**
     * Id of the product most recently loaded, read by the share link and the main save-for-later
     * action. It starts as an empty string, not null, and is set by each master details success.
     */
    private var currentProductId: String? = ""
    private var currentBrandName: String? = ""
    /**
     * Id used for every getAllReviews call and sent as the review id when posting. Only the first
     * master details success sets it, and the review calls read it with !!, so they need that
     * response to have arrived first.
     */
    private var currentIdReview: String? = null
    /**
     * Kept as ArrayList because Bundle.putParcelableArrayList accepts only an ArrayList of
     * Parcelable items.
     * The carousel adapter is built over this exact list instance.
     */
    private var imageCarouselList: ArrayList<CarouselData> = ArrayList()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val productListViewModel: ProductListViewModel by viewModel()
    private val filterViewModel: FilterViewModel by sharedViewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalyticsHelper by inject()
    private val vmmEventsHelper: VmmEventsHelper by inject()
    /**
     * Scratch list for the cart tracking event. addToCartInternal puts one entry in, sends it and
     * clears it, so the list is empty between calls.
     */
    private var itemdata = arrayListOf<CartItemListEntity>()
    private var page: Int = 0
    private lateinit var preferenceProvider: PreferenceProvider
    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private var counter = 1
    private var currentProductImg: String? = null
    /**
     * Product id that add to cart uses for non-Apparel products. It comes from the navigation
     * arguments and is replaced by each master details response id. Picking a colour sets it to
     * null until the next details response fills it again.
     */
    private var productId: String? = null
    /**
     * Size chart image address from the latest response that had one; a response without a chart
     * leaves the earlier value in place. While it is null, tapping the size chart text does
     * nothing.
     */
    private var sizeChartURL: String? = null
    /**
     * Sent as the master id in a posted review. The first details response stores its
     * cDefaultVariant here and later ones their own id. If it is null, the review form falls back
     * to productId.
     */
    private var masterProductDefaultVarientId: String? = ""
    /**
     * Content asset id last requested for the return policy, reset to an empty string before each
     * request. The return observer matches it against six fixed asset ids to choose the returnable
     * or non-returnable layout, and leaves that block hidden for any other id.
     */
    private var vmmReturnWindowIdValue: String? = ""
    /**
     * Quality assurance asset id last requested, reset the same way. Its observer shows the
     * quality text only for the three fixed quality ids.
     */
    private var vmmQualityAssuranceIdValue: String? = ""
    /**
     * First promo entry of the current product, or null when it has none. It selects the addToCart
     * overload in addToCartInternal, gates the promotion pop-ups after a basket response, and
     * supplies the promotionId when the promotion link is tapped.
     */
    private var promoDetail: PromoDetail? = null
    /**
     * Product type from the last details response. The main add to cart button sends
     * productDetailViewModel.saveItemProductId when the type is "Apparel" and productId otherwise.
     * While the type is still null, before details load, the button uses productId.
     */
    private var cVmmProductType: String? = null

    override fun getLayoutId() = R.layout.fragment_product_detail

    // Opens the tapped carousel image in the full screen viewer.
    private val carouselListener =
        object : BaseClickListener<CarouselData> {
            // The viewer receives the whole list under "list" and the tapped index under
            // "position", so it opens on the same image. The Int index is stored through
            // putSerializable as a boxed value.
            override fun onClickItem(data: CarouselData, position: Int) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("list", imageCarouselList)
                bundle.putSerializable("position", position)
                navigateScreen(
                    this@ProductDetailFragment,
                    R.id.productDetailFragment,
                    R.id.fullScreenImageFragment,
                    bundle
                )
            }
        }

    /**
     * Wires the whole screen. Order matters in a few places: preferenceProvider is created before
     * anything reads it, and the carousel adapter is attached before setImageCarousel can notify
     * it. Each product request is started just before its observer is registered, which works
     * because LiveData hands its latest value to a new observer. Every observer uses
     * viewLifecycleOwner, so observers stop when the view is destroyed and a fresh set is added
     * when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        // Lets the activity window resize when the soft keyboard opens, instead of panning it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Use the toolbar defined in your layout
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
            true
        )

        // The id first comes from the Safe Args class for this destination. The block below then
        // replaces it with a plain "productID" string argument whenever one is present, so the raw
        // key wins if both exist.
        productId = arguments?.let {
            ProductDetailFragmentArgs.fromBundle(
                it
            ).productId
        }.toString()

        arguments?.run {
            getString("productID")?.let {
                productId = it
            }
        }
        // The colour and size loading overlay starts hidden. Only the selectedColorBasedOnSizeData
        // observer shows it, while a size lookup is loading.
        binding.clProgressBar.visible(false)

        // Copies the listing state saved in filterViewModel.prevPLPItem back into the shared
        // filter fields. Each value is an unchecked cast, so a missing key (null cast to a
        // non-null type) or a value of another type throws. The catch only logs it, and every
        // field after the failing key keeps its current value.
        try {
            filterViewModel.queryMap =
                filterViewModel.prevPLPItem["queryMap"] as HashMap<String, String>
            filterViewModel.isPLPFirstLoaded =
                filterViewModel.prevPLPItem["isPLPFirstLoaded"] as Boolean
            filterViewModel.applyFilter = filterViewModel.prevPLPItem["applyFilter"] as Boolean
            filterViewModel.clearFilter = filterViewModel.prevPLPItem["clearFilter"] as Boolean
            filterViewModel.isFilterLoaded =
                filterViewModel.prevPLPItem["isFilterLoaded"] as Boolean
            filterViewModel.query = filterViewModel.prevPLPItem["query"] as String
        } catch (e: Exception) {
            Log.d(
                "ProductDetail",
                "Filterviewmodel exception"
            )
        }
        // Cleared before any details arrive. In this fragment only a non-Apparel details response
        // sets it again, while the Apparel add to cart path sends whatever value it holds.
        productDetailViewModel.saveItemProductId = null
        binding.viewModel = productDetailViewModel
        binding.includePDPRating.viewModel = productDetailViewModel
        productDetailViewModel.isFirstLoaded = false
        // The lateinit field is first set here, so nothing that runs before onViewCreated may read
        // it. The click handlers and observers below all run later.
        preferenceProvider = PreferenceProvider(requireContext())
        // Seeds the cart badge with the stored count. Basket responses later overwrite both the
        // badge and the stored value.
        binding.txtCartCount.text = preferenceProvider.basketCount
        imageCarouselAdapter = ImageCarouselAdapter(imageCarouselList, carouselListener)
        binding.includeProductDetails.viewPager.adapter = imageCarouselAdapter
        binding.includeProductDetails.txtListPriceStrike.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        binding.rvColors.addItemDecoration(MarginItemDecorationHeader(8))
        binding.rvSize.addItemDecoration(MarginItemDecorationHeader(8))
        binding.rvPairItWith.addItemDecoration(MarginItemDecorationHeader(16))
        binding.rvSimilarProducts.addItemDecoration(MarginItemDecorationHeader(16))
        binding.rvSpecification.addItemDecoration(GridSpacingItemDecoration(3, 16, true))
        binding.rvSpecification2.addItemDecoration(GridSpacingItemDecoration(3, 16, true))
        binding.rvSpecificationGM.addItemDecoration(VerticalDecoration(16))
        binding.rvSpecificationGM2.addItemDecoration(VerticalDecoration(16))

        // Keeps the dot indicator in step with swipes. setCurrentIndicator walks imageCarouselList
        // and expects tabLayout to hold one ImageView per item, which setUpIndicator rebuilds
        // whenever the list is refilled.
        binding.includeProductDetails.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })

        // Flips the second specification list, then reads the new visibility, so the label and
        // arrow always match the state just set. Visible shows "see less" with an up arrow; hidden
        // shows "see more" with a down arrow.
        binding.txtSeeMoreSpec.setOnClickListener {
            binding.rvSpecification2.visibility =
                if (binding.rvSpecification2.visibility == VISIBLE) GONE
                else VISIBLE

            if (binding.rvSpecification2.visibility == VISIBLE) {
                binding.txtSeeMoreSpec.text = getString(R.string.see_less_specifications)
                binding.txtSeeMoreSpec.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up,
                    0
                )
            } else {
                binding.txtSeeMoreSpec.text = getString(R.string.see_more_specifications)
                binding.txtSeeMoreSpec.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down,
                    0
                )
            }
        }

        // The same toggle for the second GM specification list, with its own label. The two
        // toggles do not affect each other.
        binding.txtSeeMoreSpecGMandFMCG.setOnClickListener {
            binding.rvSpecificationGM2.visibility =
                if (binding.rvSpecificationGM2.visibility == VISIBLE) GONE
                else VISIBLE

            if (binding.rvSpecificationGM2.visibility == VISIBLE) {
                binding.txtSeeMoreSpecGMandFMCG.text =
                    getString(R.string.see_less_specifications)
                binding.txtSeeMoreSpecGMandFMCG.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up,
                    0
                )
            } else {
                binding.txtSeeMoreSpecGMandFMCG.text =
                    getString(R.string.see_more_specifications)
                binding.txtSeeMoreSpecGMandFMCG.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down,
                    0
                )
            }
        }

        // Opens the store locator. The link is visible only in the returnable layout, because the
        // non-returnable branch of the return asset observer hides it.
        binding.includeReturns.txtClickHereCheckStore.setOnClickListener {
            navigateScreen(
                this,
                R.id.productDetailFragment,
                R.id.storeLocatorFragment
            )
        }

        // Before details load, cVmmProductType is null, so the else branch runs with the argument
        // id. For Apparel the id comes from the view model's saveItemProductId, which may still be
        // null; addToCartInternal then skips its tracking.
        binding.btnAddToCart.setOnClickListener {
            if (cVmmProductType == "Apparel") {
                addToCartInternal(productDetailViewModel.saveItemProductId)
            } else {
                addToCartInternal(productId)
            }
        }
        binding.tvCart.setOnClickListener {
            navigateScreen(
                this,
                R.id.productDetailFragment,
                R.id.cartFragment
            )
        }
        // Opens search with "isPLP" set to true in the bundle.
        binding.tvSearch.setOnClickListener {
            val bundle = Bundle().apply { putBoolean("isPLP", true) }
            navigateScreen(
                this,
                R.id.productDetailFragment,
                R.id.searchFragment,
                bundle
            )
        }

        // Signed-in users go to saved items. Guests go to login with
        // LoginRedirection.PDP_APPARELS, the same redirection that every login path in this
        // fragment passes, whatever the product type.
        binding.tvFavorite.setOnClickListener {
            if (!preferenceProvider.isGuestUser) {
                navigateScreen(
                    this,
                    R.id.productDetailFragment,
                    R.id.savedItemsFragment
                )
            } else {
                val bundle =
                    Bundle().apply {
                        putParcelable(
                            "LoginRedirection",
                            LoginRedirection.PDP_APPARELS
                        )
                    }
                navigateScreen(
                    this,
                    R.id.productDetailFragment,
                    R.id.loginFragment,
                    bundle
                )
            }
        }

        // Moves focus to the reviews list, then to etFocus, then clears it. When the parent
        // scrolls to focused children, this brings the reviews area on screen without leaving a
        // field focused.
        binding.includeRatings.consLayoutRating.setOnClickListener {
            binding.includePDPRating.rvReviews.requestFocus()
            binding.etFocus.requestFocus()
            binding.etFocus.clearFocus()
        }

        // The guest label is set once per view, so signing in later does not change it until the
        // view is created again. The click handler below still checks the guest flag on every tap.
        if (preferenceProvider. isGuestUser) {
            binding.includePDPRating.btnWriteReview.text =
                getString(R.string.pdp_review_login)
        }
        // Guests are sent to login instead of getting the review form. Signed-in users open the
        // dialog built by initPostReviewDialog.
        binding.includePDPRating.btnWriteReview.setOnClickListener {
            if (preferenceProvider.isGuestUser) {
                val bundle =
                    Bundle().apply {
                        putParcelable(
                            "LoginRedirection",
                            LoginRedirection.PDP_APPARELS
                        )
                    }
                navigateScreen(
                    this,
                    R.id.productDetailFragment,
                    R.id.loginFragment,
                    bundle
                )
            } else {
                initPostReviewDialog()
            }
        }
        // Shares a product page address built from currentProductId as plain text through the
        // system chooser. Before the first details response the id is empty. Any exception is
        // logged to Firebase and Timber, and nothing is shown to the user.
        binding.includeShareSave.txtClickShare.setOnClickListener {
            try {
                val base_URL =
                    "https://www.shop.example/on/demandware.store/Sites-shop-Site/en_IN/Product-Show?pid=" + currentProductId
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"

                val shareBody = base_URL
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareBody
                )
                startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        "choose one"
                    )
                )
            } catch (e: Exception) {
                fireBaseLogException(
                    "share product",
                    e
                )
                Timber.e(e.message.toString())
            }
        }

        // Saves the currently loaded product. The wishListSavedData observer handles the result
        // and fills the heart icon when the returned id matches.
        binding.includeShareSave.txtClickHereSaveForLater.setOnClickListener {
            addToWishListInternal(currentProductId)
        }

        // compare1 is the data binding variable set by showCompareDetails. Until compare data
        // arrives it is null, and the tap does nothing.
        binding.includeCompareGM.save1.clSaveForLater.setOnClickListener {
            if (binding.includeCompareGM.compare1?.id != null) {
                addToWishListInternal(
                    binding.includeCompareGM.compare1?.id
                )
            }
        }

        // The same check for the second compare product.
        binding.includeCompareGM.save2.clSaveForLater.setOnClickListener {
            if (binding.includeCompareGM.compare2?.id != null) {
                addToWishListInternal(
                    binding.includeCompareGM.compare2?.id
                )
            }
        }

        // There is no null check here, unlike the save buttons. A tap before compare data loads
        // passes null to addToCartInternal, which still calls addToCart but skips tracking.
        binding.includeCompareGM.btnAddToCart1.setOnClickListener {
            addToCartInternal(binding.includeCompareGM.compare1?.id)
        }

        binding.includeCompareGM.btnAddToCart2.setOnClickListener {
            addToCartInternal(binding.includeCompareGM.compare2?.id)
        }

        // Builds a new dialog on each tap and loads the chart into it with Glide, showing the
        // placeholder while loading and on error. The window is then set to full width and content
        // height. Nothing happens while sizeChartURL is null.
        binding.txtSizeChart.setOnClickListener {
            sizeChartURL?.let {
                val dialogBinding = DialogSizeChartImageBinding.inflate(
                    layoutInflater
                )
                val dialog =
                    Dialog(
                        requireContext(),
                        R.style.Theme_D1NoTitleDim
                    )
                Glide.with(view.context)
                    .load(Uri.parse(it))
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(dialogBinding.ivSizeChart)
                dialogBinding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setTitle(null)
                dialog.setContentView(dialogBinding.root)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()
            }
        }

        // Handles slot content results. When the first hit's first slot has product ids, up to 23
        // of them are joined and sent to getSimilarProducts, whose result arrives in
        // similarProductResource. Loading and failure are ignored.
        homeViewModel.multipleSlotsData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.value.hits?.getOrNull(0)?.slotConfigurations?.getOrNull(0)?.slotContent?.productIds?.isNotEmpty() == true) {
                            val productIds =
                                it.value.hits!![0]?.slotConfigurations?.get(0)?.slotContent?.productIds
                            var productIdsStr = ""
                            var index = 0
                            // forEach still visits every id but appends only the first 23, each
                            // followed by a comma. For ids A, B and C the text is "A,B,C,"; for 30
                            // ids only the first 23 go in, and the text still ends in a comma.
                            productIds!!.forEach {
                                if (index < 23) {
                                    productIdsStr = productIdsStr + it + ","
                                    index++
                                }
                            }
                            productDetailViewModel.getSimilarProducts(productIdsStr)
                        }
                    }
                    is Resource.Failure -> {
                    }
                }
            }
        )

        // Handles the return policy asset. The section is shown once the first asset has a body.
        // The title, store link and images then depend on which id was requested, and
        // vmmReturnWindowIdValue carries that id, not the response.
        homeViewModel.multipleAssetsReturnData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.value.data?.get(0)?.c_jsonBody != null) {
                            binding.includeReturns.consLayoutReturnParent.visible(
                                true
                            )
                            // Returnable ids show the "returns" title together with the store link
                            // and the image row.
                            if (vmmReturnWindowIdValue == "asset-apparels-return-policy" || vmmReturnWindowIdValue == "asset-footwear-return-policy" || vmmReturnWindowIdValue == "asset-gm-return-policy") {
                                binding.includeReturns.consLayoutReturn.visible(
                                    true
                                )
                                binding.includeReturns.txtReturnTitle.text =
                                    getString(R.string.returns)
                                binding.includeReturns.txtClickHereCheckStore.visible(
                                    true
                                )
                                binding.includeReturns.txtClickHereCheckStoreTitle.visible(
                                    true
                                )
                                binding.includeReturns.consImageSection.visible(
                                    true
                                )
                            }
                            // Non-returnable ids show the non-returnable title and hide the store
                            // link and the images.
                            if (vmmReturnWindowIdValue == "asset-apparels-non-return-policy" || vmmReturnWindowIdValue == "asset-footwear-non-return-policy" || vmmReturnWindowIdValue == "asset-gm-non-return-policy") {
                                binding.includeReturns.consLayoutReturn.visible(
                                    true
                                )
                                binding.includeReturns.txtReturnTitle.text =
                                    getString(R.string.non_returnable)
                                binding.includeReturns.txtClickHereCheckStore.visible(
                                    false
                                )
                                binding.includeReturns.txtClickHereCheckStoreTitle.visible(
                                    false
                                )
                                binding.includeReturns.consImageSection.visible(
                                    false
                                )
                            }
                            // The details response that started this fetch was stored in
                            // masterProductDetailsValue first, so this read comes after it is set.
                            // Every "xxx" in the body is replaced, case-sensitively, by the
                            // product's return window: a body "within xxx days" with window 15
                            // becomes "within 15 days". Without a window the body is shown
                            // unchanged.
                            if (productDetailViewModel.masterProductDetailsValue.value.cVmmReturnWindow != null) {
                                binding.includeReturns.txtReturnDesc.text = it.value.data!![0]?.c_jsonBody.toString().replace("xxx", productDetailViewModel.masterProductDetailsValue.value.cVmmReturnWindow.toString(),
                                    ignoreCase = false
                                )
                            } else {
                                binding.includeReturns.txtReturnDesc.text = it.value.data!![0]?.c_jsonBody.toString()
                            }
                        }
                    }
                    is Resource.Failure -> {
                        // A failed load only hides the progress bar. The section stays hidden, as
                        // the details observer left it.
                        binding.progressBar.visible(false)
                    }
                }
            }
        )

        // Handles the quality assurance asset. Once the first asset has a body the parent section
        // is shown, but the quality block and its text appear only for the three fixed quality
        // ids.
        homeViewModel.multipleAssetsQualityData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.value.data?.get(0)?.c_jsonBody != null) {
                            binding.includeReturns.consLayoutReturnParent.visible(
                                true
                            )

                            if (vmmQualityAssuranceIdValue == "asset-apparels-quality-assurance" || vmmQualityAssuranceIdValue == "asset-footwear-quality-assurance" || vmmQualityAssuranceIdValue == "asset-gm-quality-assurance") {
                                binding.includeReturns.clQualityAssurance.visible(
                                    true
                                )
                                binding.includeReturns.txtQualityDesc.text =
                                    it.value.data!![0]?.c_jsonBody.toString()
                            }
                        }
                    }
                    is Resource.Failure -> {
                        binding.progressBar.visible(false)
                    }
                }
            }
        )

        // Handles the result of addToWishList. On an HTTP success it shows a confirmation, then
        // marks the returned product as saved wherever it appears: the main product's heart icon,
        // either compare product, and any match in the similar and pair-it-with lists. A response
        // that is not successful shows nothing, and a Failure goes to displayApiError.
        commonViewModel.wishListSavedData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.value.isSuccessful) {
                            snackBar(
                                requireView(),
                                resources.getString(R.string.saved_items_success)
                            )
                            // Only the heart drawable changes here; the main product's cIsWishlist
                            // is left as it is, so the next details response sets the icon again
                            // from its own value.
                            if (it.value.body()?.productId == binding.productDetailsData?.id) {
                                binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_favorite_filled
                                    ),
                                    null,
                                    null,
                                    null
                                )
                            }

                            // Compare rows are drawn through data binding. Setting cIsWishlist and
                            // calling invalidateAll makes the include rebind and redraw its saved
                            // state.
                            if (it.value.body()?.productId == binding.includeCompareGM.compare1?.id) {
                                binding.includeCompareGM.compare1?.cIsWishlist = true
                                binding.includeCompareGM.invalidateAll()
                            }
                            if (it.value.body()?.productId == binding.includeCompareGM.compare2?.id) {
                                binding.includeCompareGM.compare2?.cIsWishlist = true
                                binding.includeCompareGM.invalidateAll()
                            }

                            if (it.value.body()?.productId != null) {
                            }

                            // Each list is scanned in full and every matching entry is updated, so
                            // a product listed twice has both rows refreshed with
                            // notifyItemChanged at their own positions.
                            for (i in 0 until productDetailViewModel.similarProductList.size) {
                                if (productDetailViewModel.similarProductList[i].productId == it.value.body()?.productId) {
                                    productDetailViewModel.similarProductList[i].cIsWishlist =
                                        true
                                    productDetailViewModel.similarProductAdapter.notifyItemChanged(
                                        i
                                    )
                                }
                            }

                            for (i in 0 until productDetailViewModel.pairItWithProductList.size) {
                                if (productDetailViewModel.pairItWithProductList[i].productId == it.value.body()?.productId) {
                                    productDetailViewModel.pairItWithProductList[i].cIsWishlist =
                                        true
                                    productDetailViewModel.pairItWithAdapter.notifyItemChanged(
                                        i
                                    )
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        displayApiError(this, it)
                    }
                }
            }
        )

        // Started before the details request, and neither waits for the other. The details
        // observer reads masterEinsteinRecommendation only if this response has already been
        // stored; otherwise the similar and pair titles keep their layout defaults.
        productId?.let {
            productDetailViewModel.getEinsteinRecommendation(it)
        }
        productDetailViewModel.pdp_EinsteinRecommendationResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        Timber.d(
                            "Loading"
                        )
                        // Loading hides the page and shows the progress bar. Only the details
                        // success shows the page again.
                        binding.progressBar.visible(true)
                        binding.consLayoutMain.visible(false)
                    }
                    is Resource.Success -> {
                        Timber.d(TAG, "Success")
                        // Only stores the response; nothing is shown from it here. The details and
                        // einsteinData observers read it later.
                        productDetailViewModel.masterEinsteinRecommendation = it
                    }
                    is Resource.Failure -> {
                        Timber.e(
                            TAG,
                            "Failure"
                        )
                        // A failure leaves the progress bar showing and changes nothing else.
                        binding.progressBar.visible(true)
                    }
                }
            }
        )
        productId?.let {
            productDetailViewModel.getMasterProductDetails(
                it,
                "true"
            )
        }
        productDetailViewModel.masterProductDetails.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        Timber.d(
                            "Loading"
                        )
                        binding.progressBar.visible(true)
                        binding.consLayoutMain.visible(false)
                    }
                    is Resource.Success -> {
                        Timber.d(TAG, "Success")
                        // The first success stores the review id and the default variant; see
                        // isOnceStoreId for how later responses differ.
                        if (isOnceStoreId) {
                            currentIdReview = it.value.id
                            masterProductDefaultVarientId = it.value.cDefaultVariant
                            isOnceStoreId = false
                        } else {
                            masterProductDefaultVarientId = it.value.id
                        }
                        // These copies let the click handlers and the review dialog read the
                        // loaded product without going through the view model. currentProductImg
                        // is the first image of the first image group.
                        currentProductId = it.value.id
                        currentBrandName = it.value.brand
                        currentProductNmae = it.value.name
                        currentProductImg =
                            it.value.imageGroups?.get(0)?.images?.get(0)?.link
                        // Stored before any follow-up request is made, so the return asset
                        // observer, the einsteinData observer and addToCartInternal can read
                        // masterProductDetailsValue.
                        productDetailViewModel.masterProductDetailsValue = it
                        // Sends select item and view item events. Apparel sends the variation
                        // colour and size; other types send "NA". The price is the sale price
                        // unless it equals 0.0, in which case the list price is used: sale 0.0 and
                        // list 499.0 send "499.0". A null sale price is not equal to 0.0, so it is
                        // passed on as the text "null". fireEventSelectItem gets colour before
                        // size, and fireEventViewItem gets size before colour.
                        if (it.value.cVmmProductType == "Apparel") {
                            firebaseAnalytics.fireEventSelectItem(
                                "NA",
                                "NA",
                                it.value.id,
                                it.value.name,
                                it.value.brand,
                                "NA",
                                it.value.variationValues?.color.toString(),
                                it.value.variationValues?.size.toString(),
                                (
                                    if (it.value.cSaleprice == 0.0
                                    ) {
                                        it.value.cListprice
                                    } else {
                                        it.value.cSaleprice
                                    }
                                    ).toString(),
                                it.value.primaryCategoryId,
                                it.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString(),
                                "https://www.shop.example/on/demandware.store/Sites-shop-Site/en_IN/Product-Show?pid=" + currentProductId
                            )

                            firebaseAnalytics.fireEventViewItem(
                                "NA",
                                "NA",
                                it.value.id,
                                it.value.name,
                                it.value.brand,
                                "NA",
                                it.value.variationValues?.size.toString(),
                                it.value.variationValues?.color.toString(),
                                (
                                    if (it.value.cSaleprice == 0.0
                                    ) {
                                        it.value.cListprice
                                    } else {
                                        it.value.cSaleprice
                                    }
                                    ).toString()
                            )
                        } else {
                            firebaseAnalytics.fireEventSelectItem(
                                "NA",
                                "NA",
                                it.value.id,
                                it.value.name,
                                it.value.brand,
                                "NA",
                                "NA",
                                "NA",
                                (
                                    if (it.value.cSaleprice == 0.0
                                    ) {
                                        it.value.cListprice
                                    } else {
                                        it.value.cSaleprice
                                    }
                                    ).toString(),
                                it.value.primaryCategoryId,
                                it.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString(),
                                "https://www.shop.example/on/demandware.store/Sites-shop-Site/en_IN/Product-Show?pid=" + currentProductId
                            )

                            firebaseAnalytics.fireEventViewItem(
                                "NA",
                                "NA",
                                it.value.id,
                                it.value.name,
                                it.value.brand,
                                "NA",
                                "NA",
                                "NA",
                                (
                                    if (it.value.cSaleprice == 0.0
                                    ) {
                                        it.value.cListprice
                                    } else {
                                        it.value.cSaleprice
                                    }
                                    ).toString()
                            )
                        }
                        // The loaded id replaces the argument id, so a later non-Apparel add to
                        // cart uses the id the server returned.
                        productId = it.value.id
                        cVmmProductType = it.value.cVmmProductType

                        // Requests the size last bought from this brand; the lastBought observer
                        // shows the result.
                        if (it.value.id != null) {
                            productDetailViewModel.getLastBought(it.value.id.toString())
                        }
                        // The first promo entry is kept for add to cart and the pop-ups. The offer
                        // box shows only if that entry has a message, but its text joins every
                        // entry's cDetails one per line and trims the final line break: details
                        // "Buy 2" and "Flat 10" give "Buy 2\nFlat 10". A null cDetails is added as
                        // "null".
                        if (it.value.cPromoDetail != null && it.value.cPromoDetail!!.isNotEmpty()) {
                            promoDetail = it.value.cPromoDetail!![0]

                            if (it.value.cPromoDetail!![0].cPromoMessage.isNullOrEmpty()) {
                                binding.consLayoutPromoOffer.visibility = GONE
                            } else {
                                binding.consLayoutPromoOffer.visibility = VISIBLE
                            }
                            var js = ""
                            for (question in it.value.cPromoDetail!!) {
                                js += question.cDetails + "\n"
                            }

                            binding.txtPromoOffer.text = js.trim()
                            // The link to the promotion's products depends only on the first
                            // entry's cShowPromotionLink being true.
                            if (promoDetail != null && promoDetail!!.cShowPromotionLink == true) {
                                binding.clPromoClickHereSamePromotion.visible(true)
                            } else {
                                binding.clPromoClickHereSamePromotion.visible(false)
                            }
                        } else {
                            promoDetail = null
                            binding.consLayoutPromoOffer.visibility = GONE
                        }

                        // Set again on each details success, so a tap always uses the latest
                        // response and promoDetail. It opens the listing screen filtered by the
                        // promotion id, named after the toolbar brand text, with a bold heading
                        // built from the first promo's details.
                        binding.clPromoClickHereSamePromotion.setOnClickListener { _ ->
                            val suggestions = SearchSuggestions()
                            suggestions.type = SearchType.PDP_PROMOTION
                            suggestions.name = binding.txtToolbarBrandName.text.toString()
                            suggestions.pdpPromID1 = promoDetail?.promotionId
                            suggestions.pdpPromText1 =
                                "You're viewing all products under <b>" + it.value.cPromoDetail?.get(0)?.cDetails + "</b>."
                            navigateToPLP(suggestions)
                        }
                        binding.clPromoClickHereFreeProduct.setOnClickListener {
                        }
                        // The same trimmed short description heads both the apparel and the GM
                        // specification areas. Without one, both show the default specifications
                        // title.
                        if (it.value.shortDescription != null) {
                            binding.txtSpecification.text =
                                it.value.shortDescription.toString().trim()
                            binding.txtIngredientsTitle.text =
                                it.value.shortDescription.toString().trim()
                        } else {
                            binding.txtSpecification.text =
                                getString(R.string.pdp_specifications)
                            binding.txtIngredientsTitle.text =
                                getString(R.string.pdp_specifications)
                        }

                        // Binding the response lets the layout read it directly. The wishlist
                        // observer also compares saved ids against this value.
                        binding.productDetailsData = it.value
                        // Prices use two decimals and the rupee sign. A price range shows the sale
                        // price, then the list price: 199.5 and 399.0 give "₹199.50 - ₹399.00".
                        // Otherwise a sale price of 0.0 shows the list price alone, and any other
                        // sale price is shown alone. String.format uses the default locale, so the
                        // decimal separator follows the device.
                        if (it.value.cPriceRange != null && it.value.cPriceRange!!) {
                            val StrSPrice = String.format(
                                "%.02f",
                                it.value.cSaleprice
                            )
                            val StrLPrice = String.format(
                                "%.02f",
                                it.value.cListprice
                            )
                            binding.includeProductDetails.txtListPrice.text =
                                "\u20b9" + StrSPrice + " - " + "\u20b9" + StrLPrice
                        } else if (it.value.cSaleprice == 0.0) {
                            val StrLPrice = String.format(
                                "%.02f",
                                it.value.cListprice
                            )
                            binding.includeProductDetails.txtListPrice.text =
                                "\u20b9" + StrLPrice
                        } else {
                            val StrSPrice = String.format(
                                "%.02f",
                                it.value.cSaleprice
                            )
                            binding.includeProductDetails.txtListPrice.text =
                                "\u20b9" + StrSPrice
                        }


                        if (it.value.cVmmSizeChart != null) {
                            sizeChartURL = it.value.cVmmSizeChart
                        }

                        // && binds before ||, so the product is unavailable when both prices are
                        // 0.0, the first inventory's stock is 0, either price is null, or the
                        // first inventory is not orderable. The price text set above is then
                        // replaced by "not available", cDiscount is set to 0.0 on the response,
                        // the strike, discount and sale labels are hidden and the disabled button
                        // is shown. Otherwise the active button is shown.
                        if (it.value.cSaleprice == 0.0 && it.value.cListprice == 0.0 || it.value.inventories?.get(0)?.stockLevel == 0 || (it.value.cSaleprice == null || it.value.cListprice == null) || it.value.inventories?.get(0)?.orderable == false) {
                            it.value.cDiscount = 0.0
                            binding.includeProductDetails.txtListPrice.text =
                                getString(R.string.not_available)
                            binding.includeProductDetails.txtListPriceStrike.visible(
                                false
                            )
                            binding.includeProductDetails.txtDiscountSalesPrice.visible(
                                false
                            )
                            binding.includeProductDetails.txtDiscount.visible(false)
                            binding.btnAddToCart.visibility = GONE
                            binding.btnAddToCartDisabled.visibility = VISIBLE
                        } else {
                            binding.btnAddToCart.visibility = VISIBLE
                            binding.btnAddToCartDisabled.visibility = GONE
                        }

                        // Ends the loading state that the details Loading branch started.
                        binding.progressBar.visible(false)
                        binding.consLayoutMain.visible(true)

                        // A missing brand takes the product name, and the separate product name
                        // line is hidden. The analytics events above have already run with the
                        // null brand.
                        if (it.value.brand == null) {
                            it.value.brand = it.value.name
                            binding.txtToolbarProductName.visibility = GONE
                        }

                        // The result arrives in einsteinData, which decides whether the similar
                        // and pair lists come from the recommendation response or from the
                        // product's own fields.
                        productDetailViewModel.getIsEinsteinEnable()
                        // addSeeMoreSpec fills the specification lists in the view model. When its
                        // second list is empty, both "see more" toggles are hidden; otherwise only
                        // the GM toggle is shown. With no specifications, the whole see-more
                        // section is hidden.
                        if (!it.value.cSpecifications.isNullOrEmpty()) {
                            productDetailViewModel.addSeeMoreSpec(
                                it.value.cSpecifications!!
                            )
                            if (productDetailViewModel.specList2.size == 0) {
                                binding.txtSeeMoreSpec.visible(false)
                                binding.txtSeeMoreSpecGMandFMCG.visible(false)
                            } else {
                                binding.txtSeeMoreSpecGMandFMCG.visible(true)
                            }
                        } else {
                            binding.consLayoutSeeMoreSpecification.visible(false)
                        }
                        // The colour and size pickers appear only when the product has variation
                        // attributes. addColorAndSize builds the selector lists, including
                        // colorSelectorList.
                        if (it.value.variationAttributes != null) {
                            binding.consLayoutColors.visible(true)
                            binding.consLayoutSize.visible(true)
                            productDetailViewModel.addColorAndSize(it)
                        } else {
                            binding.consLayoutColors.visible(false)
                            binding.consLayoutSize.visible(false)
                        }

                        // Runs after addColorAndSize so that setImageCarousel can match image
                        // groups against the colour marked selected. It also makes sure
                        // imageCarouselList has at least one item for the tracking call below.
                        setImageCarousel(it)

                        // The heart icon follows the response's cIsWishlist flag: filled when
                        // true, outlined otherwise.
                        if (it.value.cIsWishlist == true) {
                            binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_favorite_filled
                                ),
                                null,
                                null,
                                null
                            )
                        } else {
                            binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_favorite_border
                                ),
                                null,
                                null,
                                null
                            )
                        }

                        // Apparel hides the compare and specification sections. When the
                        // recommendation response is already stored, the similar and pair titles
                        // are taken from it.
                        if (it.value.cVmmProductType == "Apparel") {
                            binding.consLayoutCompare.visible(false)
                            binding.consLayoutSpecification.visible(false)

                            if (productDetailViewModel.masterEinsteinRecommendation != null) {
                                if (productDetailViewModel.masterEinsteinRecommendation
                                        ?.value != null
                                ) {
                                    if (productDetailViewModel.masterEinsteinRecommendation
                                            ?.value?.cSimilarProductTitle != null
                                    ) {
                                        binding.txtSimilarProductsTitle.text =
                                            productDetailViewModel.masterEinsteinRecommendation?.value?.cSimilarProductTitle
                                    }
                                }
                            }

                            if (productDetailViewModel.masterEinsteinRecommendation != null) {
                                if (productDetailViewModel.masterEinsteinRecommendation?.value != null) {
                                    if (productDetailViewModel.masterEinsteinRecommendation?.value?.cPairitwithProductTitle != null) {
                                        binding.txtPairItWithTitle.text =
                                            productDetailViewModel.masterEinsteinRecommendation
                                                ?.value?.cPairitwithProductTitle
                                    }
                                }
                            }
                        } else {
                            // Non-Apparel products store their own id as saveItemProductId and
                            // hide the apparel see-more and pair sections. The compare text has
                            // spaces removed and "|" turned into ",": "A1 | B2" becomes "A1,B2".
                            // getCompare runs even when that field is null; in that case only the
                            // section is hidden.
                            productDetailViewModel.saveItemProductId = it.value.id
                            binding.consLayoutSeeMoreSpecification.visible(false)
                            binding.consLayoutPairItWith.visible(false)

                            if (productDetailViewModel.masterEinsteinRecommendation != null) {
                                if (productDetailViewModel.masterEinsteinRecommendation
                                        ?.value != null
                                ) {
                                    if (productDetailViewModel.masterEinsteinRecommendation
                                            ?.value?.cGmsimilarProductTitle != null
                                    ) {
                                        binding.txtSimilarProductsTitle.text =
                                            productDetailViewModel.masterEinsteinRecommendation?.value?.cGmsimilarProductTitle
                                    }
                                }
                            }
                            if (it.value.cVmmProductsCompareWith == null) {
                                binding.consLayoutCompare.visibility = GONE
                            }
                            productDetailViewModel.getCompare(
                                it.value.cVmmProductsCompareWith?.replace(
                                    " ",
                                    "",
                                    false
                                )
                                    ?.replace("|", ",", false)
                            )
                        }

                        // Resets the return and quality state and hides their sections before
                        // refetching, so a product without these ids does not keep the previous
                        // product's text. Each asset is then fetched with its own id and the
                        // client id from remote config.
                        vmmReturnWindowIdValue = ""
                        vmmQualityAssuranceIdValue = ""
                        binding.includeReturns.consLayoutReturnParent.visible(
                            false
                        )
                        binding.includeReturns.consLayoutReturn.visible(false)
                        binding.includeReturns.clQualityAssurance.visible(false)
                        if (it.value.vmmReturnWindowId != null) {
                            vmmReturnWindowIdValue =
                                it.value.vmmReturnWindowId
                            homeViewModel.fetchMultipleContentAssetsReturn(
                                it.value.vmmReturnWindowId.toString(),
                                RemoteConfigUtils.clientId
                            )
                        }
                        if (it.value.vmmQualityAssuranceId != null) {
                            vmmQualityAssuranceIdValue =
                                it.value.vmmQualityAssuranceId
                            homeViewModel.fetchMultipleContentAssetsQuality(
                                it.value.vmmQualityAssuranceId.toString(),
                                RemoteConfigUtils.clientId
                            )
                        }

                        if (it.value.vmmReturnWindowId == null && it.value.vmmQualityAssuranceId == null) {
                            binding.includeReturns.consLayoutReturnParent.visible(
                                false
                            )
                        }

                        // Clears the listed reviews and loads the first page, with start position
                        // 0 and a page size of 5. Load more uses the same positions, passing
                        // reviewList.size as the start.
                        productDetailViewModel.reviewList.clear()
                        productDetailViewModel.reviewAdapter.notifyDataSetChanged()

                        if (it.value.master?.masterId != null) {
                            productDetailViewModel.getAllReviews(
                                currentIdReview!!,
                                0,
                                5
                            )
                        } else {
                            productDetailViewModel.getAllReviews(
                                currentIdReview!!,
                                0,
                                5
                            )
                        }

                        // Sends the PDP tracking event. imageCarouselList[0] exists because
                        // setImageCarousel always leaves at least one item. Any exception is
                        // printed and logged and does not stop the rest of the screen.
                        try {
                            vmmEventsHelper.fetchClickData(
                                preferenceProvider,
                                Method(
                                    pdpEntity = PdpEntity(
                                        it.value.inventories?.get(
                                            0
                                        )?.ats.toString(),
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
                                        productImage = imageCarouselList[0].image
                                    )
                                ),
                                "PDP_TRACK",
                                "PDP Screen"
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            Timber.e("VMM-Event-Exception-PDP-1: $e")
                        }
                    }
                    is Resource.Failure -> {
                        Timber.e(
                            TAG,
                            "Failure"
                        )
                        // A failed details load keeps the progress bar showing and the page
                        // hidden, and displayApiError reports the error.
                        binding.progressBar.visible(true)
                        displayApiError(this, it)
                    }
                }
            }
        )

        // Shows "You bought size X from this brand last time" with the size in bold. The text is
        // built before the null check but shown only when a size is present. Html.fromHtml with
        // FROM_HTML_MODE_LEGACY is used on Android N and later, and the older single-argument form
        // below that. A failure hides the line; a success without a size leaves it as it was.
        productDetailViewModel.lastBought.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        val title = "You bought size <b>" +
                            it.value.size + "</b> from this brand last time"
                        if (it.value.size != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.txtLastBought.text =
                                    Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                binding.txtLastBought.text = Html.fromHtml(title)
                            }
                            binding.txtLastBought.visible(true)
                        }
                    }
                    is Resource.Failure -> {
                        binding.txtLastBought.visible(false)
                    }
                }
            }
        )

        // Chooses the source of the similar and pair lists. When the site flag in siteValues is
        // true, both id lists come from the stored recommendation response; otherwise they come
        // from the product's cVmmSimilarProduct and cVmmProductPairItWith fields. In both cases
        // the ids are cleaned (spaces removed, "|" turned into ","), at most 23 go to each
        // request, and the full pair list is also sent to fetch ratings.
        productDetailViewModel.einsteinData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.value.siteValues?.vishalmegamart == true) {
                            val cEinsteinProduct =
                                productDetailViewModel.masterEinsteinRecommendation?.value?.cEinsteinProducts?.replace(
                                    " ",
                                    "",
                                    false
                                )?.replace("|", ",", false)
                            // split gives one element per comma-separated id, so "A,B" becomes
                            // ["A","B"]. If no recommendation response is stored, the chain yields
                            // null and similar products are not requested.
                            val list = cEinsteinProduct?.split(",")
                            if (list != null) {
                                var productIdsStr = ""
                                var index = 0
                                list.forEach {
                                    if (index < 23) {
                                        productIdsStr = productIdsStr + it + ","
                                        index++
                                    }
                                }
                                productDetailViewModel.getSimilarProducts(productIdsStr)
                            }

                            var arrList: List<String>? = ArrayList<String>()

                            arrList = productDetailViewModel.masterEinsteinRecommendation?.value?.cEinsteinPairitWithProducts?.replace(
                                " ",
                                "",
                                false
                            )?.replace("|", ",", false)?.split(",")

                            if (arrList != null) {
                                var str = ""
                                var index = 0
                                for (item in arrList) {
                                    if (index < 23) {
                                        str = str + item + ","
                                        index++
                                    }
                                }
                                productDetailViewModel.getPairItWith(str)
                                // The ratings request gets every pair id, not only the first 23.
                                // Its response lands in allPlPReviewData and feeds both
                                // recommendation adapters.
                                productListViewModel.getFetchPLPReviews(PLPReviewRequest(arrList))
                            }
                        } else {
                            // masterProductDetailsValue is set before getIsEinsteinEnable is
                            // called, so this read comes after it is filled.
                            val additionalPairListWith =
                                productDetailViewModel.masterProductDetailsValue.value.cVmmProductPairItWith?.replace(
                                    " ",
                                    "",
                                    false
                                )?.replace("|", ",", false)?.split(",")

                            if (additionalPairListWith != null) {
                                var productIdsStr = ""
                                var index = 0
                                additionalPairListWith.forEach {
                                    if (index < 23) {
                                        productIdsStr = productIdsStr + it + ","
                                        index++
                                    }
                                }
                                productDetailViewModel.getPairItWith(productIdsStr)
                                productListViewModel.getFetchPLPReviews(
                                    PLPReviewRequest(
                                        additionalPairListWith
                                    )
                                )
                            }

                            val additionalSimilarList =
                                productDetailViewModel.masterProductDetailsValue.value.cVmmSimilarProduct?.replace(
                                    " ",
                                    "",
                                    false
                                )?.replace("|", ",", false)?.split(",")
                            if (additionalSimilarList != null) {
                                var productIdsStr = ""
                                var index = 0
                                additionalSimilarList.forEach {
                                    if (index < 23) {
                                        productIdsStr = productIdsStr + it + ","
                                        index++
                                    }
                                }
                                productDetailViewModel.getSimilarProducts(productIdsStr)
                            }
                        }
                    }
                    is Resource.Failure -> {
                    }
                }
            }
        )

        // Only the first two items are shown, and nothing is shown unless at least two come back.
        productDetailViewModel.compareProduct.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        Timber.d("Loading")
                    }
                    is Resource.Success -> {
                        Timber.d(TAG, "Success")
                        if (it.value.data != null && it.value.data!!.size > 1) {
                            showCompareDetails(it.value.data!!)
                        }
                    }
                    is Resource.Failure -> {
                        Timber.e(
                            TAG,
                            "Failure"
                        )
                    }
                }
            }
        )

        // addPairItWithProduct fills the view model's list, and the section shows once the list
        // holds items. This observer never hides it again.
        productDetailViewModel.pairItWithResource.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        Timber.d(
                            "Loading"
                        )
                    }
                    is Resource.Success -> {
                        Timber.d(TAG, "Success")

                        if (!it.value.data.isNullOrEmpty()) {
                            productDetailViewModel.addPairItWithProduct(it)
                            if (productDetailViewModel.pairItWithProductList.size > 0) {
                                binding.consLayoutPairItWith.visibility = VISIBLE
                            }
                        }
                    }
                    is Resource.Failure -> {
                        Timber.e(
                            TAG,
                            "Failure"
                        )
                    }
                }
            }
        )

        // Same pattern for similar products: addSimilarProduct fills the list, and the section
        // shows once it is non-empty.
        productDetailViewModel.similarProductResource.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        Timber.d(
                            "Loading"
                        )
                    }
                    is Resource.Success -> {
                        Timber.d(TAG, "Success")
                        if (!it.value.data.isNullOrEmpty()) {
                            productDetailViewModel.addSimilarProduct(it)
                            if (productDetailViewModel.similarProductList.size > 0) {
                                binding.consLayoutSimilarProduct.visibility = VISIBLE
                            }
                        }
                    }
                    is Resource.Failure -> {
                        Timber.e(
                            TAG,
                            "Failure"
                        )
                    }
                }
            }
        )

        // Rating summaries for the listed products go to both recommendation adapters, which then
        // redraw in full. A status other than 200 only hides the progress bar.
        productListViewModel.allPlPReviewData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.progressBar.visible(true)
                    }
                    is Resource.Success -> {
                        binding.progressBar.visible(false)
                        if (it.value.status == 200) {
                            productDetailViewModel.similarProductAdapter.updateRatingList(
                                it.value.data as ArrayList<Data>
                            )
                            productDetailViewModel.similarProductAdapter.notifyDataSetChanged()
                            productDetailViewModel.pairItWithAdapter.updateRatingList(
                                it.value.data as ArrayList<Data>
                            )
                            productDetailViewModel.pairItWithAdapter.notifyDataSetChanged()
                        }
                    }
                    is Resource.Failure -> {
                        binding.progressBar.visible(false)
                    }
                }
            }
        )

        // Handles an add to cart response. On an HTTP success it updates the badge and the stored
        // count, copies the basket and customer ids into the guest keys for guests, and may show a
        // promotion pop-up. It then either refetches the basket for a bonus promotion or confirms
        // with a snackbar and a cart shake. A 400 goes to errorHandlingAPI, a 500 shows a
        // snackbar, and any other code shows nothing; the progress bar is hidden in every case.
        cartViewModel.basketItemData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.progressBar.visible(
                            true
                        )
                    }

                    is Resource.Success -> {
                        if (it.value.isSuccessful) {
                            if (it.value.body()?.cTotalproductcount != null) {
                                binding.txtCartCount.text =
                                    it.value.body()?.cTotalproductcount.toString()
                                preferenceProvider.basketCount =
                                    it.value.body()?.cTotalproductcount.toString()
                            }
                            if (preferenceProvider.isGuestUser) {
                                preferenceProvider.guestBasketId =
                                    preferenceProvider.basketId.toString()
                                preferenceProvider.guestCustomerID =
                                    preferenceProvider.customerID.toString()
                            }
                            // Pop-ups appear only when the product's promo asks for one and the
                            // response carries pop-up data. Only the first entry is checked:
                            // lastQualifiedItem true opens the free product sheet; otherwise
                            // secondLastQualifiedItem true opens the one-step-away sheet.
                            if (promoDetail != null && promoDetail!!.cDisplayPormotionPopUp == true) {
                                if (it.value.body() != null &&
                                    it.value.body()?.cPromotionPopUpData != null &&
                                    it.value.body()?.cPromotionPopUpData!!.isNotEmpty()
                                ) {
                                    val cPromotionPopUpList =
                                        it.value.body()?.cPromotionPopUpData?.get(0)
                                    if (it.value.body() != null &&
                                        cPromotionPopUpList != null &&
                                        cPromotionPopUpList.lastQualifiedItem == true
                                    ) {
                                        showFreeProductPopUp(it.value.body()?.cPromotionPopUpData?.get(0)!!)
                                    } else if (it.value.body() != null &&
                                        it.value.body()?.cPromotionPopUpData?.get(0)?.secondLastQualifiedItem == true
                                    ) {
                                        showOneStepAwayPopUp(it.value.body()?.cPromotionPopUpData?.get(0)!!)
                                    }
                                }
                            }

                            Timber.d("--srt--cIsBonusPromotion---${it.value.body()?.cIsBonusPromotion}")
                            // For a bonus promotion the basket is fetched again with the stored
                            // basket and store ids, and the snackbar and shake in the else branch
                            // are skipped.
                            if (it.value.body()?.cIsBonusPromotion != null &&
                                it.value.body() != null &&
                                it.value.body()!!.cIsBonusPromotion == true
                            ) {
                                cartViewModel.getBasketItems(
                                    preferenceProvider.basketId.toString(),
                                    preferenceProvider.storeId.toString()
                                )
                            } else {
                                if (it.value.body()?.cTotalproductcount != null) {
                                    binding.txtCartCount.text =
                                        it.value.body()?.cTotalproductcount.toString()
                                    preferenceProvider.basketCount =
                                        it.value.body()?.cTotalproductcount.toString()
                                }
                                snackBar(requireView(), "Product added to cart!")
                                shakeAnimation()
                            }
                        } else {
                            if (it.value.code() == 400) {
                                errorHandlingAPI(it.value)
                            } else if (it.value.code() == 500) {
                                snackBar(requireView(), "Hook Execution Error")
                            }
                        }
                        binding.progressBar.visible(
                            false
                        )
                    }

                    is Resource.Failure -> {
                        binding.progressBar.visible(
                            false
                        )
                        displayApiError(this, it)
                    }
                }
            }
        )

        // Handles basket responses. It updates the badge and the stored count and confirms with a
        // snackbar and a shake, but only when the response has a product count.
        cartViewModel.basketData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.progressBar.visible(
                            true
                        )
                    }

                    is Resource.Success -> {
                        if (it.value.isSuccessful) {
                            if (it != null) {
                                if (it.value.body()?.cTotalproductcount != null) {
                                    binding.txtCartCount.text =
                                        it.value.body()?.cTotalproductcount.toString()
                                    preferenceProvider.basketCount =
                                        it.value.body()?.cTotalproductcount.toString()

                                    snackBar(requireView(), "Product added to cart!")
                                    shakeAnimation()
                                }
                            }
                        }
                        binding.progressBar.visible(
                            false
                        )
                    }

                    is Resource.Failure -> {
                        binding.progressBar.visible(
                            false
                        )
                        displayApiError(this, it)
                    }
                }
            }
        )

        // Picking a colour clears productId, so a non-Apparel add to cart sends null until the
        // next details response. The value is cast to Resource.Success, so anything else posted
        // here throws. The carousel is rebuilt for the chosen colour and the colour list scrolls
        // to its position; an exception while scrolling is logged, not shown.
        productDetailViewModel.selectedColorLiveData.observe(
            viewLifecycleOwner,
            Observer {
                productId = null
                if (it != null) {
                    setImageCarousel(it as Resource.Success<ProductDetailsData>)
                    try {
                        it.value.selectedColorPosition?.let { it1 ->
                            binding.rvColors.scrollToPosition(
                                it1
                            )
                        }
                    } catch (e: Exception) {
                        fireBaseLogException(
                            "selected color",
                            e
                        )
                        Timber.e(e.message.toString())
                    }
                }
            }
        )

        // enableSizeBasedOnColor updates which sizes are enabled for the chosen colour. If at
        // least one size is enabled the active add button is shown, otherwise the disabled one. An
        // empty size list leaves both buttons as they were.
        productDetailViewModel.selectedColorBasedOnSizeData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.clProgressBar.visible(
                            true
                        )
                    }

                    is Resource.Success -> {
                        binding.clProgressBar.visible(
                            false
                        )
                        productDetailViewModel.enableSizeBasedOnColor(it)
                        var isTrue = false
                        if (productDetailViewModel.sizeSelectorList.isNotEmpty()) {
                            for (data in productDetailViewModel.sizeSelectorList) {
                                if (data.isEnabled == true) {
                                    isTrue = true
                                }
                            }
                            if (isTrue) {
                                binding.btnAddToCart.visibility = VISIBLE
                                binding.btnAddToCartDisabled.visibility = GONE
                            } else {
                                binding.btnAddToCart.visibility = GONE
                                binding.btnAddToCartDisabled.visibility = VISIBLE
                            }
                        }
                    }

                    is Resource.Failure -> {
                        binding.clProgressBar.visible(
                            false
                        )
                    }
                }
            }
        )

        // A product tapped in a list: Apparel and GM reopen this screen through the self action,
        // FMCG opens the FMCG detail screen with both the product id and the master id, and other
        // types do nothing.
        productDetailViewModel.selectedHitItem.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    when (it.cVmmProductType) {
                        "Apparel" -> {
                            navigateScreen(
                                this,
                                R.id.productDetailFragment,
                                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                                    it.productId.toString()
                                )
                            )
                        }

                        "GM" -> {
                            navigateScreen(
                                this,
                                R.id.productDetailFragment,
                                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                                    it.productId.toString()
                                )
                            )
                        }

                        "FMCG" -> {
                            navigateScreen(
                                this,
                                R.id.productDetailFragment,
                                ProductDetailFragmentDirections.actionProductDetailFragmentToProductDetailsFMCGFragment(
                                    it.productId.toString(),
                                    it.masterProductId.toString()
                                )
                            )
                        }
                    }
                }
            }
        )

        // Add to cart from a list card sends that card's id, but it uses the current product's
        // promo, and the tracking describes the current product.
        productDetailViewModel.selectedCartItem.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    addToCartInternal(it.productId)
                }
            }
        )

        // FMCG cards save their master product id; other cards save their own id.
        productDetailViewModel.selectedSaveItem.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    if (it.cVmmProductType == "FMCG") {
                        addToWishListInternal(it.masterProductId)
                    } else {
                        addToWishListInternal(it.productId)
                    }
                }
            }
        )

        // Handles a posted review. On success it thanks the user, resets the inline form in the
        // rating include and reloads the first page of reviews. On failure it only hides the
        // progress bar and re-enables the inline post button.
        productDetailViewModel.postReviewData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.progressBar.visible(
                            true
                        )
                    }
                    is Resource.Success -> {
                        binding.progressBar.visible(
                            false
                        )
                        snackBar(requireView(), "Thank you for posting a review!")
                        binding.includePDPRating.btnReviewPost.isEnabled = true
                        binding.includePDPRating.layoutPostReview.visible(false)
                        binding.includePDPRating.etTitle.setText("")
                        binding.includePDPRating.etReview.setText("")
                        binding.includePDPRating.etName.setText("")
                        binding.includePDPRating.ratingProduct.setRating(0.0f)
                        productDetailViewModel.reviewList.clear()
                        productDetailViewModel.reviewAdapter.notifyDataSetChanged()
                        productDetailViewModel.getAllReviews(
                            currentIdReview!!,
                            0,
                            5
                        )
                    }
                    is Resource.Failure -> {
                        binding.progressBar.visible(
                            false
                        )
                        binding.includePDPRating.btnReviewPost.isEnabled = true
                    }
                }
            }
        )
        // Handles each page of reviews. The response goes to addReviewsList, and with status 200
        // it also sets the averages, counts, per-star bars and the load-more button.
        productDetailViewModel.allReviewData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    null -> {}
                    is Resource.Loading -> {
                        binding.progressBar.visible(
                            true
                        )
                    }
                    is Resource.Success -> {
                        binding.progressBar.visible(
                            false
                        )
                        productDetailViewModel.addReviewsList(it.value)
                        if (it.value.status == 200) {
                            // The review total divided by 5 with integer division, so 23 reviews
                            // give 4. A missing total gives 0.
                            page = (
                                if (it.value.average?.totalReview != null) {
                                    it.value.average?.totalReview!!.toInt()
                                } else {
                                    0
                                }
                                ) / 5
                            // The header rating bar and the large average fall back to 0 when the
                            // average is missing, and the average text then reads "0.0".
                            binding.includeRatings.ratingBar.rating =
                                if (it.value.average?.average != null) {
                                    it.value.average?.average!!.toFloat()
                                } else {
                                    0.0f
                                }
                            val avg = it.value.average?.average
                            binding.includePDPRating.txtAvgRatingValue.text =
                                if (avg == null) {
                                    "0.0"
                                } else {
                                    avg
                                }
                            binding.includePDPRating.ratingAverage.rating =
                                it.value.average?.average?.toFloat() ?: 0.0f
                            // Bracketed labels such as "(4.5)" and "(12)" sit next to the header
                            // stars.
                            binding.includeRatings.avgOfRating.text =
                                "(" + it.value.average?.average + ")"
                            binding.includeRatings.noOfRating.text =
                                "(" + it.value.average?.totalReview + ")"

                            // One review uses the singular label and more use the plural, and both
                            // show the rating block. A total of zero, or no total, shows the "Be
                            // the First" prompt and hides the block.
                            if (it.value.average?.totalReview != null && it.value.average?.totalReview!!.toInt() > 0) {
                                if (it.value.average?.totalReview != null && it.value.average?.totalReview!!.toInt() == 1) {
                                    binding.includePDPRating.txtTotalReview.text =
                                        it.value.average?.totalReview
                                            .toString() + " " + getString(R.string.pdp_review)
                                    binding.includePDPRating.txtReviewsLarge.text =
                                        it.value.average?.totalReview
                                            .toString() + " " + getString(R.string.pdp_review)
                                    binding.includePDPRating.consLayoutRating.visibility =
                                        VISIBLE
                                } else {
                                    binding.includePDPRating.txtTotalReview.text =
                                        it.value.average?.totalReview
                                            .toString() + " " + getString(R.string.pdp_reviews)
                                    binding.includePDPRating.txtReviewsLarge.text =
                                        it.value.average?.totalReview
                                            .toString() + " " + getString(R.string.pdp_reviews)
                                    binding.includePDPRating.consLayoutRating.visibility =
                                        VISIBLE
                                }
                            } else {
                                binding.includePDPRating.txtTotalReview.text =
                                    "Be the First to write a " + getString(R.string.pdp_review)
                                binding.includePDPRating.consLayoutRating.visibility =
                                    GONE
                            }

                            // Each bar takes its percentage text as a float truncated to an int,
                            // and its label drops a trailing ".00": "66.67" gives a bar of 66 and
                            // "66.67%", "50.00" gives 50 and "50%". The !! needs every star bucket
                            // to be present; a missing one throws.
                            binding.includePDPRating.customProgress1.setProgress(
                                it.value.summary?.fivestar?.percentageReview?.toFloat()
                                    ?.toInt()!!
                            )
                            binding.includePDPRating.noOfRating1.text =
                                it.value.summary?.fivestar?.percentageReview?.replace(
                                    ".00", "", false
                                ) +
                                    "%"
                            binding.includePDPRating.customProgress2.setProgress(
                                it.value.summary?.fourstar?.percentageReview?.toFloat()
                                    ?.toInt()!!
                            )
                            binding.includePDPRating.noOfRating2.text =
                                it.value.summary?.fourstar?.percentageReview?.replace(
                                    ".00", "", false
                                ) +
                                    "%"
                            binding.includePDPRating.customProgress3.setProgress(
                                it.value.summary?.threestar?.percentageReview?.toFloat()
                                    ?.toInt()!!
                            )
                            binding.includePDPRating.noOfRating3.text =
                                it.value.summary?.threestar?.percentageReview?.replace(
                                    ".00", "", false
                                ) +
                                    "%"
                            binding.includePDPRating.customProgress4.setProgress(
                                it.value.summary?.twostar?.percentageReview?.toFloat()?.toInt()!!
                            )
                            binding.includePDPRating.noOfRating4.text =
                                it.value.summary?.twostar?.percentageReview?.replace(
                                    ".00", "", false
                                ) +
                                    "%"
                            binding.includePDPRating.customProgress5.setProgress(
                                it.value.summary?.onestar?.percentageReview?.toFloat()?.toInt()!!
                            )
                            binding.includePDPRating.noOfRating5.text =
                                it.value.summary?.onestar?.percentageReview?.replace(
                                    ".00", "", false
                                ) +
                                    "%"
                            // Load more hides once the listed count equals the total, shows when
                            // the total is above 5, and hides otherwise. With 12 reviews it shows
                            // after 5 and after 10 are listed, and hides when all 12 are listed.
                            if (it.value.average?.totalReview != null && it.value.average?.totalReview!!.toInt() == productDetailViewModel.reviewList.size) {
                                binding.includePDPRating.btnLoadMore.visible(false)
                            } else if (it.value.average?.totalReview != null && it.value.average?.totalReview!!.toInt() > 5) {
                                binding.includePDPRating.btnLoadMore.visible(true)
                            } else {
                                binding.includePDPRating.btnLoadMore.visible(false)
                            }
                            // Redraws the review list after addReviewsList has changed its data.
                            binding.includePDPRating.rvReviews.adapter?.notifyDataSetChanged()
                            binding.includePDPRating.rvReviews.postInvalidate()
                            // The listener is replaced on every reviews success, and the button
                            // hides itself until the next response decides its visibility. Each
                            // click asks for the 5 reviews after those already listed, then
                            // increments counter.
                            binding.includePDPRating.btnLoadMore.setOnClickListener { _ ->
                                binding.includePDPRating.btnLoadMore.visible(
                                    false
                                )
                                for (item in it.value.items!!) {
                                    item?.productCode!!
                                }
                                productDetailViewModel.getAllReviews(
                                    currentIdReview!!,
                                    productDetailViewModel.reviewList.size,
                                    5
                                )
                                counter++
                            }
                        }
                    }
                    is Resource.Failure -> {
                        binding.progressBar.visible(
                            false
                        )
                    }
                }
            }
        )
    }

    /**
     * Builds the review form dialog from include_post_ratings each time it opens. Back and outside
     * taps do not cancel it, so it closes only through the close icon or a valid submit. A submit
     * needs a rating, a title and review text, while the name may be empty. A valid submit posts
     * the review and closes at once, and the postReviewData observer reports the outcome.
     */
    private fun initPostReviewDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.include_post_ratings)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val rb = dialog.findViewById<View>(R.id.ratingProduct) as AppCompatRatingBar
        val etTitle = dialog.findViewById<View>(R.id.etTitle) as AppCompatEditText
        val etReview = dialog.findViewById<View>(R.id.etReview) as AppCompatEditText
        val etName = dialog.findViewById<View>(R.id.etName) as AppCompatEditText
        val tvProductName = dialog.findViewById<View>(R.id.pdName) as AppCompatTextView
        val IvClose = dialog.findViewById<View>(R.id.iv_close) as AppCompatImageView
        val productImage = dialog.findViewById<View>(R.id.iv_Image) as AppCompatImageView
        val btn = dialog.findViewById<View>(R.id.btnReviewPost) as AppCompatButton
        tvProductName.text = "${currentProductNmae}"
        IvClose.setOnClickListener {
            dialog.dismiss()
        }
        Glide.with(this).load(Uri.parse(currentProductImg))
            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(productImage)
        btn.setOnClickListener {
            // The rating is a Float, and 0.0f prints as "0.0", so this catches a bar the user has
            // not touched.
            if (rb.getRating().toString() == "0.0") {
                toast(requireContext(),"Please select rating")
                return@setOnClickListener
            }
            if (etTitle.getText().toString().trim().length == 0) {
                etTitle.error = "Please enter title"
                return@setOnClickListener
            }
            if (etReview.getText().toString().trim().length == 0) {
                etReview.error = "Please enter review"
                return@setOnClickListener
            }
            hideKeyboard(requireActivity())
            // The review date is the device's current date as year-month-day, in the default
            // locale and time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val brrand = currentBrandName ?: ""
            val name = "${etName.getText().toString().trim()}"
            val date = dateFormat.format(Date())
            val username = preferenceProvider.userName1 ?: ""
            val latitude = preferenceProvider.latitude.toString()
            val longtitude = preferenceProvider.longitude.toString()
            val mobile = preferenceProvider.mobileNumber.toString()
            val idReview = currentIdReview ?: ""
            // Falls back to the product id when no default variant is set
            val mId: String = masterProductDefaultVarientId ?: productId!!
            val ProductImg = currentProductImg ?: ""
            val productNmae = currentProductNmae ?: ""
            val storeid = preferenceProvider.storeId.toString()
            val reviewmsg = etReview.getText().toString().trim()
            val reviewReason = etTitle.getText().toString().trim()
            // Stars are the rating truncated to an int, so 3.5 becomes 3.
            val reviewStar = rb.getRating().toInt()
            val custNo = preferenceProvider.customerNo.toString()
            // The arguments are positional, so their order must match InsertReviewRequest's
            // constructor. The fixed "Android" text and the three empty strings are sent as they
            // are.
            val request =
                InsertReviewRequest(
                    "", brrand, "", name, date, username, latitude, longtitude,
                    mobile, "Android", idReview, ProductImg, productNmae, reviewmsg,
                    storeid, reviewReason, reviewStar, mId, custNo
                )
            productDetailViewModel.postReview(request)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Bottom sheet that the basket observer opens when lastQualifiedItem is true. Choosing a
     * product closes it and opens the listing filtered by the promotion's pmid, with a heading
     * that shows its callout in bold.
     */
    private fun showFreeProductPopUp(data: PromotionPopUpList) {
        val bottomsheetFreeProductBinding: BottomsheetFreeProductBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_free_product,
            null,
            false
        )
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomsheetFreeProductBinding.root)

        bottomsheetFreeProductBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomsheetFreeProductBinding.btnSelectFreeProduct.setOnClickListener {
            bottomSheetDialog.dismiss()
            val search = SearchSuggestions().apply {
                this.type = SearchType.PDP_PROMOTION
                this.name = binding.txtToolbarBrandName.text.toString()
                this.pdpPromID1 = data.pmid
                this.pdpPromText1 = "You're viewing all products under <b>${data.promotionCallout}</b>."
            }
            navigateToPLP(search)

        }
        bottomSheetDialog.show()

    }

    /**
     * Bottom sheet that the basket observer opens when secondLastQualifiedItem is true. It
     * navigates the same way as the free product sheet and adds an offer line with the callout
     * rendered in bold.
     */
    private fun showOneStepAwayPopUp(data: PromotionPopUpList) {
        val bottomsheetOneStepAwayBinding: BottomsheetOneStepAwayBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottomsheet_one_step_away,
                null,
                false
            )
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomsheetOneStepAwayBinding.root)

        val offer = "Buy one or more item from applicable <b>${data.promotionCallout}</b> products and get the offer."

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bottomsheetOneStepAwayBinding.txtOffer.text =
                Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            bottomsheetOneStepAwayBinding.txtOffer.text = Html.fromHtml(offer)
        }

        bottomsheetOneStepAwayBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomsheetOneStepAwayBinding.btnSelectPromoProduct.setOnClickListener {
            bottomSheetDialog.dismiss()
            val search = SearchSuggestions().apply {
                this.type = SearchType.PDP_PROMOTION
                this.name = binding.txtToolbarBrandName.text.toString()
                this.pdpPromID1 = data.pmid
                this.pdpPromText1 = "You're viewing all products under <b>${data.promotionCallout}</b>."
            }
            navigateToPLP(search)
        }
        bottomSheetDialog.show()

    }

    /**
     * Resets the shared filter state so the listing opens with only the promotion search applied;
     * query and prevPLPItem are left as they are. The first Safe Args argument is null and the
     * second carries the search.
     */
    private fun navigateToPLP(search: SearchSuggestions) {
        filterViewModel.queryMap.clear()
        filterViewModel.isPLPFirstLoaded = false
        filterViewModel.applyFilter = false
        filterViewModel.clearFilter = false
        filterViewModel.isFilterLoaded = false
        navigateScreen(
            R.id.productDetailFragment,
            ProductDetailFragmentDirections.actionProductDetailFragmentToProductListFragment(
                null,
                search
            )
        )
    }

    /**
     * Shows two compare products side by side and needs at least two items, which the compare
     * observer checks. If either product has both prices at 0.0, or a first inventory stock of 0,
     * the whole section is hidden and that row switches to its out-of-stock button, so the section
     * stays visible only when both products can be bought. Each price shows the sale price, or the
     * list price when the sale price is 0.0, with two decimals.
     */
    private fun showCompareDetails(data: List<MPDataItem>) {
        binding.consLayoutCompare.visibility = View.VISIBLE


        val compare1 = data[0]
        val compare2 = data[1]

        binding.includeCompareGM.compare1 = compare1
        binding.includeCompareGM.compare2 = compare2

        if (compare1.cSaleprice == 0.00 && compare1.cListprice == 0.00
        ) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareGM.btnAddToCart1.visibility = View.GONE
            binding.includeCompareGM.btnOutOfStock1.visibility = View.VISIBLE
        } else {
            if (compare1.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareGM.btnAddToCart1.visibility = View.GONE
                binding.includeCompareGM.btnOutOfStock1.visibility = View.VISIBLE
            } else {
                binding.includeCompareGM.btnAddToCart1.visibility = View.VISIBLE
                binding.includeCompareGM.btnOutOfStock1.visibility = View.GONE
                if (compare1.cSaleprice == 0.00) {
                    val convertedPrice = String.format("%.02f", compare1.cListprice)
                    binding.includeCompareGM.txtSalesPrice1.text = "₹ $convertedPrice"
                } else {
                    val convertedPrice = String.format("%.02f", compare1.cSaleprice)
                    binding.includeCompareGM.txtSalesPrice1.text = "₹ $convertedPrice"
                }
            }
        }


        if (compare2.cSaleprice == 0.00 && compare2.cListprice == 0.00
        ) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareGM.btnAddToCart2.visibility = View.GONE
            binding.includeCompareGM.btnOutOfStock2.visibility = View.VISIBLE
        } else {
            if (compare2.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareGM.btnAddToCart2.visibility = View.GONE
                binding.includeCompareGM.btnOutOfStock2.visibility = View.VISIBLE
            } else {
                binding.includeCompareGM.btnAddToCart2.visibility = View.VISIBLE
                binding.includeCompareGM.btnOutOfStock2.visibility = View.GONE
                if (compare2.cSaleprice == 0.00) {
                    val convertedPrice = String.format("%.02f", compare2.cListprice)
                    binding.includeCompareGM.txtSalesPrice2.text = "₹ $convertedPrice"
                } else {
                    val convertedPrice = String.format("%.02f", compare2.cSaleprice)
                    binding.includeCompareGM.txtSalesPrice2.text = "₹ $convertedPrice"
                }
            }
        }

        // The first product's promo text shows only when its first entry has details.
        if (compare1.cPromoDetail?.isNotEmpty() == true) {
            if (compare1.cPromoDetail[0]?.cDetails.isNullOrEmpty()) {
                binding.includeCompareGM.txtPromoOffer1.visibility = View.GONE
            } else {
                binding.includeCompareGM.txtPromoOffer1.text =
                    compare1.cPromoDetail[0]?.cDetails
                binding.includeCompareGM.txtPromoOffer1.visibility = View.VISIBLE
            }
        } else {
            binding.includeCompareGM.txtPromoOffer1.visibility = View.GONE
        }

        // The second product's promo text shows whenever it has any promo entry, using the first
        // entry's details.
        if (compare2.cPromoDetail?.isNotEmpty() == true) {
            binding.includeCompareGM.txtPromoOffer2.text =
                compare2.cPromoDetail[0]?.cDetails
            binding.includeCompareGM.txtPromoOffer2.visibility = View.VISIBLE
        } else {
            binding.includeCompareGM.txtPromoOffer2.visibility = View.GONE
        }

        // Tapping either image reopens this screen for that product through the self action.
        binding.includeCompareGM.ivProduct1.setOnClickListener {
            navigateScreen(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                    compare1.id.toString()
                )
            )
        }

        binding.includeCompareGM.ivProduct2.setOnClickListener {
            navigateScreen(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                    compare2.id.toString()
                )
            )
        }
    }


    /**
     * Rebuilds the carousel for the product and the selected colour. Images from a "large" group
     * that has variation attributes and images are added when the group's first variation value
     * equals a colour in colorSelectorList that is marked selected. Each link gets
     * "?sw=800&sh=800" appended and is preloaded. For example, groups large-red, large-blue and
     * small, with red selected, give only the red images.
     */
    private fun setImageCarousel(productDetailsData: Resource.Success<ProductDetailsData>) {
        imageCarouselList.clear()
        binding.includeProductDetails.tabLayout.removeAllViews()
        if (productDetailsData.value.imageGroups != null) {
            /*Load Selected Color Image*/
            for (index in productDetailsData.value.imageGroups.indices) {
                if (productDetailsData.value.imageGroups[index]?.viewType.equals("large"))
                    if (productDetailsData.value.imageGroups[index]?.variationAttributes != null) {
                        if (productDetailsData.value.imageGroups[index]?.images != null) {
                            for (color in productDetailViewModel.colorSelectorList)
                                if (color.value == productDetailsData.value.imageGroups[index]?.variationAttributes?.get(
                                        0
                                    )?.values?.get(0)?.value && color.isSelected == true
                                ) {
                                    for (image in productDetailsData.value.imageGroups[index]?.images?.indices!!) {
                                        productListViewModel.preloadImage("${productDetailsData.value.imageGroups[index]?.images?.get(image)?.disBaseLink}?sw=800&sh=800")
                                        imageCarouselList.add(
                                            run {
                                                CarouselData(
                                                    "${
                                                        productDetailsData.value.imageGroups[index]?.images?.get(
                                                            image
                                                        )?.disBaseLink
                                                    }?sw=800&sh=800"
                                                )
                                            }
                                        )
                                    }
                                }
                        }
                    }
            }
            // With no match, for example no selected colour or no group for it, the images of the
            // first group are used, but only when that group is "large".
            if (imageCarouselList.size == 0) {
                if (productDetailsData.value.imageGroups[0]?.viewType.equals("large")) {
                    if (productDetailsData.value.imageGroups[0]?.images != null) {
                        for (image in productDetailsData.value.imageGroups[0]?.images?.indices!!) {
                            productListViewModel.preloadImage("${productDetailsData.value.imageGroups[0]?.images?.get(image)?.disBaseLink}?sw=800&sh=800")
                            imageCarouselList.add(run {
                                CarouselData(
                                    "${productDetailsData.value.imageGroups[0]?.images?.get(image)?.disBaseLink}?sw=800&sh=800"
                                )
                            })
                        }
                    }
                }
            }
        }

        // An empty list still gets one item, so imageCarouselList[0] always exists for the
        // tracking code and addToCartInternal, and one dot is drawn.
        if (imageCarouselList.size == 0) {
            imageCarouselList.add(
                run {
                    CarouselData(
                        ""
                    )
                }
            )
        }
        // The adapter shares this list, so a data set change notice is enough. The dots are
        // rebuilt after the list so their count matches, and the pager and the selected dot return
        // to position 0.
        imageCarouselAdapter?.notifyDataSetChanged()
        setUpIndicator()
        setCurrentIndicator(0)
        binding.includeProductDetails.viewPager.setCurrentItem(0)
    }

    // Adds one unselected dot per carousel image to the indicator row.
    private fun setUpIndicator() {
        val indicators: Array<ImageView?> = arrayOfNulls(imageCarouselList.size)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so each dot gets 16 px on each side whatever the screen
        // density.
        params.setMargins(16, 0, 16, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext())
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unselected_dot
                )
            )
            indicators[i]!!.layoutParams = params
            binding.includeProductDetails.tabLayout.addView(indicators[i])
        }
    }

    /**
     * Marks the dot at index as selected and all the others as unselected. tabLayout must have at
     * least as many ImageView children as the list has items; setImageCarousel rebuilds both
     * together before calling this.
     */
    fun setCurrentIndicator(index: Int) {
        for (i in imageCarouselList.indices) {
            val imageView = binding.includeProductDetails.tabLayout.getChildAt(i) as ImageView
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == index) R.drawable.selected_dot else R.drawable.unselected_dot
                )
            )
        }

    }

    /**
     * Adds the given id to the cart, with the current product's promo when there is one, then
     * sends the cart tracking and Firebase add-to-cart events. Tracking runs only for a non-null
     * id and always describes the loaded product (name, price, image), even when the id belongs to
     * a list or compare product. Any exception during tracking, including an unset
     * masterProductDetailsValue, is printed, and the addToCart call has already been made.
     */
    private fun addToCartInternal(productId: String?) {
        if (promoDetail != null) {
            addToCart(productId, promoDetail!!)
        } else {
            addToCart(productId)
        }
        if (productId!= null){
            try {
                // Reading the lateinit masterProductDetailsValue throws if no product details are
                // loaded yet. That exception lands in the catch below.
                val productDetail= productDetailViewModel.masterProductDetailsValue.value
                // The list price is sent even when a sale price exists, with a fixed quantity of
                // "1". productCategories carries the variation size text and productVariant the
                // colour.
                val productPrice= productDetail.cListprice.toString()
                val productQuantity="1"
                val productCategories= productDetail.variationValues?.size.toString()
                val productVariant= productDetail.variationValues?.color.toString()
                val productName= productDetail.name
                val productImage= imageCarouselList.get(0).image
                val productOfferCode= productDetail?.cPromoDetail?.getOrNull(0)?.cPromoMessage

                val addtocart=CartItemListEntity(productId,productPrice,productQuantity,productCategories,productVariant,productName,productImage,productOfferCode)
                // The list holds exactly this one entry while the event is sent, and is cleared
                // right after.
                itemdata.add(addtocart)
                vmmEventsHelper.fetchClickData(preferenceProvider,
                    Method(cartEntity = CartEntity("", "", preferenceProvider.customerNo, itemdata)),
                    "CART_TRACK","PDP Screen")
                itemdata.clear()

                // Only "Apparel" products send size and colour. Other types send "NA" for both.
                if (productDetailViewModel.masterProductDetailsValue.value.cVmmProductType=="Apparel"){
                    firebaseAnalyticsHelper.fireEventAddToCart("NA",
                        "NA",productId,
                        productDetailViewModel.masterProductDetailsValue.value.name.toString(),productDetailViewModel.masterProductDetailsValue.value.brand.toString(), "NA",
                        productDetailViewModel.masterProductDetailsValue.value.variationValues?.size.toString(),productDetailViewModel.masterProductDetailsValue.value.variationValues?.color.toString(),
                        productDetailViewModel.masterProductDetailsValue.value.cListprice.toString(),productQuantity,productDetailViewModel.masterProductDetailsValue.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString())

                }else{
                    firebaseAnalyticsHelper.fireEventAddToCart("NA",
                        "NA",productId,
                        productDetailViewModel.masterProductDetailsValue.value.name.toString(),productDetailViewModel.masterProductDetailsValue.value.brand.toString(), "NA",
                        "NA","NA",
                        productDetailViewModel.masterProductDetailsValue.value.cListprice.toString(),productQuantity,productDetailViewModel.masterProductDetailsValue.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString())

                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }



    }

    /**
     * A null id shows the "please select size" message instead. Guests go to login; signed-in
     * users call addToWishList, whose result reaches the wishListSavedData observer.
     */
    private fun addToWishListInternal(productId: String?) {
        productId?.let {
            if (!preferenceProvider.isGuestUser) {
                commonViewModel.addToWishList(it)
            } else {
                val bundle = Bundle().apply {
                    putParcelable(
                        "LoginRedirection",
                        LoginRedirection.PDP_APPARELS
                    )
                }
                navigateScreen(
                    this@ProductDetailFragment,
                    R.id.productDetailFragment,
                    R.id.loginFragment,
                    bundle
                )
            }
        } ?: requireView().snackBar(getString(R.string.please_select_size))

    }

    /**
     * One loaded animation runs on both the cart icon and its count, so they shake together.
     */
    private fun shakeAnimation() {
        val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCart.startAnimation(shake)
        binding.txtCartCount.startAnimation(shake)
    }

    /**
     * Clears any items already in the menu before inflating menu_pdp.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_pdp, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Detaches every adapter before the view goes away. Adapters held by productDetailViewModel,
     * such as similarProductAdapter, pairItWithAdapter and reviewAdapter, outlive the view, and
     * setting a RecyclerView's adapter to null unregisters it from that adapter, so the adapters
     * stop referencing the old views. imageCarouselList is kept, and the next onViewCreated builds
     * a new carousel adapter over it.
     */
    override fun onDestroyView() {
        imageCarouselAdapter = null
        binding.includeProductDetails.viewPager.adapter = null
        binding.rvColors.adapter = null
        binding.rvSize.adapter = null
        binding.rvPairItWith.adapter = null
        binding.rvSimilarProducts.adapter = null
        binding.rvSpecification.adapter = null
        binding.rvSpecification2.adapter = null
        binding.rvSpecificationGM.adapter = null
        binding.rvSpecificationGM2.adapter = null
        binding.includePDPRating.rvReviews.adapter = null
        super.onDestroyView()
    }
}

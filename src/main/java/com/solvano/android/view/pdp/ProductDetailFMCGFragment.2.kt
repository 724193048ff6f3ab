package com.solvano.android.view.pdp

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.solvano.android.R
import com.solvano.android.data.remote.eventtracking.CartEntity
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.PdpEntity
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentProductDetailFmcgBinding
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.model.review.Data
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
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel
import java.util.ArrayList
import java.util.HashMap
import timber.log.Timber

class ProductDetailFMCGFragment : BaseFragment<ProductDetailViewModel,FragmentProductDetailFmcgBinding>() {
    private var isOnceIdUpdate = true
    private var page = 0
    private var productDetailsData: ProductDetailsData? = null
    private var masterProductId: String? = null
    private var newMasterProductId: String? = null
    private var masterProductDefaultVarientId:String?=null
    private var promoDetail: PromoDetail?= null
    private var counter = 1
    private var currentProductId :String?= null
    private var currentBrandName:String?=null
    private var currentProductNmae:String?=null
    private var currentProductImg:String?=null

    private var vmmQualityAssuranceIdValue:String?=null
    private var vmmReturnWindowIdValue:String?=null

    private lateinit var imageCarouselAdapter: ImageCarouselAdapter
    private lateinit var preferenceProvider: PreferenceProvider
    private var productId:String?= null
    private lateinit var itemdata: ArrayList<CartItemListEntity>
    private lateinit var imageCarouselList: ArrayList<CarouselData>
    private lateinit var carouselListener: BaseClickListener<CarouselData>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Calling toString() on the nullable result yields the text "null" when there are no
        // arguments. So masterProductId is never null after this line, and the let blocks that
        // fire the Einstein and master-details requests always run.
        masterProductId = arguments?.let { ProductDetailFMCGFragmentArgs.fromBundle(it).masterProductId }.toString()
        productId = arguments?.let { ProductDetailFragmentArgs.fromBundle(it).productId }.toString()

        // A plain "productID" string in the bundle wins over the navigation arguments and sets
        // both ids to the same value.
        arguments?.getString("productID")?.let {
            productId = it
            masterProductId = it
        }

        // This restores the filter state saved for the previous listing screen. A missing key or a
        // value of another type makes its cast throw. Fields assigned before the failing one keep
        // their new values, and the rest keep their old ones.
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

        binding.viewModel = productDetailViewModel
        binding.includePDPRating.viewModel = productDetailViewModel
        var context: Context = requireContext()
        preferenceProvider = PreferenceProvider(context)

        binding.txtCartCount.text = preferenceProvider.basketCount

        imageCarouselAdapter =  ImageCarouselAdapter(imageCarouselList,carouselListener)
        binding.includeProductDetails.viewPager.adapter = imageCarouselAdapter


        binding.includeProductDetails.txtListPriceStrike.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // The visibility is flipped first, so the check below reads the new state and the label
        // describes the next tap.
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

        binding.rvFrequent.addItemDecoration(
            MarginItemDecorationHeader(16)
        )

        binding.rvFrequent.addItemDecoration(
            MarginItemDecorationHeader(16)
        )

        binding.rvSpecificationGM.addItemDecoration(
            VerticalDecoration(16)
        )
        binding.rvSpecificationGM2.addItemDecoration(
            VerticalDecoration(16)
        )


        // This keeps the carousel indicator in step with swipes as well as programmatic page
        // changes.
        binding.includeProductDetails.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })

        binding.consLayoutCompare.visibility = View.GONE
        binding.includeReturns.txtClickHereCheckStore.setOnClickListener {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                R.id.storeLocatorFragment,
            )
        }

        binding.btnAddToCart.setOnClickListener {
            // The add-to-cart request is issued before the null check, so only analytics depends
            // on productId being present. An analytics failure is caught and never undoes the cart
            // request.
            addToCartInternal(productId)
            if (productId != null) {
                try {
                    firebaseAnalyticsHelper.fireEventAddToCart("NA","NA",
                        productId,
                        binding.txtToolbarProductName.text.toString(),
                        binding.txtToolbarBrandName.text.toString(),
                        binding.productDetailsData?.primaryCategoryId.toString(),
                        "NA",
                        binding.productDetailsData?.variationValues?.vmmFmcgVariant.toString(),
                        if(binding.productDetailsData?.cSaleprice == 0.0){
                            // A sale price of exactly 0.0 is treated as no sale, and the list
                            // price is reported instead.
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
                // This sends the cart-tracking event with only this item. itemdata is cleared
                // after the send, so each event carries a single entry. If fetchClickData throws,
                // the clear is skipped and the item stays in the list for the next event.
                try {
                    // The cast throws when no variant details have loaded yet. The catch below
                    // swallows that, so the cart event is simply not sent.
                    var value = productDetailViewModel.masterProductDetailsValue.value as ProductDetailsData
                    val id = productId
                    // This event reports the list price, while the analytics event above reports
                    // the sale price whenever it is non-zero.
                    val price = value.cListprice.toString()
                    val quantity = "1"
                    val variant = binding.productDetailsData?.variationValues?.vmmFmcgVariant.toString()
                    val name = value.name
                    val image = value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString()
                    val promoname = value.cPromoDetail?.get(0)?.cPromoMessage

                    var cartItemData = CartItemListEntity(id, price, quantity, variant, "", name, image,promoname)
                    itemdata.add(cartItemData)
                    vmmEventsHelper.fetchClickData(
                        preferenceProvider,
                        Method(
                            null, null, null, null, null, null, null, null,
                            null, null, CartEntity("", "", preferenceProvider.customerNo, itemdata), null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null),
                        "CART_TRACK", "PDP Screen")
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
        binding.tvSearch.setOnClickListener {
            val searchBundle = Bundle()
            searchBundle.putBoolean("isPLP", true)
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                R.id.searchFragment, searchBundle
            )
        }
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
                // The share link uses the loaded variant once one exists, otherwise the master id
                // from the arguments.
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


        binding.includeShareSave.txtClickHereSaveForLater.setOnClickListener {
            addToWishListInternal(masterProductId)
        }

        binding.includeCompareFMCG.save1.clSaveForLater.setOnClickListener {
            // Nothing happens when the compare slot has no product bound.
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


        binding.includeRatings.consLayoutRating.setOnClickListener {
            binding.includePDPRating.txtReviewsLarge.requestFocus()
            binding.etFocus.requestFocus()
            binding.etFocus.clearFocus()
        }


        // The label is set once when the view is created, while the click handler checks guest
        // status again on each tap.
        if(preferenceProvider.isGuestUser) {
            binding.includePDPRating.btnWriteReview.setText(getString(R.string.pdp_review_login));
        }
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

        homeViewModel.multipleSlotsData.observe(viewLifecycleOwner) {

         when(it)   {

             Resource.Loading -> {

             }
             is Resource.Success -> {
                 var homeSlotsData = it.value
                 var filterdListId = ""
                 var count = 0
                 // Only the first slot configuration of the first hit is used. At most 23 ids are
                 // joined, each followed by a comma; for example, ["a","b"] becomes "a,b,".
                 val productIds = homeSlotsData.hits?.get(0)?.slotConfigurations?.get(0)?.slotContent?.productIds
                 if (!productIds.isNullOrEmpty()) {

                     for (i in homeSlotsData.hits[0]?.slotConfigurations?.get(0)?.slotContent?.productIds!!) {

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




        homeViewModel.multipleAssetsReturnData.observe(viewLifecycleOwner) {

            when (it) {
                Resource.Loading -> {

                }
                is Resource.Success -> {

                    val data = it.value.data?.get(0)?.c_jsonBody
                    if (data != null) {
                        visible(binding.includeReturns.consLayoutReturnParent,true)

                        // Only the non-return asset switches the section to the non-returnable
                        // layout and hides the store-check link and images.
                        if (vmmReturnWindowIdValue == "asset-fmcg-non-return-policy") {
                            visible(binding.includeReturns.consLayoutReturn,true)
                            binding.includeReturns.txtReturnTitle.text = getString(R.string.non_returnable)

                            visible(binding.includeReturns.txtClickHereCheckStore,false)
                            visible(binding.includeReturns.txtClickHereCheckStoreTitle,false)
                            visible(binding.includeReturns.consImageSection,false)
                        }

                        // The asset text carries an "xxx" placeholder for the return window. For
                        // example, "Return within xxx days" with a window of 7 becomes "Return
                        // within 7 days".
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
                    visible(binding.progressBar,false)


                }
            }
        }


        homeViewModel.multipleAssetsQualityData.observe(viewLifecycleOwner) {

            when (it) {
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    val data = it.value.data?.get(0)?.c_jsonBody
                    if(data != null){
                        visible(binding.includeReturns.consLayoutReturnParent,true)

                        // Quality text is shown only when the current product's quality id is this
                        // specific asset.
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


        commonViewModel.wishListSavedData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        requireView().snackBar(resources.getString(R.string.saved_items_success))
                        // A single wishlist response is matched against the master product, both
                        // compare slots and every frequent item, so one save can update several
                        // places.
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


        masterProductId?.let { productDetailViewModel.getEinsteinRecommendation(it) }
        productDetailViewModel.pdp_EinsteinRecommendationResponse.observe(viewLifecycleOwner){
            when (it) {
                Resource.Loading -> {
                    Timber.d("Loading")
                    visible(binding.progressBar,true)
                    visible(binding.consLayoutMain,false)
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")

                    // This is stored so the product-details observer and the similar-products
                    // branch can read it. Those reads only see it if this success arrives before
                    // them.
                    productDetailViewModel.masterEinsteinRecommendation = it
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    visible(binding.progressBar,true)
                    displayApiError(it)
                }
            }
        }


        masterProductId?.let { productDetailViewModel.getMasterProductDetails(it,"true") }

        productDetailViewModel.masterProductDetails.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                    visible(binding.consLayoutMain,false)
                }
                is Resource.Success -> {
                    if (it.value.cIsWishlist == true){
                        binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_favorite_filled),null,null,null)
                    }else{
                        binding.includeShareSave.txtClickHereSaveForLater.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_favorite_border),null,null,null)
                    }

                    // Posting a review and loading more reviews both dereference this id with !!.
                    // They throw if the master response carried no masterId.
                    newMasterProductId = it.value.master?.masterId

                    masterProductDefaultVarientId = it.value.cDefaultVariant
                    // Variant details are requested only after master details succeed. This
                    // ordering guarantees masterProductDefaultVarientId and newMasterProductId are
                    // set before the first productDetails success reads them.
                    productId?.let {    productDetailViewModel.getProductDetails(it,"true") }

                }
                is Resource.Failure -> {
                }
            }
        }

        productDetailViewModel.productDetails.observe(viewLifecycleOwner) {
            when (it) {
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
                    // This overwrites the value read by the return-asset text, the cart event and
                    // the similar-products fallback, so those always reflect the variant loaded
                    // most recently.
                    productDetailViewModel.masterProductDetailsValue = it
                    // The first variant response keeps the default variant id taken from the
                    // master details, and every later response replaces it with the id just
                    // loaded. The check further down then requests the default variant at most
                    // once per value.
                    if(isOnceIdUpdate){
                        isOnceIdUpdate = false
                    }else{
                        masterProductDefaultVarientId = it.value.id
                    }

                    firebaseAnalytics.fireEventSelectItem("NA","NA",it.value.id,it.value.name,it.value.brand,"NA","NA",it.value.variationValues?.vmmFmcgVariant.toString(),if(it.value.cSaleprice == 0.0){it.value.cListprice}else{it.value.cSaleprice}.toString(),it.value.primaryCategoryId,it.value.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString(), "https://www.store.example/on/demandware.store/Sites-store-Site/en_IN/Product-Show?pid=$currentProductId")
                    firebaseAnalytics.fireEventViewItem("NA","NA",it.value.id,it.value.name,it.value.brand,"NA","NA",it.value.variationValues?.vmmFmcgVariant.toString(),if(it.value.cSaleprice == 0.0){it.value.cListprice}else{it.value.cSaleprice}.toString())

                    binding.productDetailsData = it.value

                    // Every promo's details are joined with line breaks. Only the first promo
                    // decides the promotion link and the cart popup.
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

                    // The listener is set again on each success, so the click uses the promo
                    // message of the response that set it.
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
                    // A price range shows sale then list price with two decimals. For example,
                    // 49.0 and 99.5 show "₹49.00 - ₹99.50". String.format uses the default locale,
                    // so the decimal separator follows the device.
                    if(it.value.cPriceRange != null && it.value.cPriceRange == true){
                        var cSaleprice = String.format("%.02f", it.value.cSaleprice)
                        var cListprice = String.format("%.02f", it.value.cListprice)
                        binding.includeProductDetails.txtListPrice.text = "\u20B9" + cSaleprice +" - " +
                                "\u20B9" + cListprice
                    }else {
                        // A sale price of exactly 0.0 means the list price is shown alone.
                        if(it.value.cSaleprice == 0.0) {
                            var cListprice = String.format("%.02f", it.value.cListprice)
                            binding.includeProductDetails.txtListPrice.text = "\u20B9" + cListprice
                        } else {
                            var cSaleprice = String.format("%.02f", it.value.cSaleprice)
                            binding.includeProductDetails.txtListPrice.text = "\u20B9" + cSaleprice
                        }
                    }

                    // Price is shown as not available when both prices are 0.0, when the first
                    // inventory reports stock 0, when either price is null, or when the first
                    // inventory is not orderable. The orderable check is only consulted when both
                    // prices are present.
                    if((it.value.cSaleprice == 0.0 && it.value.cListprice == 0.0) || it.value.inventories?.get(0)?.stockLevel == 0 ||
                        if(it.value.cSaleprice != null && it.value.cListprice != null){
                            it.value.inventories?.get(0)?.orderable == false
                        }else{
                            true
                        }){
                        // This zeroes the discount on the bound model itself, so any binding that
                        // reads cDiscount shows no discount for an unavailable product.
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

                    if (it.value.shortDescription != null)
                        binding.txtIngredientsTitle.text = it.value.shortDescription?.trim()
                    else
                        binding.txtIngredientsTitle.text =
                            getString(R.string.ingredients_dietary_information)

                    var isEinstenEnable = productDetailViewModel.isEinsteinEnable
                    // The pair-it-with title changes only when the Einstein response has already
                    // arrived and carries a title.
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
                        if (productDetailViewModel.specList2.size == 0) {
                            visible(binding.txtSeeMoreSpecGMandFMCG,false)
                        } else {
                            visible(binding.txtSeeMoreSpecGMandFMCG,true)
                        }
                        }
                    }
                    visible(binding.progressBar,false)
                    visible(binding.consLayoutMain,true)
                    // Later Add to cart taps use the id of the variant now shown rather than the
                    // id the screen opened with.
                    productId = it.value.id
                    // With no brand, the name fills the brand slot, and the separate product-name
                    // line is hidden so the name is not shown twice.
                    if(it.value.brand == null){
                        it.value.brand = it.value.name
                        binding.txtToolbarProductName.visibility = View.GONE
                    }

                    if( it.value.variants == null){
                        binding.consLayoutVariantsFMCG.visibility = View.GONE
                    }
                    // The compare list is normalised the same way as similar products, with spaces
                    // removed and "|" turned into ",". The request is made even when the field is
                    // null.
                    productDetailViewModel.getCompare(it.value.cVmmProductsCompareWith?.replace(" ","")?.replace("|",","))
                    if(it.value.cVmmProductsCompareWith == null){
                        binding.consLayoutCompare.visibility = View.GONE
                    }
                    productDetailViewModel.addVariants(it)
                    var isRequestDefaultVarient = false
                    for(i in productDetailViewModel.variantsSelectorList){
                        if(i.isSelected == true){
                            isRequestDefaultVarient = true
                        }
                    }
                   // This runs when no variant in the selector is marked selected and a default
                   // variant id exists. The id is compared with the string "null" because a null
                   // that went through toString() arrives as that text. Clearing it right after
                   // the request keeps the next success from asking for the same default variant
                   // again.
                   if(isRequestDefaultVarient == false && masterProductDefaultVarientId != null && masterProductDefaultVarientId != "null"){
                        productDetailViewModel.getProductDetails(masterProductDefaultVarientId.toString(),"true")
                       masterProductDefaultVarientId = null
                   }
                    setImageCarousel(it)
                    // The stored asset ids are reset and all return/quality sections hidden before
                    // new assets are fetched. The asset observers compare against these ids, so a
                    // response for a different variant only shows the parts its current id allows.
                    vmmReturnWindowIdValue = ""
                    vmmQualityAssuranceIdValue = ""
                    visible(binding.includeReturns.consLayoutReturnParent,false)
                    visible(binding.includeReturns.consLayoutReturn,false)
                    visible(binding.includeReturns.clQualityAssurance,false)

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
                    productDetailViewModel.reviewList.clear()
                    productDetailViewModel.reviewAdapter.notifyDataSetChanged()
                    // Reviews are keyed by the master id when the product has one, otherwise by
                    // the product's own id. The list is cleared first so results for a previous
                    // variant don't mix in.
                    var masterIdOrProductId = if(it.value.master?.masterId != null) it.value.master?.masterId else it.value.id
                    productDetailViewModel.getAllReviews(masterIdOrProductId.toString(),0, 5, )


                    try {
                        // The image comes from the first carousel entry, so an empty carousel
                        // throws here. The catch keeps that from breaking the screen.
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

        productDetailViewModel.einsteinData.observe(viewLifecycleOwner){
            when (it) {
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    var filterdListId = ""
                    var count = 0
                    var similarList : List<String>? = null
                  // This flag picks the source of similar products: the stored Einstein response,
                  // or the loaded product's own similar list. Both paths cap the id string at 23
                  // entries but pass the full list to the review lookup.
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



        productListViewModel.allPlPReviewData.observe(viewLifecycleOwner){
            when (it) {
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    // The review data is cast to ArrayList, and all three product adapters share
                    // the same ratings.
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


        cartViewModel.basketItemData.observe(viewLifecycleOwner) {

            when(it){

                Resource.Loading -> {
                   visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                       System.out.println("--srt---basketItemData----" + it.value.body());
                       System.out.println("--srt---basketItemData-count---" + it.value.body()?.cTotalproductcount.toString());
                        // A guest's basket and customer ids are copied into the guest slots after
                        // every successful add.
                        if(preferenceProvider.isGuestUser){
                            preferenceProvider.guestBasketId = preferenceProvider.basketId.toString()
                            preferenceProvider.guestCustomerID = preferenceProvider.customerID.toString()
                        }

                        // A promotion popup appears only when the product's first promo asks for
                        // it. The first popup entry decides which one: last qualified item shows
                        // the free-product popup, and second-last shows the one-step-away popup.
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

                       // For a bonus promotion, the basket is fetched again instead of updating
                       // here. The count, snackbar and shake then come from the basketData
                       // observer below.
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
                        // Only 400 and 500 responses produce feedback here. Other failure codes
                        // end silently once the progress bar is hidden.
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


        cartViewModel.basketData.observe(viewLifecycleOwner) {

            when(it){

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


        productDetailViewModel.compareProduct.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    Timber.d("Loading")

                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    // A comparison needs at least two products; one or none leaves the section as
                    // it was.
                    if(it.value.data != null && it.value.data!!.size > 1){
                        showCompareDetails(it.value.data)
                    }

                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")

                }
            }
        }

        productDetailViewModel.frequentResource.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    Timber.d("Loading")

                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    if(it.value.data != null && it.value.data!!.isNotEmpty()){
                        // The section becomes visible only when the view model kept at least one
                        // product after adding the response.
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

        productDetailViewModel.selectedHitItem.observe(viewLifecycleOwner) {
            if (it != null) {
                // Apparel and GM both go to the general product screen. FMCG reopens this screen
                // with both ids. Any other type is ignored.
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

        productDetailViewModel.selectedSaveItem.observe(viewLifecycleOwner) {
            if (it != null) {
               // FMCG items are saved by their master id, and all other types by their product id.
               if(it.cVmmProductType == "FMCG"){
                   addToWishListInternal(it.masterProductId)
               } else{
                   addToWishListInternal(it.productId)
               }
            }
        }

        productDetailViewModel.postReviewData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    requireView().snackBar("Thank you for posting a review!")
                    // The post button is enabled again on both success and failure, so the user
                    // can retry after an error.
                    binding.includePDPRating.btnReviewPost.isEnabled = true
                    visible(binding.includePDPRating.layoutPostReview,false)
                    binding.includePDPRating.etTitle.setText("")
                    binding.includePDPRating.etReview.setText("")
                    binding.includePDPRating.etName.setText("")
                    binding.includePDPRating.ratingProduct.rating = 0F
                    productDetailViewModel.reviewList.clear()
                    productDetailViewModel.reviewAdapter.notifyDataSetChanged()
                    // The list is cleared before the first page is requested again, so the new
                    // review appears without duplicates.
                    productDetailViewModel.getAllReviews(newMasterProductId!!,0, 5)
                }
                is Resource.Failure -> {
                    visible(binding.progressBar,false)
                    binding.includePDPRating.btnReviewPost.isEnabled = true
                }
            }
        }

        productDetailViewModel.allReviewData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                    visible(binding.progressBar,true)
                }
                is Resource.Success -> {
                    visible(binding.progressBar,false)
                    productDetailViewModel.addReviewsList(it.value)
                    if(it.value.status ==  200) {
                        // This is the total review count divided by 5 with integer division. For
                        // example, 12 reviews give page 2, and the first load-more tap then
                        // requests offset 2 + 1 * 5 = 7, the next 12.
                        page = (
                                if (it.value.average?.totalReview?.toInt() != null)
                                    it.value.average?.totalReview?.toInt()
                                else 0.toInt())!! / 5

                        binding.includeRatings.ratingBar.setRating(it.value.average?.average?.toFloat()?: 0F)
                        binding.includePDPRating.txtAvgRatingValue.text = it.value.average?.average ?: "0.0"
                        binding.includePDPRating.ratingAverage.setRating(it.value.average?.average?.toFloat() ?: 0F)

                        binding.includeRatings.noOfRating.text = "(${it?.value?.average?.totalReview})"
                        binding.includeRatings.avgOfRating.text = "(${it?.value?.average?.average})"
                        // Exactly one review uses the singular label, any higher count the plural.
                        // A count of zero or a missing count shows the invitation and hides the
                        // rating layout.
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


                        // The percentage string is parsed as a float and truncated, so "66.67"
                        // sets progress 66. The !! makes a missing star summary throw here.
                        binding.includePDPRating.customProgress1.progress =
                            it.value.summary?.fivestar?.percentageReview!!.toFloat().toInt()
                        // Only a ".00" suffix is removed for the label: "40.00" shows "40%", while
                        // "33.33" shows "33.33%".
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
                        // The listener is replaced on every review response. counter is never
                        // reset here, so each tap advances the offset by 5 from the first
                        // response's page.
                        binding.includePDPRating.btnLoadMore.setOnClickListener { view ->
                            visible(binding.includePDPRating.btnLoadMore,false)
                            var pro_code = ""
                            for (i in it.value.items) {
                                pro_code = i?.productCode!!
                            }
                            productDetailViewModel.getAllReviews(
                                newMasterProductId!!,
                                page + (counter * 5),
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
}

/*
 * Shows a two-column, paged grid of products for either a subcategory or a search or promotion
 * entry taken from the navigation arguments, and lets the user sort, filter, open details, save
 * items and add them to the cart. onViewCreated picks addCategory or addSearch from the arguments;
 * each sets the title, the sort and filterViewModel.query and, on a first load, calls getProduct,
 * which builds a query map for productListViewModel.getProductList. Responses arrive through
 * LiveData observers that fill the adapter, request ratings, send tracking events and, on zero
 * results, chain a slot request into a popular-categories fetch. The loading flag,
 * filterViewModel's flags and query map, and the variants bottom sheet built in initialize are
 * state shared by these observers, so initialize must run before any observer touches
 * bindingVariants or bottomSheetVariants.
 */
package com.solvano.android.view.plp

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.CartEntity
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.data.remote.eventtracking.Item_Data
import com.solvano.android.data.remote.eventtracking.MenuCategory
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.SearchEntity
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.BottomSortBinding
import com.solvano.android.databinding.BottomsheetProductVariantsBinding
import com.solvano.android.databinding.FragmentProductListBinding
import com.solvano.android.model.HitsItem
import com.solvano.android.model.RefinementsItem
import com.solvano.android.model.SortingOptionsItem
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.review.Data
import com.solvano.android.model.review.PLPReviewRequest
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.Constants
import com.solvano.android.util.GridSpacingItemDecoration
import com.solvano.android.util.MarginItemDecoration
import com.solvano.android.util.MarginItemDecorationHeader
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.snackBar
import com.solvano.android.util.toast
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.ProductListViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * The fragment's own ProductListViewModel, ProductDetailViewModel, HomeViewModel and CartViewModel
 * are scoped to it, while FilterViewModel is shared, so query, queryMap, refinements and the
 * first-load flags survive a trip to the filter screen and back.
 */
class ProductListFragment : BaseFragment<ProductListViewModel, FragmentProductListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_product_list

    /**
     * The variants sheet binding and dialog are created once per view by initialize and reused
     * every time the sheet is shown; observers below read them without an isInitialized check.
     */
    private lateinit var bindingVariants: BottomsheetProductVariantsBinding
    private lateinit var bottomSheetVariants: BottomSheetDialog
    /**
     * Created lazily by showSortOption, so the sort observer checks isInitialized before
     * dismissing it.
     */
    private lateinit var bottomSheetSort: BottomSheetDialog
    private lateinit var preferenceProvider: PreferenceProvider
    /**
     * Set from the productDetails response; the sheet's add-to-cart button reads
     * productDetailViewModel.productIdFMCG, not this field.
     */
    private var productIdFMCG: String? = null
    private val ratingList: ArrayList<Data> = ArrayList()

    private val productListViewModel: ProductListViewModel by viewModel()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val filterViewModel: FilterViewModel by sharedViewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalyticsHelper by inject()
    /**
     * Set only by addCategory; when true, getProduct adds a cgid refinement for
     * filterViewModel.query on every request.
     */
    private var isFromCategoryPage = false
    /**
     * Drives whether clProgressBar is shown while a product request is loading; reset after the
     * next successful response.
     */
    private var isCategoryClicked = false
    /**
     * Set together with isCategoryClicked, but consumed separately: on the next success it makes
     * the observer clear productIdList before the new hits are added.
     */
    private var isCategoryClicked1 = false
    /**
     * Becomes true once a popular category is picked; it adds a cgid refinement in getProduct and
     * hides the subcategory and popular sections after each success.
     */
    var popularResult = false
    /**
     * Product id and product type of the item most recently sent to the cart from a search result;
     * typeSelected also chooses which layout the variants sheet shows.
     */
    private var itemSelected: String? = null
    private var typeSelected: String? = null
    var searchSuggestions: SearchSuggestions? = null
    var level2Category: CategoriesItem? = null
    /**
     * Paging guard: the scroll listener requests the next page only while this is true, clears it
     * when it does, and the product observer sets it back on success or failure, so one scroll
     * burst triggers at most one request.
     */
    private var loading = true
    /**
     * Scroll metrics copied from the layout manager on each downward scroll and compared to decide
     * when to load the next page.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var searchKeyword: String? = null

    /**
     * Sort id sent as the "sort" query parameter; it stays null, and no sort is sent, unless a
     * category default, a search type, or the sort sheet sets it.
     */
    private var sort: String? = null
    private var sortByName: String? = null
    private val vmmEventsHelper: VmmEventsHelper by inject()
    /**
     * Scratch list for cart tracking events: one entry is added, the event is sent, then it is
     * emptied so the next event starts from an empty list.
     */
    private var itemdata: ArrayList<CartItemListEntity> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceProvider = PreferenceProvider(requireContext())
        // The toolbar is installed as the support action bar below; supportActionBar is asserted
        // non-null right after the call, so the host must be an AppCompatActivity.
        setHasOptionsMenu(false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.apply {
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and only adds the
            // underline.
            txtClickHerePDPPromoText2.paintFlags = txtClickHerePDPPromoText2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // When the fragment is re-created after the first load, for example on return from a
        // detail screen, the hit list is kept and addCategory and addSearch skip the refetch, so
        // the grid shows the earlier results.
        if (!filterViewModel.isPLPFirstLoaded) {
            // Clear Item List
            productListViewModel.hitList.clear()
        }

        // The centre progress overlay starts hidden; it is shown only while a
        // subcategory-triggered request loads.
        binding.clProgressBar.visible(false)

        // A SubCategory argument means the screen was opened from the category menu; otherwise the
        // SearchSuggestions argument drives the query.
        val args = ProductListFragmentArgs.fromBundle(requireArguments())
        if (args.SubCategory != null) {
            addCategory()
        } else {
            addSearch()
        }

        binding.clPromoClickHere.setOnClickListener {
        }

        // Shows the cached basket count until a cart response supplies a fresh one.
        binding.txtCartCount.text = preferenceProvider.getBasketCount()

        // initialize creates the variants sheet before the observers below can use
        // bindingVariants.
        initialize()

        binding.viewModel = productListViewModel
        val layoutManager = GridLayoutManager(activity, 2)
        // Items of view type 1 take one of the two spans, so products sit two per row; any other
        // view type takes both spans and spans the full width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (productListViewModel.productAdapter.getItemViewType(position)) {
                    1 -> 1
                    else -> 2
                }
            }
        }
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.addItemDecoration(GridSpacingItemDecoration(2, 32, true))
        binding.rvCategoryList.addItemDecoration(MarginItemDecoration(16))
        binding.rvPopular.addItemDecoration(MarginItemDecoration(32))

        binding.actionFilter.setOnClickListener {
            findNavController().navigate(R.id.filterFragment)
        }

        binding.actionSort.setOnClickListener {
            showSortOption()
        }

        binding.actionCategory.setOnClickListener {
            findNavController().navigate(R.id.categoryFragment)
        }

        binding.tvCart.setOnClickListener {
            findNavController().navigate(R.id.cartFragment)
        }

        binding.tvSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isPLP", true)
            findNavController().navigate(R.id.searchFragment, bundle)
        }

        binding.tvFavorite.setOnClickListener {
            if (!preferenceProvider.getIsGuestUser()) {
                findNavController().navigate(R.id.savedItemsFragment)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("LoginRedirection", LoginRedirection.PLP)
                findNavController().navigate(R.id.loginFragment, bundle)
            }
        }

        // Endless scrolling: only downward scrolls are considered, and only while fewer than 151
        // items are loaded and the adapter holds fewer items than totalCount reports.
        binding.rvProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    if (productListViewModel.productAdapter.list.size <= 150 &&
                        productListViewModel.productAdapter.list.size != productListViewModel.totalCount
                    ) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        if (loading) {
                            // Loads when the last visible position is within five of the end.
                            // Example: childCount 6, first visible 20, itemCount 30 gives 26 >=
                            // 25, so getProduct(29) runs with the last index as the start offset.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount - 5) {
                                loading = false
                                val nextItem = layoutManager.itemCount - 1
                                getProduct(nextItem)
                            }
                        }
                    }
                }
            }
        })

        // Second step of the no-result chain: the slot response from fetchMultipleSlots yields the
        // content asset ids of the first slot configuration of the first hit, and those ids are
        // fetched as popular content.
        homeViewModel.multipleSlotsData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    val content =
                        it.value.hits?.getOrNull(0)?.slotConfigurations?.getOrNull(0)?.slotContent?.contentAssetIds?.toString().orEmpty()
                    // Flattens a printed id list into a bare comma list; if the ids print as [a,
                    // b], the result is a,b. An empty result skips the asset request.
                    val formatedContent = content.replace("[", "")
                        .replace("]", "")
                        .replace(" ", "")

                    if (formatedContent.isNotEmpty()) {
                        homeViewModel.fetchMultipleContentAssetsPopular(
                            formatedContent, RemoteConfigUtils.getClientId()
                        )
                    }
                }
                is Resource.Failure -> {
                }
                else -> {}
            }
        }

        // Last step of the chain: the first data entry's c_jsonBody becomes the popular categories
        // and the popular section is shown; a missing body leaves the section unchanged.
        homeViewModel.multipleAssetsPopularData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {}
                is Resource.Success -> {
                    if (it.value.data?.get(0)?.c_jsonBody != null) {
                        productListViewModel.addPopularCategories(it.value.data[0]?.c_jsonBody)
                        binding.clPopular.visible(true)
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        }

        // Subcategories requested by addCategory are appended to the list that already starts with
        // the level-two "all" entry.
        productListViewModel.subCategoryData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    Timber.d("Loading SubCategories")
                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    productListViewModel.addSubCategoryList(it.value)
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Sub Category Failure")
                }
                else -> {}
            }
        }

        // Ratings for the listed product ids are merged into the adapter only when the body status
        // is 200; the full notifyDataSetChanged redraws every card with the new ratings.
        productListViewModel.allPlPReviewData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    if (it.value.status == 200) {
                        productListViewModel.productAdapter.updateRatingList(it.value.data as ArrayList<Data>)
                        productListViewModel.productAdapter.notifyDataSetChanged()
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                }
                else -> {

                }
            }

        }

        // Central product response handler: it appends hits, requests ratings, sends search
        // tracking, loads sort options and refinements once, updates counts and texts, and handles
        // the no-result and suggested-term cases.
        productListViewModel.productList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                    // Only subcategory-triggered loads show the blocking overlay; paging and sort
                    // loads show just progressBar.
                    if (isCategoryClicked) {
                        binding.clProgressBar.visible(true)
                    } else {
                        binding.clProgressBar.visible(false)
                    }

                }
                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    binding.progressBar.visible(false)
                    binding.clProgressBar.visible(false)
                    binding.clBottomBar.visible(true)

                    // A new subcategory starts a new list, so the id list used for the ratings
                    // request is emptied before this page's hits are added.
                    if (isCategoryClicked1){
                        productListViewModel.productIdList.clear()
                    }
                    isCategoryClicked = false
                    isCategoryClicked1 = false

                    // A null hits list counts as no products; an empty but non-null list takes
                    // this branch and is added as an empty page.
                    if (it.value.hits != null) {
                        productListViewModel.addProductList(it.value.hits as ArrayList<HitsItem>)

                        // Ratings are requested for the whole productIdList, not only this page's
                        // hits.
                        val apiCallRating = PLPReviewRequest(productListViewModel.productIdList)
                        productListViewModel.getFetchPLPReviews(apiCallRating)

                        // Tracking runs in its own try so a failure while building or sending the
                        // event never stops the list update below; an event is sent only when the
                        // response carries a query.
                        try {
                            val searchIdsList: ArrayList<Item_Data> = ArrayList()
                            for (item in it.value.hits as ArrayList<HitsItem>) {
                                searchIdsList.add(
                                    Item_Data(
                                        Image = item.image?.link,
                                        Brand = item.cBrand,
                                        Price = item.cListprice.toString(),
                                        Product_id = item.productId,
                                        product_name = item.productName
                                    )
                                )
                            }

                            if (it.value.query != null) {
                                vmmEventsHelper.fetchClickData(preferenceProvider, Method(searchEntity = SearchEntity(
                                    Search_Keyword = it.value.query, Search_Count = it.value.total.toString(), Search_Output = "", searchEntity = searchIdsList
                                )),"SEARCH_TRACK","PLP Screen")
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            Timber.e("VMM-Event-Exception: $e")
                        }

                    } else {
                        toast(requireContext(), "No Products Available!")
                        try {
                            // With no query in the response the keyword falls back to the
                            // suggestion's cBodyText; because toString is called on a nullable
                            // value, a missing one is sent as "null".
                            searchKeyword = if (it.value.query==null){
                                searchSuggestions?.cBodyText.toString()
                            }else{
                                it.value.query.toString()
                            }

                            val searchIdsList: ArrayList<Item_Data> = ArrayList()
                            vmmEventsHelper.fetchClickData(preferenceProvider, Method(searchEntity = SearchEntity(
                                Search_Keyword = searchKeyword, Search_Count = "0", Search_Output = "NO_DATA_FOUND", searchEntity = searchIdsList
                            )),"SEARCH_TRACK","PLP Screen")
                        }catch (e:Exception){
                            e.printStackTrace()
                            Timber.e("VMM-Event-Exception: $e")
                        }
                    }

                    // The list is shown only when hits exist; it is hidden only in the zero-total
                    // search branch below.
                    if (!it.value.hits.isNullOrEmpty()) {
                        binding.rvProductList.visible(true)
                    }

                    // Sort options are added only while productListViewModel.sortLoaded is false,
                    // and the current sort id is passed so the adapter can mark it.
                    if (!productListViewModel.sortLoaded && it.value.sortingOptions != null) {
                        productListViewModel.addSortItem(it.value.sortingOptions as ArrayList<SortingOptionsItem>, sort)
                    }

                    // Refinements are captured from the first response after isFilterLoaded is
                    // reset, which happens on a new subcategory or popular category, so the filter
                    // screen works from the unfiltered option set.
                    if (!filterViewModel.isFilterLoaded && it.value.refinements != null) {
                        filterViewModel.isFilterLoaded = true
                        filterViewModel.masterRefinementsItem = it.value.refinements as ArrayList<RefinementsItem>
                    }

                    // A null total keeps the previous count, and the adapter always receives the
                    // current totalCount, which paging also compares against.
                    if (it.value.total != null)
                        productListViewModel.totalCount = it.value.total

                    productListViewModel.productAdapter.totalCount = productListViewModel.totalCount

                    // The header text replaces the "xxx" placeholder in the string resource with
                    // the count; with a total of 42, "xxx" becomes "42". Category pages and search
                    // pages use different resources and set the adapter's isSearch accordingly.
                    if (level2Category != null) {
                        productListViewModel.productAdapter.isSearch = false
                        binding.txtTotalCount.text = getString(R.string.showing_products)
                            .replace("xxx", productListViewModel.totalCount.toString())
                    } else if (searchSuggestions != null && searchSuggestions?.type != SearchType.PDP_PROMOTION) {
                        productListViewModel.productAdapter.isSearch = true
                        binding.txtTotalCount.text = getString(R.string.search_result_products)
                            .replace("xxx", productListViewModel.totalCount.toString())

                        // Suggested-term and no-result handling runs only for unfiltered searches;
                        // a filtered response takes the else branch, which resets loading and
                        // returns early, skipping the popular handling and the isPLPFirstLoaded
                        // update below.
                        if (!filterViewModel.applyFilter) {
                            // Every level is null-checked (an empty list counts as missing)
                            // because the branch below dereferences the same chain with !!. The branch shows "X is not available,
                            // showing results for Y" when the first suggested term is not an exact
                            // match but results exist.
                            if ((it.value.searchPhraseSuggestions != null) &&
                                (it.value.searchPhraseSuggestions!!.suggestedTerms != null) &&
                                (it.value.searchPhraseSuggestions!!.suggestedTerms!!.getOrNull(0) != null) &&
                                (it.value.searchPhraseSuggestions!!.suggestedTerms!![0]!!.terms != null) &&
                                (it.value.searchPhraseSuggestions!!.suggestedTerms!![0]!!.terms!!.getOrNull(0) != null) &&
                                (it.value.searchPhraseSuggestions!!.suggestedTerms!![0]!!.terms!![0]!!.exactMatch == false) &&
                                (Integer.parseInt(it.value.total.toString()) > 0)
                            ) {
                                // The first suggested term is not an exact match but results
                                // exist, so the list stays visible under a banner naming the
                                // searched phrase and the suggested term, and the hits are tracked
                                // again.
                                binding.clNoSearchResult.visible(true)
                                binding.rvProductList.visible(true)
                                binding.txtSearchNotAvailable.text =
                                    "\"" + searchSuggestions?.name + "\"" + " is not available"
                                val result =
                                    it.value.searchPhraseSuggestions!!.suggestedTerms!![0]?.terms?.get(0)?.value
                                binding.txtSearchShowingResult.text = "Showing results for $result "
                                try {
                                    val searchIdsList2: ArrayList<Item_Data> = ArrayList()
                                    for (item in it.value.hits!!) {
                                        searchIdsList2.add(
                                            Item_Data(
                                                Image = item?.image?.link,
                                                Brand = item?.cBrand,
                                                Price = item?.cListprice.toString(),
                                                Product_id = item?.productId,
                                                product_name = item?.productName
                                            )
                                        )
                                    }

                                    vmmEventsHelper.fetchClickData(preferenceProvider, Method(searchEntity = SearchEntity(
                                        Search_Keyword = it.value.query, Search_Count = it.value.total.toString(), Search_Output = "", searchEntity = searchIdsList2
                                    )),"SEARCH_TRACK","PLP Screen")
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    Timber.e("VMM-Event-Exception-PLP: $e")
                                }
                            } else if ((it.value.total != null) && it.value.total == 0) {
                                try {
                                    // searchSuggestions is asserted non-null here; the catch keeps
                                    // a null from stopping the no-result UI.
                                    firebaseAnalytics.fireEventSearch(searchSuggestions!!.name.orEmpty())
                                } catch (e: Exception) {
                                    Log.d("PLP", "searchSuggestions null exception")
                                }

                                binding.clNoSearchResult.visible(true)
                                binding.rvProductList.visible(false)
                                binding.txtSearchNotAvailable.text =
                                    getString(R.string.no_result_found)
                                binding.txtSearchShowingResult.text =
                                    getString(R.string.sorry_we_cant_find_match_product)

                                // JSON text query on the slot_id field for the phrase
                                // "popular-product", selecting all fields, posted as the body for
                                // fetchMultipleSlots.
                                val body =
                                    " {\n" +
                                            "                   \"query\" : {\n" +
                                            "                       \"text_query\": {\n" +
                                            "                           \"fields\": [\"slot_id\"],\n" +
                                            "                           \"search_phrase\": \"popular-product\"\n" +
                                            "                       }\n" +
                                            "                   },\n" +
                                            "                   \"select\" : \"(**)\"\n" +
                                            "               }"
                                val postBody = body.toRequestBody("application/json".toMediaTypeOrNull())
                                homeViewModel.fetchMultipleSlots(postBody)
                                binding.clBottomBar.visible(false)
                            }
                        } else {
                            loading = true
                            return@observe
                        }
                    } else if (searchSuggestions?.type == SearchType.PDP_PROMOTION) {
                        binding.txtTotalCount.text = getString(R.string.showing_products)
                            .replace("xxx", productListViewModel.totalCount.toString())
                    }

                    // After a popular-category pick, the subcategory and popular sections are
                    // hidden and cards use search mode.
                    if (popularResult) {
                        binding.clSub.visible(false)
                        binding.clPopular.visible(false)
                        productListViewModel.productAdapter.isSearch = true
                    }

                    // Re-enables paging and marks the first load done, so a re-created view keeps
                    // these results instead of refetching.
                    loading = true
                    filterViewModel.isPLPFirstLoaded = true
                }
                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    binding.progressBar.visible(false)
                    binding.clProgressBar.visible(false)
                    binding.txtTotalCount.text = getString(R.string.showing_products)
                        .replace("xxx", productListViewModel.totalCount.toString())
                    loading = true
                }
                else -> {}
            }
        }

        // Add-to-cart response, read as an HTTP response: success updates the count or refetches
        // the basket, 400 goes to errorHandlingAPI, and 500 shows a snackbar; other error codes
        // only hide the progress bar.
        cartViewModel.basketItemData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        // Guests keep their current basket and customer ids under the guest keys
                        // after a successful add.
                        if (preferenceProvider.getIsGuestUser()) {
                            preferenceProvider.setGuestBasketId(preferenceProvider.getBasketId().toString())
                            preferenceProvider.setGuestCustomerID(preferenceProvider.getCustomerID().toString())
                        }

                        Timber.d("--srt--cIsBonusPromotion---${it.value.body()?.cIsBonusPromotion}")
                        // A bonus-promotion response refetches the basket items instead of
                        // updating the count here, and no "added" snackbar is shown on this path.
                        if (it.value.body()?.cIsBonusPromotion != null && it.value.body() != null && it.value.body()?.cIsBonusPromotion == true) {
                            cartViewModel.getBasketItems(
                                preferenceProvider.getBasketId()
                                    .toString(), preferenceProvider.getStoreId().toString()
                            )
                        } else {
                            if (it.value.body()?.cTotalproductcount != null) {
                                binding.txtCartCount.text =
                                    it.value.body()?.cTotalproductcount.toString()
                                preferenceProvider.setBasketCount(it.value.body()?.cTotalproductcount.toString())
                            }
                            requireView().snackBar("Product added to cart!")
                            shakeAnimation()
                        }
                    } else {
                        if (it.value.code() == 400) {
                            errorHandlingAPI(it.value)
                        } else if (it.value.code() == 500) {
                            requireView().snackBar("Hook Execution Error")

                        }
                    }
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {

                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }

        }

        // Basket response: when it carries a product count, the badge and stored count are updated
        // and the cart icon shakes; without a count nothing visible changes except the progress
        // bar.
        cartViewModel.basketData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        it?.let {
                            if (it.value.body()?.cTotalproductcount != null) {
                                binding.txtCartCount.text =
                                    it.value.body()?.cTotalproductcount.toString()
                                preferenceProvider.setBasketCount(it.value.body()?.cTotalproductcount.toString())
                                requireView().snackBar("Product added to cart!")
                                shakeAnimation()
                            }
                        }
                    }
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {

                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }

        }

        productListViewModel.selectedHitItem.observe(viewLifecycleOwner) { item ->
            item?.let {
                // Navigate only while this fragment is the current destination
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.productListFragment) {
                    // The filter state is saved into prevPLPItem before leaving, so a returning
                    // screen can put back the query, map and flags.
                    filterViewModel.prevPLPItem["queryMap"] = filterViewModel.queryMap
                    filterViewModel.prevPLPItem["isPLPFirstLoaded"] =
                        filterViewModel.isPLPFirstLoaded
                    filterViewModel.prevPLPItem["applyFilter"] =
                        filterViewModel.applyFilter
                    filterViewModel.prevPLPItem["clearFilter"] =
                        filterViewModel.clearFilter
                    filterViewModel.prevPLPItem["isFilterLoaded"] =
                        filterViewModel.isFilterLoaded
                    filterViewModel.prevPLPItem["query"] = filterViewModel.query
                    // Apparel and GM open the same detail destination with the product id; FMCG
                    // opens its own destination with both product and master ids. Any other type
                    // does not navigate.
                    when (it.cVmmProductType) {
                        "Apparel" ->
                            findNavController().navigate(
                                ProductListFragmentDirections.actionProductListFragmentToProductDetailFragment(it.productId.toString()))
                        "FMCG" ->
                            findNavController().navigate(
                                ProductListFragmentDirections.actionProductListFragmentToProductDetailsFMCGFragment(
                                    it.productId.toString(),
                                    it.masterProductId.toString()
                                )
                            )
                        "GM" ->
                            findNavController().navigate(
                                ProductListFragmentDirections.actionProductListFragmentToProductDetailFragment(it.productId.toString())
                            )
                    }
                }
            }
        }

        // An explicit load-more request from the view model fetches the next page the same way the
        // scroll listener does.
        productListViewModel.loadMore.observe(viewLifecycleOwner) {
            it?.let {
                val nextItem = layoutManager.itemCount - 1
                getProduct(nextItem)
            }
        }

        // Choosing a subcategory restarts the list: it tracks the choice, marks the flags for the
        // overlay and id reset, resets every filter flag and the query map, and fetches from
        // offset 0.
        productListViewModel.selectedSubCategory.observe(viewLifecycleOwner) {
            it?.let {

                try {
                    vmmEventsHelper.fetchClickData(preferenceProvider, Method(
                        menuCategory = MenuCategory(
                        Category = preferenceProvider.getCategory(), Sub_Category = preferenceProvider.getSubCategory(),
                        Sub_Category_2 = it.name
                    )),"MENU_CATEGORY_TRACK","PLP Screen")
                }catch (e:Exception){
                    e.printStackTrace()
                    Timber.e("VMM-Event-Exception-PLP-5: $e")
                }

                isCategoryClicked = true
                isCategoryClicked1 = true
                // A blank or missing category default sort falls back to SORT_TOP_SELLERS, the
                // same rule addCategory applies.
                sort =
                    if (it.cDefaultSortingRule != null && it.cDefaultSortingRule.toString().trim().isNotEmpty()) {
                        it.cDefaultSortingRule
                    } else {
                        Constants.SORT_TOP_SELLERS
                    }

                binding.txtTotalCount.text = getString(R.string.showing_products)
                    .replace("xxx", productListViewModel.totalCount.toString())
                filterViewModel.query = it.id.toString().trim()
                filterViewModel.queryMap.clear()
                filterViewModel.applyFilter = false
                filterViewModel.clearFilter = false
                filterViewModel.isFilterLoaded = false
                getProduct(0)
            }
        }

        // A chosen sort option's label goes to the tracking event and its id becomes the sort
        // parameter; the list reloads from offset 0 with the current query map.
        productListViewModel.selectedSort.observe(viewLifecycleOwner) {
            it?.let {
                try {
                    sortByName = it.label
                    vmmEventsHelper.fetchClickData(preferenceProvider, Method(
                        menuCategory = MenuCategory(
                        Category = preferenceProvider.getCategory(), Sub_Category = preferenceProvider.getSubCategory(),
                        Sub_Category_2 = "", Short_By = sortByName, Filters = filterViewModel.typesOfFilterListEvents.toCollection(ArrayList())
                    )),"MENU_CATEGORY_TRACK","PLP Screen")
                }catch (e:Exception){
                    e.printStackTrace()
                    Timber.e("VMM-Event-Exception-PLP-6: $e")
                }

                sort = it.id

                getProduct(0)
                if (::bottomSheetSort.isInitialized) {
                    bottomSheetSort.dismiss()
                }
            }
        }

        // Resetting firstLoaded and saveItemProductId first means a previous selection in the
        // variants sheet cannot be added for the new item.
        productListViewModel.selectedCartItem.observe(viewLifecycleOwner) {

            productDetailViewModel.firstLoaded = false
            productDetailViewModel.saveItemProductId = null

            it?.let {
                // In search mode, Apparel loads master details, which opens the variants sheet,
                // while FMCG and GM add to the cart directly. Outside search mode only FMCG items
                // are added, and other types are ignored.
                if (it.isSearch == true) {
                    itemSelected = it.productId
                    typeSelected = it.cVmmProductType.toString()
                    when (typeSelected) {
                        "Apparel" -> {
                            productDetailViewModel.getMasterProductDetails(
                                it.productId.toString(),
                                "true"
                            )
                        }
                        "FMCG" -> {
                            addToCart(it.productId)
                            vmmEventATC(it, typeSelected.toString())
                        }
                        "GM" -> {
                            addToCart(it.productId)
                            vmmEventATC(it, typeSelected.toString())
                        }
                    }
                } else {
                    if (it.cVmmProductType.equals("FMCG")) {
                        try {
                            // The tracked size is the first variant whose list price equals the
                            // card's list price. If cVariants is null, the !! throws inside this
                            // try, so only the event is lost and addToCart below still runs.
                            var closestValue: String? = null
                            for (item in it.cVariants!!) {
                                if (it.cListprice == item?.listPrice) {
                                    closestValue = item?.variationValues?.value.toString()
                                    break
                                }
                            }

                            val type: String
                            type = "1"

                            val size = closestValue
                            val colour = ""
                            val skuNumber = it.productName
                            val imagePath = it.image?.disBaseLink.toString()
                            val promoDetail = it.cPromoMessage
                            val cart = CartItemListEntity(
                                Product_Id = it.productId,
                                price_After_Order_Discount = it.cListprice.toString(),
                                Quantity = type,
                                Size = size,
                                Color = colour,
                                Product_Name = skuNumber,
                                Product_Image = imagePath,
                                Offer = promoDetail,
                            )
                            itemdata.add(cart)
                            vmmEventsHelper.fetchClickData(preferenceProvider, Method(
                                cartEntity = CartEntity(
                                    Cart_Total_Amount = "", User_Basket_Id = "", CustomerId = preferenceProvider.getCustomerNo(), Cart_Item_List = itemdata
                                )),"CART_TRACK","PLP Screen")

                            itemdata.clear()
                        }catch (e: Exception){
                            e.printStackTrace()
                            Timber.e("VMM-Event-Exception-PLP-8: $e")
                        }
                        addToCart(it.productId)
                    }
                }
            }
        }

        productListViewModel.selectedSavedItemClick.observe(viewLifecycleOwner) {
            it?.let {
                // FMCG cards are wishlisted by master id, so productId is overwritten on the item
                // before use.
                if (it.cVmmProductType == "FMCG") {
                    it.productId = it.masterProductId
                }
                // Already-wishlisted items do nothing; guests are sent to login with a PLP
                // redirect; others are added with the card position, which must be non-null.
                if (it.cIsWishlist == true) {
                } else {
                    if (preferenceProvider.getIsGuestUser()) {
                        val bundle = Bundle()
                        bundle.putParcelable("LoginRedirection", LoginRedirection.PLP)
                        findNavController().navigate(R.id.loginFragment, bundle)
                    } else {
                        productListViewModel.addToWishList(it.productId, it.position!!)
                    }
                }
            }
        }

        // Picking a popular category clears the suggestion type, so getProduct takes its default
        // branch (cnt 2) and then adds the popular cgid. For an id abc the map gets refine_2 =
        // cgid=abc.
        productListViewModel.popular.observe(viewLifecycleOwner) {
            it?.let {
                popularResult = true
                searchSuggestions?.type = null
                filterViewModel.query = it.id.toString().trim()
                filterViewModel.queryMap.clear()
                filterViewModel.applyFilter = false
                filterViewModel.clearFilter = false
                filterViewModel.isFilterLoaded = false
                binding.txtTitle.text = it.name
                getProduct(0)
            }
        }

        productListViewModel.wishListAdded.observe(viewLifecycleOwner) {
            it?.let {
                requireView().snackBar(getString(R.string.saved_items_success))
            }
        }

        productListViewModel.categoryImageList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                productListViewModel.updatePopularCategories(it.value)
            }
        }

        // Master details for an Apparel card fill the colour, size and variant selectors, then
        // either add FMCG items without variants straight to the cart or open the variants sheet.
        productDetailViewModel.masterProductDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {

                    productDetailViewModel.addColorAndSize(it)
                    productDetailViewModel.addVariants(it)

                    if (it.value.cVmmProductType == "FMCG" && it.value.variants == null) {
                        addToCart(it.value.id)
                        return@observe
                    }
                    // By operator precedence the out-of-stock test reads: (sale price 0 and list
                    // price 0) or (both prices null) or (first inventory stock level 0). Any of
                    // these shows OOS instead of add-to-cart for the selected variant.
                    if (!productDetailViewModel.variantsSelectorList.isNullOrEmpty()) {
                        for (item in productDetailViewModel.variantsSelectorList) {
                            if (item.isSelected == true) {
                                if (productDetailViewModel.masterProductDetailsValue.value.cSaleprice != null && productDetailViewModel.masterProductDetailsValue.value.cSaleprice == 0.0
                                    && productDetailViewModel.masterProductDetailsValue.value.cListprice != null && productDetailViewModel.masterProductDetailsValue.value.cListprice == 0.0
                                    || productDetailViewModel.masterProductDetailsValue.value.cSaleprice == null && productDetailViewModel.masterProductDetailsValue.value.cListprice == null
                                    || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                        0
                                    )?.stockLevel == 0
                                ) {
                                    bindingVariants.btnOOS.visible(true)
                                    bindingVariants.btnAddCart2.visible(false)
                                } else {
                                    bindingVariants.btnOOS.visible(false)
                                    bindingVariants.btnAddCart2.visible(true)

                                }
                            }
                        }
                    }

                    // The last-bought size is requested for the product id; its observer fills the
                    // hint in the sheet.
                    if (it.value.id != null) {
                        productDetailViewModel.getLastBought(it.value.id.toString())
                    }
                    // The sheet is shown only when it is not already open, so a repeated response
                    // does not reopen it and reattach its listeners.
                    if (!bottomSheetVariants.isShowing) {
                        showBottomSheetVariants(it.value)
                    }

                }
                is Resource.Failure -> {
                    displayApiError(it)
                }
                else -> {}
            }
        }

        productDetailViewModel.productDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    productDetailViewModel.addVariants(it)
                    productIdFMCG = it.value.id
                }
                is Resource.Failure -> {
                }
            }
        }

        // Colour-dependent size availability: while loading, the sheet shows its own progress; on
        // success the size selectors are enabled per colour and the buttons follow them.
        productDetailViewModel.selectedColorBasedOnSizeData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (bottomSheetVariants.isShowing) {
                        bindingVariants.clProgressBar.visible(true)
                    }
                }
                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    if (bottomSheetVariants.isShowing) {
                        bindingVariants.btnOOS.visible(false)
                        bindingVariants.btnAddCart2.visible(true)
                        bindingVariants.clProgressBar.visible(false)
                    }
                    productDetailViewModel.enableSizeBasedOnColor(it)

                    if (!productDetailViewModel.sizeSelectorList.isNullOrEmpty()) {
                        // If at least one size is enabled the add button is offered; otherwise the
                        // product is shown as out of stock.
                        if (productDetailViewModel.sizeSelectorList.any { item ->
                                item.isEnabled == true
                            }) {
                            bindingVariants.btnOOS.visible(false)
                            bindingVariants.btnAddCart2.visible(true)
                        } else {
                            bindingVariants.btnOOS.visible(true)
                            bindingVariants.btnAddCart2.visible(false)
                        }
                        // A selected size then re-applies the same price and stock test used for
                        // variants, which can override the any-enabled result above.
                        for (item in productDetailViewModel.sizeSelectorList) {
                            if (item.isSelected == true) {

                                if (productDetailViewModel.masterProductDetailsValue.value.cSaleprice != null && productDetailViewModel.masterProductDetailsValue.value.cSaleprice == 0.0
                                    && productDetailViewModel.masterProductDetailsValue.value.cListprice != null && productDetailViewModel.masterProductDetailsValue.value.cListprice == 0.0
                                    || productDetailViewModel.masterProductDetailsValue.value.cSaleprice == null && productDetailViewModel.masterProductDetailsValue.value.cListprice == null
                                    || productDetailViewModel.masterProductDetailsValue.value.inventories?.get(
                                        0
                                    )?.stockLevel == 0
                                ) {
                                    if (bottomSheetVariants.isShowing) {
                                        bindingVariants.btnOOS.visible(true)
                                        bindingVariants.btnAddCart2.visible(false)
                                    }
                                } else {
                                    if (bottomSheetVariants.isShowing) {
                                        bindingVariants.btnOOS.visible(false)
                                        bindingVariants.btnAddCart2.visible(true)
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    if (bottomSheetVariants.isShowing) {
                        bindingVariants.clProgressBar.visible(false)
                    }

                }
                else -> {}
            }
        }

        productDetailViewModel.lastBought.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // A known size shows a bold HTML hint; the mode flag of Html.fromHtml is
                    // available from API 24, and older versions use the one-argument form.
                    if (it.value.size != null) {
                        val size = "You bought size <b>${it.value.size}</b> from this brand last time"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            bindingVariants.txtSizeOffer.text = Html.fromHtml(size, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            bindingVariants.txtSizeOffer.text = Html.fromHtml(size)
                        }
                        bindingVariants.txtSizeOffer.visible(true)
                    } else {
                        bindingVariants.txtSizeOffer.visible(false)
                    }
                }
                is Resource.Failure -> {
                    bindingVariants.txtSizeOffer.visible(false)
                }
            }
        }

    }

    /**
     * Shows the variants sheet for one product: FMCG shows its variant block, other types show
     * colour and size blocks, and add-to-cart needs an id chosen in the sheet.
     */
    private fun showBottomSheetVariants(prodData: ProductDetailsData) {

        if (typeSelected == "FMCG") {
            bindingVariants.consLayoutColors.visibility = View.GONE
            bindingVariants.consLayoutSize.visibility = View.GONE
            bindingVariants.consLayoutVariantsFMCG.visibility = View.VISIBLE
        } else {
            bindingVariants.consLayoutVariantsFMCG.visibility = View.GONE
            bindingVariants.consLayoutColors.visibility = View.VISIBLE
            bindingVariants.consLayoutSize.visibility = View.VISIBLE
        }

        // The button adds the id the detail view model picked from the sheet selection; when it is
        // missing, a "please select size" snackbar asks for a choice and the sheet stays open.
        // Only the non-FMCG path sends the apparel tracking event.
        bindingVariants.btnAddCart2.setOnClickListener {
            if (typeSelected == "FMCG") {
                if (!productDetailViewModel.productIdFMCG.isNullOrEmpty()) {
                    bottomSheetVariants.dismiss()
                    addToCart(productDetailViewModel.productIdFMCG)
                } else {
                    bindingVariants.layoutRoot.snackBar(getString(R.string.please_select_size))
                }
            } else {
                if (!productDetailViewModel.saveItemProductId.isNullOrEmpty()) {
                    bottomSheetVariants.dismiss()

                    vmmEventATCApparels(prodData,productDetailViewModel.saveItemProductId.toString())
                    addToCart(productDetailViewModel.saveItemProductId)
                } else {
                    bindingVariants.layoutRoot.snackBar(getString(R.string.please_select_size))
                }
            }
        }

        bindingVariants.btnCancel.setOnClickListener {
            bottomSheetVariants.dismiss()
        }

        bindingVariants.ivClose.setOnClickListener {
            bottomSheetVariants.dismiss()
        }
        bottomSheetVariants.show()
    }

    /**
     * Inflates the variants layout without a parent and sets it as the content of a styled bottom
     * sheet; the binding is bound to productDetailViewModel so the selectors read from it.
     */
    private fun initialize() {
        bindingVariants = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_product_variants,
            null,
            false
        )
        bottomSheetVariants = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetVariants.setContentView(bindingVariants.root)
        bindingVariants.viewModel = productDetailViewModel
        bindingVariants.rvColors.addItemDecoration(MarginItemDecorationHeader(8))
        bindingVariants.rvSize.addItemDecoration(MarginItemDecorationHeader(8))
    }

    /**
     * Category entry: reads the SubCategory argument, sets title and header, and picks the
     * category default sort or SORT_TOP_SELLERS.
     */
    private fun addCategory() {
        isCategoryClicked = true
        isFromCategoryPage = true
        val args = ProductListFragmentArgs.fromBundle(requireArguments())
        level2Category = args.SubCategory
        binding.txtTitle.text = level2Category!!.name.toString().trim()
        binding.txtTotalCount.text = getString(R.string.showing_products)
            .replace("xxx", productListViewModel.totalCount.toString())
        sort = if (level2Category!!.cDefaultSortingRule != null && level2Category!!.cDefaultSortingRule.toString().trim().isNotEmpty()) {
            level2Category!!.cDefaultSortingRule
        } else {
            Constants.SORT_TOP_SELLERS
        }

        // On a first load a category not yet in subCategoryList is marked selected, typed
        // "level2", renamed with the R.string.all text as a prefix, added as the first chip, and
        // its subcategories and products requested; the fetch runs even when it is already listed.
        if (!filterViewModel.isPLPFirstLoaded) {
            if (!productListViewModel.subCategoryList.contains(level2Category)) {
                level2Category!!.isSelected = true
                level2Category!!.type = "level2"
                level2Category!!.name = "${getString(R.string.all)} ${level2Category!!.name}"
                productListViewModel.subCategoryList.add(level2Category!!)
                productListViewModel.getSubCategories(level2Category!!.id!!)
                filterViewModel.query = level2Category!!.id!!.toString().trim()
            }
            getProduct(0)
        }
    }

    /**
     * Search entry: reads SearchSuggestions, sets the title, header, query and sort by type, hides
     * the subcategory row, and fetches only on a first load.
     */
    private fun addSearch() {

        val args = ProductListFragmentArgs.fromBundle(requireArguments())
        searchSuggestions = args.SearchSuggestions

        // A name that parses as a Long, such as a numeric code, shows the title "Results"; any
        // other name is shown as typed.
        try {
            searchSuggestions!!.name.toString().trim().toLong()
            binding.txtTitle.text = "Results"
        } catch (e: Exception) {
            binding.txtTitle.text = searchSuggestions!!.name.toString().trim()
        }
        // Sort by type: PDP_PROMOTION and HOME_ACTION_BEST_DEALS use SORT_TOP_SELLERS and
        // HOME_ACTION_NEW_ARRIVALS uses SORT_NEW_ARRIVALS; other types leave sort unchanged.
        if (searchSuggestions?.type == SearchType.PDP_PROMOTION) {
            binding.txtTotalCount.text = getString(R.string.showing_products)
                .replace("xxx", productListViewModel.totalCount.toString())

            sort = Constants.SORT_TOP_SELLERS
        } else {
            binding.txtTotalCount.text = getString(R.string.search_result_products)
                .replace("xxx", productListViewModel.totalCount.toString())

        }

        binding.rvCategoryList.visible(false)
        filterViewModel.query = searchSuggestions!!.id.toString().trim()

        if (searchSuggestions!!.type == SearchType.HOME_ACTION_NEW_ARRIVALS) {
            sort = Constants.SORT_NEW_ARRIVALS
        }
        if (searchSuggestions!!.type == SearchType.HOME_ACTION_BEST_DEALS) {
            sort = Constants.SORT_TOP_SELLERS
        }
        if (!filterViewModel.isPLPFirstLoaded){
            getProduct(0)
        }
    }

    /**
     * Builds the product query and requests one page starting at the given offset. Base keys come
     * from the search type, then popular and category cgid refinements, sort, and selected filter
     * refinements each take the next refine_N.
     */
    private fun getProduct(start: Int) {
        var queryMap: HashMap<String, String> = HashMap()
        // Index of the next free refine_N parameter
        var cnt = 3
        // A non-empty shared map is reused and written into, so keys from earlier requests stay
        // unless overwritten; the result is stored back for the next page.
        if (filterViewModel.queryMap.size > 0)
            queryMap = filterViewModel.queryMap

        // Types that set refine_2 leave cnt at 3; text-query types and the default branch set cnt
        // 2. Example: a category page has no suggestion, so cnt is 2, isFromCategoryPage writes
        // refine_2 = cgid=<id>, and filters start at refine_3.
        when (searchSuggestions?.type) {
            SearchType.HOME_ACTION_PROMOTION_ID -> {
                queryMap["refine_2"] = "pmid=${filterViewModel.query.toString().trim()}"
            }
            SearchType.HOME_ACTION_VMM_PROMOTION_TEXT -> {
                queryMap["refine_2"] =
                    "vmmPromotions=${filterViewModel.query.toString().trim()}"
            }
            SearchType.HOME_ACTION_CATEGORY -> {
                queryMap["refine_2"] = "cgid=${filterViewModel.query.toString().trim()}"
            }
            SearchType.POPULAR -> {
                queryMap["q"] = filterViewModel.query.toString().trim()
                cnt = 2
            }
            SearchType.RANDOM_SEARCH -> {
                queryMap["q"] = filterViewModel.query.toString().trim()
                cnt = 2
            }
            SearchType.CATEGORY -> {
                queryMap["q"] = searchSuggestions?.name.toString().trim()
                queryMap["refine_2"] = "cgid=${filterViewModel.query.toString().trim()}"
            }
            SearchType.HOME_ACTION_GENERIC -> {
                queryMap["q"] = filterViewModel.query.toString().trim()
                cnt = 2
            }
            SearchType.HOME_ACTION_NEW_ARRIVALS -> {
                queryMap["q"] = filterViewModel.query.toString().trim()
                cnt = 2
            }
            SearchType.HOME_ACTION_BEST_DEALS -> {
                queryMap["q"] = filterViewModel.query.toString().trim()
                cnt = 2
            }
            // Promotion entries show the promo banner with its HTML text and refine by the
            // promotion id.
            SearchType.PDP_PROMOTION -> {
                binding.clPDPPromo.visible(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.txtPDPPromoText1.text = Html.fromHtml(searchSuggestions?.pdpPromText1
                        .toString()
                        .trim(),Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.txtPDPPromoText1.text = Html.fromHtml(searchSuggestions?.pdpPromText1.toString().trim())
                }
                queryMap["refine_2"] = "pmid=${searchSuggestions?.pdpPromID1.toString().trim()}"
            }
            else -> {
                cnt = 2
            }
        }

        if (popularResult) {
            queryMap["refine_$cnt"] = "cgid=${filterViewModel.query.toString().trim()}"
            cnt++
        }
        if (isFromCategoryPage) {
            queryMap["refine_$cnt"] = "cgid=${filterViewModel.query.toString().trim()}"
            cnt++
        }

        if (sort != null) {
            queryMap["sort"] = sort.toString()
        }

        // Each refinement with selected values becomes one parameter joining the values with "|";
        // attribute c_null is sent as pmid. Example: attribute brand with A and C selected gives
        // brand=A|C.
        if (filterViewModel.applyFilter) {
            for (i in filterViewModel.masterRefinementsItem.indices) {
                if (!filterViewModel.masterRefinementsItem[i].values.isNullOrEmpty()) {
                    var value: String
                    value = if (filterViewModel.masterRefinementsItem[i].attributeId == "c_null") {
                        "pmid="
                    } else {
                        filterViewModel.masterRefinementsItem[i].attributeId + "="
                    }
                    var f = false
                    if (filterViewModel.masterRefinementsItem[i].values?.indices != null) {
                        for (j in filterViewModel.masterRefinementsItem[i].values!!.indices) {
                            if (filterViewModel.masterRefinementsItem[i].values?.get(j)?.isSelected == true) {
                                value += if (!f) {
                                    f = true
                                    filterViewModel.masterRefinementsItem[i].values?.get(j)?.value.toString()
                                } else {
                                    "|${filterViewModel.masterRefinementsItem[i].values?.get(j)?.value}"
                                }
                            }
                        }
                    }
                    if (f) {
                        queryMap["refine_$cnt"] = value
                        cnt++
                    }
                }
            }
        } else if (filterViewModel.clearFilter) {
            for (i in filterViewModel.masterRefinementsItem.indices) {
                if (!filterViewModel.masterRefinementsItem[i].values.isNullOrEmpty()) {
                    if (filterViewModel.masterRefinementsItem[i].values?.indices != null) {
                        for (j in filterViewModel.masterRefinementsItem[i].values!!.indices) {
                            filterViewModel.masterRefinementsItem[i].values?.get(j)?.isSelected =
                                false
                            filterViewModel.masterRefinementsItem[i].values?.get(j)?.isEnabled =
                                true
                        }
                    }

                }
            }
        }
        filterViewModel.queryMap = queryMap

        // An empty COUNT_25 falls back to COUNT_10 as the page size; otherwise COUNT_25 is parsed
        // with toInt.
        if (Constants.COUNT_25.isEmpty())
            productListViewModel.getProductList(start, Constants.COUNT_10, queryMap)
        else
            productListViewModel.getProductList(start, Constants.COUNT_25.toInt(), queryMap)
    }

    /**
     * A new sort sheet is built on each open around the shared sortAdapter; inside, binding refers
     * to the sheet's own layout, not the fragment's.
     */
    private fun showSortOption() {

        val binding: BottomSortBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sort, null, false)
        bottomSheetSort = BottomSheetDialog(requireContext())
        bottomSheetSort.setContentView(binding.root)
        binding.recyclerView.adapter = productListViewModel.sortAdapter
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_line
            )!!
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        binding.actionFilter.setOnClickListener {
            bottomSheetSort.dismiss()
            findNavController().navigate(R.id.filterFragment)
        }
        binding.actionCategory.setOnClickListener {
            bottomSheetSort.dismiss()
            findNavController().navigate(R.id.categoryFragment)
        }
        bottomSheetSort.show()
    }

    /**
     * Runs the shake animation on the cart icon and badge to confirm an add.
     */
    private fun shakeAnimation() {
        val animShake: Animation = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCart.startAnimation(animShake)
        binding.txtCartCount.startAnimation(animShake)
    }

    /**
     * Sends one cart tracking event for an item added from the variants sheet. The variant
     * matching the selected id gives "size | colour" and its price; without variants both are
     * null.
     */
    private fun vmmEventATCApparels(it: ProductDetailsData,selectedProdId: String){
        try {
            val padPrices: String?
            val size: String?

            if(it.variants.isNullOrEmpty()){
                size = null
                padPrices =null
            }else{
                var closestValue:String?=null
                var price:String?=null
                for (item in it.variants) {
                    if (selectedProdId == item?.productId) {
                        closestValue = item?.variationValues?.size+" | "+item?.variationValues?.color
                        price = item?.price.toString()
                        break
                    }
                }
                size = closestValue
                padPrices = price
            }

            // The image is the first image of the first image group and the offer is the first
            // promo message, or empty when there are none.
            val addToCart = CartItemListEntity(
                Product_Id = selectedProdId,
                price_After_Order_Discount = padPrices,
                Quantity = "1",
                Size = size,
                Color = "",
                Product_Name = it.name,
                Product_Image = it.imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString(),
                Offer = if ( it.cPromoDetail.isNullOrEmpty()) ""else  it.cPromoDetail[0].cPromoMessage,
            )
            itemdata.add(addToCart)
            vmmEventsHelper.fetchClickData(preferenceProvider, Method(
                cartEntity = CartEntity(
                    Cart_Total_Amount = "", User_Basket_Id = "", CustomerId = preferenceProvider.getCustomerNo(), Cart_Item_List = itemdata
                )),"CART_TRACK","PLP Screen")
            itemdata.clear()
        }catch (e: Exception){
            e.printStackTrace()
            Timber.e("VMM-Event-Exception-PLP-8: $e")
        }
    }

    /**
     * Sends one cart tracking event for a card added directly. The size is taken from the first
     * variant priced like the card, and the price is the sale price when above zero, else the list
     * price; sale 0.0 with list 499.0 sends "499.0".
     */
    private fun vmmEventATC(it: HitsItem,vmmType: String){
        try {

            val size:String?
            if(it.cVariants.isNullOrEmpty()){
                size=null
            }else{
                var closestValue:String?=null
                for (item in it.cVariants!!) {
                    if (it.cListprice == item?.listPrice) {
                        closestValue = item?.variationValues?.value.toString()
                        break
                    }
                }
                size = closestValue
            }

            val promoPrice = it.cSaleprice
            // A null sale price falls back to the list price.
            val padPrices = if (promoPrice != null && promoPrice > 0.0) {
                it.cSaleprice.toString()
            } else {
                it.cListprice.toString()
            }

            val addToCart = CartItemListEntity(
                Product_Id = it.productId,
                price_After_Order_Discount = padPrices,
                Quantity = "1",
                Size = size,
                Color = "",
                Product_Name = it.productName,
                Product_Image = it.image?.disBaseLink.toString(),
                Offer = it.cPromoMessage,
            )
            itemdata.add(addToCart)
            vmmEventsHelper.fetchClickData(preferenceProvider, Method(
                cartEntity = CartEntity(
                    Cart_Total_Amount = "", User_Basket_Id = "", CustomerId = preferenceProvider.getCustomerNo(), Cart_Item_List = itemdata
                )),"CART_TRACK","PLP Screen")
            itemdata.clear()
        }catch (e: Exception){
            e.printStackTrace()
            Timber.e("VMM-Event-Exception-PLP-7: $e")
        }

    }

    private lateinit var searchView: SearchView

    /**
     * Replaces any existing items with the PLP menu; both query callbacks return false, leaving
     * search submission to the SearchView's default handling.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_plp_top, menu)
        // Get the SearchView and set its query listener
        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Detaching the adapters lets the RecyclerViews be released with the view, while
     * view-model-held adapters such as productAdapter remain for the next view.
     */
    override fun onDestroyView() {
        binding.rvProductList.adapter = null
        binding.rvCategoryList.adapter = null
        binding.rvPopular.adapter = null
        super.onDestroyView()
    }

    private fun addPDPPromo() {}

}

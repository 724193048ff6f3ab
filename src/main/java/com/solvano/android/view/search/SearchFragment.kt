/*
 * Runs a product search screen. Typing more than two characters asks the search view model for
 * suggestions and shows the suggestion area. Pressing the keyboard's search key with more than two
 * characters opens the product list with a free-text query. A suggestion picked through
 * selectedSearchData either fetches product details, which are routed by product type to a details
 * screen, or opens the product list directly. Before either product-list navigation, the filter
 * view model shared across the activity gets a new query and its reset flags. The screen also
 * wires cart, saved-items and back buttons, shows the basket count and delivery address from
 * preferences, and detaches both lists' adapters when the view goes.
 */
package com.solvano.android.view.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentSearchBinding
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.showKeyboard
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.SearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SearchFragment: BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * Scoped to this fragment; it is bound to the layout and owns the suggestion list and adapter
     * that the clear button empties.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    /**
     * Fragment-scoped, so a product-detail request started here is observed only while this view
     * is alive.
     */
    private val productDetailViewModel: ProductDetailViewModel by viewModel()

    /**
     * Activity-scoped through sharedViewModel, so the query and flags written below are the same
     * instance other fragments in the activity read.
     */
    private val filterViewModel: FilterViewModel by sharedViewModel()

    private val firebaseAnalytics: FirebaseAnalyticsHelper by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Assigned at the start of onViewCreated, before getPreferences or any click listener reads
     * it; moving those calls above the assignment would throw.
     */
    private lateinit var preferenceProvider: PreferenceProvider

    /** The clear with its word on it (the frame around ivClear): shown and hidden as one. */
    private val clearFrame: View get() = binding.ivClear.parent as View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = searchViewModel

        preferenceProvider = PreferenceProvider(requireContext())
        binding.txtCartCount.setText(preferenceProvider.basketCount)

        // Missing arguments or a missing key give null or false, which keeps the default layout;
        // only an explicit true swaps the top layout for the app bar.
        if (arguments?.getBoolean("isPLP") == true) {
            binding.layoutTop.visible(false)
            binding.appBar.visible(true)
        }

        getPreferences()

        binding.tvCart.setOnClickListener {
            navigateScreen(
                this,
                R.id.searchFragment,
                R.id.cartFragment
            )
        }

        binding.tvFavorite.setOnClickListener {
            // Guests are sent to login with the SEARCH redirection instead of opening saved items.
            if (!preferenceProvider.getIsGuestUser()) {
                navigateScreen(
                    this,
                    R.id.searchFragment,
                    R.id.savedItemsFragment
                )
            } else {
                val bundle = Bundle()
                bundle.putParcelable("LoginRedirection", LoginRedirection.SEARCH)
                navigateScreen(
                    this,
                    R.id.searchFragment,
                    R.id.loginFragment,
                    bundle
                )
            }
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Focus comes first so the keyboard shown next types straight into the search field.
        binding.extSearch.requestFocus()
        showKeyboard(requireActivity())


        // Only the search action is consumed; other IME actions return false and keep their
        // default handling.
        binding.extSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Free text becomes a suggestion whose name and id are both the typed text,
                    // marked RANDOM_SEARCH, and is passed as the product list's argument.
                    val searchSuggestions = SearchSuggestions()
                    searchSuggestions.name = binding.extSearch.text.toString()
                    searchSuggestions.id = binding.extSearch.text.toString()
                    searchSuggestions.type = SearchType.RANDOM_SEARCH
                    // Three characters is the minimum, matching the suggestion threshold: "ab"
                    // (length 2) does nothing, while "abc" hides the keyboard and navigates.
                    if (binding.extSearch.text.toString().length > 2) {
                        hideKeyboard(requireActivity())
                        filterViewModel.query = binding.extSearch.text.toString()
                        // Clears the map and the four flags on the shared view model before
                        // navigating, so the product list receives the new query with no earlier
                        // filter state set.
                        filterViewModel.queryMap.clear()
                        filterViewModel.isPLPFirstLoaded = false
                        filterViewModel.applyFilter = false
                        filterViewModel.clearFilter = false
                        filterViewModel.isFilterLoaded = false
                        firebaseAnalytics.fireEventSearch(binding.extSearch.text.toString())
                        navigateScreen(
                            this,
                            R.id.searchFragment,
                            SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                                null,
                                searchSuggestions
                            )
                        )
                    }
                    // Returns true even for queries too short to search, so the keyboard action is
                    // swallowed rather than passed on.
                    true
                }
                else -> false
            }
        }

        // The search icon appears as a left drawable only while the field is unfocused and is
        // removed as soon as it gains focus.
        binding.extSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.extSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.extSearch.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search),
                    null,
                    null,
                    null
                )
            }
        }

        // Emptying the text also fires onTextChanged with an empty string. Clearing the list and
        // notifying the adapter removes suggestions still shown from the last query.
        binding.ivClear.setOnClickListener {
            binding.extSearch.text?.clear()
            clearFrame.visible(false)
            searchViewModel.searchList.clear()
            searchViewModel.searchAdapter.notifyDataSetChanged()
        }

        // Stays hidden until the text first grows past two characters.
        binding.nestedScrollView.visible(false)
        binding.extSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change above two characters sends a new request: typing "shoe" requests
                // suggestions for "sho" and then for "shoe".
                if (s.toString().length > 2) {
                    searchViewModel.getSearchSuggestions(s.toString())
                    binding.nestedScrollView.visible(true)
                } else {
                    binding.nestedScrollView.visible(false)
                }
                // The clear button follows any non-empty text, not the three-character threshold,
                // so "a" shows it while no suggestions appear.
                if (s.toString().isNotEmpty()) {
                    clearFrame.visible(true)
                } else {
                    clearFrame.visible(false)
                }
            }
        })




        // The progress bar tracks the request. On success the suggestions are handed to the view
        // model, and the popular section is shown only when both customSuggestions and
        // cPopularSearch are non-null; nothing here hides it again.
        searchViewModel.searchData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }

                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    searchViewModel.addSearchSuggestions(it.value)
                    it.value.customSuggestions?.let { customSuggestions ->
                        customSuggestions.cPopularSearch?.let {
                            binding.clPopular.visible(true)
                        }
                    }
                }

                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        }

        // Ignores a selection unless id, name and type are all non-null. Products start a detail
        // fetch and navigate later; every other type goes straight to the product list.
        searchViewModel.selectedSearchData.observe(viewLifecycleOwner) {
            hideKeyboard(requireActivity())
            if (it?.id != null && it.name != null && it.type != null) {
                if (it.type == SearchType.PRODUCT) {
                    // Navigation for products waits for the masterProductDetails observer below.
                    productDetailViewModel.getMasterProductDetails(it.id!!, "true")
                } else {
                    hideKeyboard(requireActivity())
                    // Categories search by trimmed name, other types by trimmed id; for example, a
                    // category named " Shoes " gives the query "Shoes".
                    if (it.type == SearchType.CATEGORY) {
                        filterViewModel.query = it.name.toString().trim()
                    } else {
                        filterViewModel.query = it.id.toString().trim()
                    }
                    filterViewModel.queryMap.clear()
                    filterViewModel.isPLPFirstLoaded = false
                    filterViewModel.applyFilter = false
                    filterViewModel.clearFilter = false
                    filterViewModel.isFilterLoaded = false
                    firebaseAnalytics.fireEventSearch(it.name.toString().trim())
                    navigateScreen(
                        this,
                        R.id.searchFragment,
                        SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                            null,
                            it
                        )
                    )
                }
            }
        }

        // The progress bar tracks the fetch. On success the screen is chosen by cVmmProductType;
        // on failure the API error is displayed.
        productDetailViewModel.masterProductDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                }

                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    binding.progressBar.visible(false)

                    hideKeyboard(requireActivity())

                    // FMCG opens its own screen with the id passed for both arguments, while GM
                    // and Apparel open the same detail screen. Any other value, or null, hides the
                    // progress bar without navigating.
                    when (it.value.cVmmProductType) {
                        "FMCG" -> {
                            navigateScreen(
                                this,
                                R.id.searchFragment,
                                SearchFragmentDirections.actionSearchFragmentToProductDetailsFMCGFragment(
                                    it.value.id.toString(), it.value.id.toString()
                                )
                            )
                        }
                        "GM" -> {
                            navigateScreen(
                                this,
                                R.id.searchFragment,
                                SearchFragmentDirections.actionSearchFragmentToProductDetailFragment(
                                    it.value.id.toString()
                                )
                            )
                        }
                        "Apparel" -> {
                            navigateScreen(
                                this,
                                R.id.searchFragment,
                                SearchFragmentDirections.actionSearchFragmentToProductDetailFragment(
                                    it.value.id.toString()
                                )
                            )
                        }
                    }
                }

                is Resource.Failure -> {
                    Timber.e(TAG, "Failure")
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }

    }

    /**
     * Each branch writes the address from preferenceProvider into tvDeliveryLocation. addressType
     * is only checked, never shown.
     */
    private fun getPreferences() {
        val address = preferenceProvider.address
        val addressType = preferenceProvider.addressType

        if (preferenceProvider.getIsGuestUser()) {
            binding.tvDeliveryLocation.setText(preferenceProvider.address.toString())
        } else {
            if (address.isNullOrEmpty() || addressType.isNullOrBlank()) {
                binding.tvDeliveryLocation.setText(preferenceProvider.address.toString())
            } else {
                if (address.toString() == "") {
                    binding.tvDeliveryLocation.setText(preferenceProvider.address.toString())
                } else {
                    binding.tvDeliveryLocation.setText(address.toString())
                }
            }
        }

        if (preferenceProvider.getIsGuestUser()) {
            binding.tvDeliveryLocation.setText(preferenceProvider.address.toString())
        }
    }

    /**
     * The adapters are cleared before super so the destroyed RecyclerViews drop them;
     * searchAdapter belongs to searchViewModel, which outlives this view.
     */
    override fun onDestroyView() {
        binding.rvPopularSearches.adapter = null
        binding.rvSearchSuggestions.adapter = null
        super.onDestroyView()
    }
}

/*
 * Drives the filter screen, which keeps its state in an activity-scoped FilterViewModel. When the
 * view is created, it resets that view model's flags, lists and value selections, then requests a
 * product list with the view model's queryMap. On success, it marks the refinement values named in
 * the response's selectedRefinements and rebuilds the parent list. The clear and apply buttons set
 * flags on the shared view model, empty queryMap and navigate back, so the values stay readable by
 * anything that shares the view model. Apply also sends a tracking event first, and any exception
 * while building it is only logged.
 */
package com.solvano.android.view.filter

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.BaseRequest
import com.solvano.android.data.remote.eventtracking.MenuCategory
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentFilterBinding
import com.solvano.android.model.RefinementsItem
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.ProductListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class FilterFragment : BaseFragment<FilterViewModel, FragmentFilterBinding>() {
    /**
     * Koin sharedViewModel scopes this to the host activity, so the flags and queryMap set here
     * outlive the fragment, while productListViewModel below is scoped to this fragment.
     */
    private val filterViewModel: FilterViewModel by sharedViewModel()
    private val productListViewModel: ProductListViewModel by viewModel()
    private lateinit var preferenceProvider: PreferenceProvider
    private val vmmEventsHelper: VmmEventsHelper by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = filterViewModel
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Built here and not at declaration, because requireContext needs the fragment attached.
        preferenceProvider = PreferenceProvider(requireContext())
        val itemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_line
            )!!
        )
        binding.rvFilterMain.addItemDecoration(itemDecoration)

        // Clears flags and lists left from an earlier visit, and notifies both adapters so the
        // RecyclerViews don't show stale rows.
        filterViewModel.applyFilter = false
        filterViewModel.clearFilter = false
        filterViewModel.filterParentList.clear()
        filterViewModel.filterChildList.clear()
        filterViewModel.filterParentAdapter.notifyDataSetChanged()
        filterViewModel.filterChildAdapter.notifyDataSetChanged()
        // Unselects every value of every master refinement, so selection is restored only from the
        // server's selectedRefinements in the Success branch.
        for (i in 0 until filterViewModel.masterRefinementsItem.size) {

            if (filterViewModel.masterRefinementsItem[i].values != null && !filterViewModel.masterRefinementsItem[i].values.isNullOrEmpty()) {
                for (j in filterViewModel.masterRefinementsItem[i].values!!.indices) {
                    filterViewModel.masterRefinementsItem[i].values?.get(j)?.isSelected = false
                }
            }
        }

        // Page size is COUNT_10 when the COUNT_25 string is empty, otherwise its parsed Int, and
        // toInt throws if the string is not numeric; offset 0 requests the first page.
        if (Constants.COUNT_25.isEmpty()) {
            productListViewModel.getProductList(
                0, Constants.COUNT_10,
                filterViewModel.queryMap
            )
        } else {
            productListViewModel.getProductList(
                0, Constants.COUNT_25.toInt(),
                filterViewModel.queryMap
            )
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        productListViewModel.productList.observe(
            viewLifecycleOwner
        ) { products ->
            when (products) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    Timber.d(`TAG`, "Success")
                    binding.progressBar.visible(false)
                    val data = products.value.refinements
                    // Refinements are processed only when the response has them;
                    // selectedRefinements is cast unchecked to Map<String, String>.
                    if (data != null) {
                        val selectedRefinements = products.value.selectedRefinements
                        if (!selectedRefinements.isNullOrEmpty()) {
                            selectSelectedFilter(
                                products.value.selectedRefinements as Map<String, String>,
                                filterViewModel.masterRefinementsItem
                            )
                        }
                        // Called after the selection pass so it sees the updated isSelected
                        // values.
                        filterViewModel.addFilterParentList()
                    }
                }
                is Resource.Failure -> {
                    Timber.e(`TAG`, "Failure")
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        }

        // Clear resets isPLPFirstLoaded, raises clearFilter and drops every query parameter before
        // going back.
        binding.btnClearFilter.setOnClickListener {
            filterViewModel.isPLPFirstLoaded = false
            filterViewModel.clearFilter = true
            filterViewModel.queryMap.clear()
            activity?.onBackPressed()
        }

        binding.btnApplyFilter.setOnClickListener {
            filterViewModel.applyFilter = true
            filterViewModel.isPLPFirstLoaded = false
            filterViewModel.queryMap.clear()
            // The whole event build sits in try so a failure in preferences or the helper is
            // logged and the back navigation after it still runs.
            try {
                val mobileNumber = preferenceProvider.mobileNumber
                val latitude = preferenceProvider.latitude
                val longitude = preferenceProvider.longitude
                val manufacturer = Build.MANUFACTURER
                val date = vmmEventsHelper.fetchCurrentDateTime()
                val fcmToken = preferenceProvider.getFCMToken().toString()
                val storeId = preferenceProvider.storeId
                val address = preferenceProvider.address
                val category =
                    preferenceProvider.category
                val subcategory =
                    preferenceProvider.subCategory
                val screenName = "Filter Screen"
                // Copies the event list, so later changes to typesOfFilterListEvents don't alter
                // this request.
                val filterList = ArrayList(filterViewModel.typesOfFilterListEvents)
                val menuCategory = MenuCategory(
                    category, subcategory, "", "",
                    null, filterList
                )
                // Of the 25 positional arguments, only the seventeenth, menuCategory, is filled.
                val method = Method(null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    null, null, menuCategory, null, null, null,
                    null, null, null, null, null)
                val baseRequest = BaseRequest(
                    mobileNumber, latitude, longitude, "ANDROID", manufacturer, "production",
                    "1.7.19", date, "MENU_CATEGORY_TRACK", fcmToken, storeId, address, screenName,
                    method
                )
                vmmEventsHelper.getTrackingData(baseRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("VMM-Event-Exception-Filter: $e")
            }
            activity?.onBackPressed()
        }
    }

    /**
     * For each (attributeId, value) entry, splits value on "|" and selects matching values of the
     * refinement with that attributeId, e.g. "red|blue" marks both red and blue. Entries for cgid
     * and c_vmmPromotions are skipped, and a null map does nothing. Any item whose attributeId is
     * "c_null" is renamed in place to "pmid" on every pass, mutating the shared master list, so an
     * entry keyed "pmid" then matches it.
     */
    private fun selectSelectedFilter(
        selectedRefinements: Map<String, String>?,
        refinements: List<RefinementsItem>
    ) {
        selectedRefinements?.entries?.forEach { (attributeId, value) ->
            refinements.forEach {
                if (it?.attributeId == "c_null") {
                    it.attributeId = "pmid"
                }
                if (it?.attributeId == attributeId && (attributeId != "cgid" && attributeId != "c_vmmPromotions")) {
                    for (i in value.split("|")) {
                        if (!it.values.isNullOrEmpty())
                            it.values.forEach { values ->
                                if (values?.value == i) {
                                    values.isSelected = true
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters live in the activity-scoped view model, so detaching them unhooks these
        // RecyclerViews from adapters that outlive this view.
        binding.rvFilterMain.adapter = null
        binding.rvFilterSub.adapter = null
        super.onDestroyView()
    }

}

/*
 * Fetches search suggestions for a query through the repository and turns them into rows for two
 * list adapters. getSearchSuggestions publishes Loading, then the repository result, then null on
 * searchData. addSearchSuggestions rebuilds searchList from a SearchSuggestionsData and refreshes
 * both adapters. Both adapters share one click listener, which emits the tapped suggestion on
 * selectedSearchData and then resets it to null.
 */
package com.solvano.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvano.android.data.repository.ProductListRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchSuggestionsData
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.search.SearchAdapter
import com.solvano.android.viewmodel.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    private val productListRepository: ProductListRepository,
    context: Context
) : BaseViewModel() {

    private var preferenceProvider: PreferenceProvider = PreferenceProvider(context)

    private val searchListener =
        object : BaseClickListener<SearchSuggestions> {
            override fun onClickItem(data: SearchSuggestions, position: Int) {
                // Setting the item and then null at once makes the tap a one-off event, so an
                // observer that subscribes later sees null instead of the old selection.
                _selectedSearchData.value = data
                _selectedSearchData.value = null
            }
        }

    private val _searchData = MutableLiveData<Resource<SearchSuggestionsData>>()
    val searchData: LiveData<Resource<SearchSuggestionsData>>
        get() = _searchData

    private val _selectedSearchData = MutableLiveData<SearchSuggestions?>()
    val selectedSearchData: LiveData<SearchSuggestions?>
        get() = _selectedSearchData

    /**
     * The adapter is built from this same list instance, so addSearchSuggestions clears and
     * refills it in place and then notifies the adapter.
     */
    var searchList = ArrayList<SearchSuggestions>()
    var searchAdapter: SearchAdapter =
        SearchAdapter(
            searchList, searchListener
        )

    var popularList = ArrayList<SearchSuggestions>()
    var popularAdapter: SearchAdapter =
        SearchAdapter(
            popularList,
            searchListener
        )

    private var searchJob: Job? = null

    fun getSearchSuggestions(q: String) {
        // Cancelling the previous job before launching lets a newer query replace one that is
        // still in flight.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _searchData.value = Resource.Loading
            // The store id is used twice: as is, and with "_Inventory" appended, so store 12 gives
            // "12" and "12_Inventory".
            _searchData.value = productListRepository.getSearchSuggestions(
                preferenceProvider.getCustomerNo().toString(),
                q,
                preferenceProvider.getStoreId().toString(),
                "${preferenceProvider.getStoreId()}_Inventory"
            )
            // Clear the result so observers handle it only once
            _searchData.value = null
        }
    }

    fun addSearchSuggestions(data: SearchSuggestionsData) {
        // popularList is cleared here but not refilled, so popularAdapter is left empty after each
        // call.
        searchList.clear()
        popularList.clear()
        // A section is added only when its list is non-null: a TITLE row, one row per entry, then
        // a LINE row. With 2 categories and 3 products that gives 4 + 5 = 9 rows, and an empty
        // non-null list still adds its title and separator.
        if (data.categorySuggestions?.cCategories != null) {
            val searchLabel = SearchSuggestions()
            searchLabel.name = "Categories"
            searchLabel.type = SearchType.TITLE
            searchList.add(searchLabel)

            for (i in data.categorySuggestions.cCategories) {
                val searchDatas = SearchSuggestions()
                if(i?.parentCategoryName != null) {
                    searchDatas.name = i.name
                    searchDatas.parentName = i.parentCategoryName
                } else {
                    // A null entry still adds a CATEGORY row, with a null name and id.
                    searchDatas.name = i?.name
                }
                searchDatas.type = SearchType.CATEGORY
                searchDatas.id = i?.id
                searchList.add(searchDatas)
            }

            val line = SearchSuggestions()
            line.type = SearchType.LINE
            searchList.add(line)
        }

        if (data.productSuggestions?.cProducts != null) {
            val productLabel = SearchSuggestions()
            productLabel.name = "Products"
            productLabel.type = SearchType.TITLE
            searchList.add(productLabel)

            for (i in data.productSuggestions.cProducts) {
                val searchDatas = SearchSuggestions()
                searchDatas.name = i?.productName
                searchDatas.type = SearchType.PRODUCT
                searchDatas.id = i?.productId
                searchList.add(searchDatas)
            }

            val line = SearchSuggestions()
            line.type = SearchType.LINE
            searchList.add(line)
        }

        // Notification happens only after both sections are built, so each adapter redraws once
        // per call.
        searchAdapter.notifyDataSetChanged()

        popularAdapter.notifyDataSetChanged()
    }
}

/*
 * Shows the category screen: it loads the top-level categories, keeps only those marked for the
 * menu, and loads sub-categories for whichever category gets selected, then scrolls the list back
 * to the clicked row. Picking a sub-category resets the shared filter state and opens the product
 * list. State is carried between passes through CategoryViewModel's categoryIdArgs,
 * selectedPositionArgs and categoryTitle, and through the global
 * Constants.clicked_Category_position. Navigation arguments are copied into the view model before
 * getCategories runs, so the categories Success handler can reopen the requested category.
 */
package com.solvano.android.view.category

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.MenuCategory
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentCategoryBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CategoryViewModel
import com.solvano.android.viewmodel.FilterViewModel

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

@SuppressLint("Use requireActivity()", "HardwareIds")
class CategoryFragment : BaseFragment<CategoryViewModel, FragmentCategoryBinding>() {
    private var geoCoder: Geocoder? = null
    private var resultList: List<Address> = listOf()
    private var lat: Double? = null
    private var lon: Double? = null
    private val categoryListViewModel: CategoryViewModel by viewModel()
    private val filterViewModel: FilterViewModel by sharedViewModel()
    private lateinit var preferenceProvider: PreferenceProvider
    /**
     * Fallback offset in pixels, used when the clicked row's view cannot be found after layout.
     */
    private var offsetLimit = 100
    private val vmmEventsHelper by inject<VmmEventsHelper>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        binding.viewModel = categoryListViewModel
        // The search field is not focusable, so a tap goes to the click listener and opens the
        // search screen instead of the keyboard.
        binding.extSearch.isFocusable = false
        binding.extSearch.setOnClickListener {
            binding.extSearch.isFocusable = false
            navigateScreen(this, R.id.categoryFragment, R.id.searchFragment)
        }

        Settings.Global.getString(context?.contentResolver, Settings.Global.DEVICE_NAME)

        // Must be assigned before getPreferences and the guest checks below, which all read from
        // it.
        preferenceProvider = PreferenceProvider(requireContext())

        binding.txtCartCount.text = preferenceProvider.basketCount

        getPreferences()
        if (!preferenceProvider.getIsGuestUser()) {
            // The !! throws if a logged-in user has no stored customer ID.
            val customerId = preferenceProvider.getCustomerID()!!

            categoryListViewModel.postAddress(customerId)
        }

        binding.tvCart.setOnClickListener {
            navigateScreen(this, R.id.categoryFragment, R.id.cartFragment)

        }
        // Saved items need an account, so guests are sent to login with LoginRedirection.CATEGORY.
        binding.tvFavorite.setOnClickListener {
            if (!preferenceProvider.getIsGuestUser()) {
                navigateScreen(this, R.id.categoryFragment, R.id.savedItemsFragment)
            } else {
                val bundle =
                    bundleOf("LoginRedirection" to LoginRedirection.CATEGORY)
                navigateScreen(this, R.id.categoryFragment, R.id.loginFragment, bundle)
            }
        }

/**============Manage Arguments ===============**/

        arguments?.let {
            val args = CategoryFragmentArgs.fromBundle(it)

        // The arguments hold the literal string "null" when nothing was passed, so the check
        // compares against that text, not Kotlin null.
        if (args.categoryId != "null" && args.selectedPosition != "null"){
            categoryListViewModel.categoryIdArgs = args.categoryId
            categoryListViewModel.selectedPositionArgs = args.selectedPosition
            // Clearing the arguments stops a later onViewCreated from applying them again; after
            // this the view model's copies are what count.
            arguments = null
            }
        }

        checkBasket()

        // Reset to -1 here; openSelectedCategory sets a real position once a category is reopened.
        Constants.clicked_Category_position = -1

        categoryListViewModel.getCategories(preferenceProvider.appLanguage.toString())
        categoryListViewModel.categoryData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                }

                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    binding.progressBar.visible(false)
                    categoryListViewModel.firstLoaded = true
                    val catArray = response.value.categoryArray
                    // A null or empty category list shows a snackbar and leaves the list as it
                    // was.
                    if (catArray.isNullOrEmpty()) {
                        this@CategoryFragment.view?.snackBar("Category Data is empty!")
                        return@observe
                    }
                    Timber.d(catArray[0]?.id.toString())

                    // The first category's id is the default title until a category is selected.
                    categoryListViewModel.categoryTitle = catArray[0]?.id.toString()

                    val tempList = arrayListOf<CategoriesItem>()
                    // Keeps only items whose cShowInMenu is true; for example [A(true), B(null),
                    // C(false)] leaves just [A].
                    for (i in catArray.indices) {
                        if (catArray[i]?.cShowInMenu != null && catArray[i]?.cShowInMenu == true) {
                            tempList.add(catArray[i]!!)
                        }
                    }

                    categoryListViewModel.updateList(tempList)

                    //If args are not null then trigger the open model of category and select the position
                    if (categoryListViewModel.categoryIdArgs != null && categoryListViewModel.selectedPositionArgs != null) {
                        openSelectedCategory(categoryListViewModel.categoryIdArgs.toString(), categoryListViewModel.selectedPositionArgs!!)
                    }

                }

                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    Timber.e(TAG, "Failure")
                }
                else -> {}
            }
        }

        categoryListViewModel.subCategoryData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    Timber.d("Loading")
                    binding.progressBar.visible(true)
                }

                is Resource.Success -> {
                    Timber.d(TAG, "Success")
                    binding.progressBar.visible(false)
                    Timber.d(response.toString())
                    val catArray = response.value.categoryArray

                    if (catArray.isNullOrEmpty()) {
                        this@CategoryFragment.view?.snackBar("Category Data is empty!")
                        return@observe
                    }
                    categoryListViewModel.updateSubList(response.value.categoryArray as ArrayList<CategoriesItem>)

                    //This block of code is used for scrolling the recyclerview
                    try {
                        // Reuses the RecyclerView's layout manager when it is already a
                        // SnappingLinearLayoutManager; otherwise it installs a new one, so
                        // rvLayoutManager below is that same instance.
                        val smoothScroller = binding.rvHomepageCategory.layoutManager as? SnappingLinearLayoutManager
                            ?: SnappingLinearLayoutManager(requireContext()).also { binding.rvHomepageCategory.layoutManager = it }
                        val rvLayoutManager = binding.rvHomepageCategory.layoutManager
                        // The first scroll with offset 0 brings the target row into layout, so
                        // that findViewByPosition inside post, which runs after the layout pass,
                        // can return its view.
                        smoothScroller.scrollToPositionWithOffset(Constants.clicked_Category_position, 0)
                        binding.rvHomepageCategory.scrollToPosition(Constants.clicked_Category_position)

                        binding.rvHomepageCategory.post {
                            val leftView =   rvLayoutManager?.findViewByPosition(Constants.clicked_Category_position)

                            if(leftView != null){
                                // The offset places the row at the bottom of the list; for example
                                // a list 1200 px tall and a row 150 px tall give an offset of
                                // 1050, so the row's top sits 1050 px from the list's top.
                                val offset = binding.rvHomepageCategory.measuredHeight - leftView.measuredHeight
                                smoothScroller.scrollToPositionWithOffset(Constants.clicked_Category_position, offset)
                            }else{
                                smoothScroller.scrollToPositionWithOffset(Constants.clicked_Category_position, offsetLimit)
                            }

                            binding.rvHomepageCategory.smoothScrollToPosition(Constants.clicked_Category_position)
                            binding.rvHomepageCategory.scrollToPosition(Constants.clicked_Category_position)
                        }

                    }catch (ex: IllegalArgumentException){
                        Timber.e(ex.toString())
                    } catch (ex: Exception) {
                        Log.e("Category", "scrollToPosition Null exception - ${Constants.clicked_Category_position}")
                    }
                }

                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    Timber.e(TAG, "Failure")
                }
                else -> {}
            }
        }

        categoryListViewModel.selectedCategoryItem.observe(viewLifecycleOwner) {
            if (it != null) {
                categoryListViewModel.categoryTitle = it.id.toString()
                Timber.d(it.id.toString())

                // Recording the id lets the categories Success handler reopen this category when
                // the view is created again.
                categoryListViewModel.categoryIdArgs = categoryListViewModel.categoryTitle
                categoryListViewModel.selectedPositionArgs = "null"

                categoryListViewModel.getSubCategories((categoryListViewModel.categoryTitle), preferenceProvider.appLanguage.toString())

                try {
                    // Analytics errors are caught and printed, so they never stop the sub-category
                    // request above.
                    vmmEventsHelper.fetchClickData(
                        preferenceProvider, Method().apply {
                            menuCategory = MenuCategory(it.name, "","")
                        },
                        "MENU_CATEGORY_TRACK",
                        "Category Screen"
                    )
                    // Saved so that the sub-category event below can report this name as its
                    // parent category.
                    preferenceProvider.category = it.name.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        categoryListViewModel.selectedSubCategoryItem.observe(viewLifecycleOwner) {
            // Sub-category items without an id are ignored: no tracking and no navigation.
            if (it?.id != null) {
                try {
                    vmmEventsHelper.fetchClickData(
                        preferenceProvider, Method().apply {
                            menuCategory = MenuCategory(preferenceProvider.category, it.name,  "")
                        },
                        "MENU_CATEGORY_TRACK",
                        "Category Screen"
                    )
                    preferenceProvider.subCategory = it.name.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val filterList = SearchSuggestions()

                // The FilterViewModel is shared through sharedViewModel, so its query and flags
                // would otherwise carry over from the last product list; clearing them makes the
                // new list open without filters.
                filterViewModel.queryMap.clear()
                filterViewModel.isPLPFirstLoaded = false
                filterViewModel.applyFilter = false
                filterViewModel.clearFilter = false
                filterViewModel.isFilterLoaded = false
                // Storing the last selected position lets the categories Success handler reselect
                // it when the user comes back from the product list.
                categoryListViewModel.selectedPositionArgs = categoryListViewModel.categoryLastSelected.toString()
                navigateScreen(
                    this,
                    R.id.categoryFragment,
                    CategoryFragmentDirections.actionCategoryFragmentToProductListFragment(it, filterList)
                )
            }
        }
    }

    private fun convertAddress(addressPass: String) {
        try {
            resultList =
                geoCoder!!.getFromLocationName(addressPass, 1)!!

            if (resultList.isNotEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .log("HomepageConvertAddress, could be index out of bound exception")
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("resultList", resultList.toString())
                lat = resultList[0].latitude
                lon = resultList[0].longitude
                savePreferences(lat!!, lon!!)
            }
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: IOException) {
            e.cause?.printStackTrace()
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.cause?.printStackTrace()
        }

    }

    /**
     * Stores the coordinates as strings under loc_lat and loc_lon in the default shared
     * preferences; apply writes them in the background.
     */
    private fun savePreferences(lat: Double, lon: Double) {
        val sh = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val editor = sh.edit()
        editor.putString("loc_lat", lat.toString())
        editor.putString("loc_lon", lon.toString())
        editor.apply()
    }

    private fun savePreferencesAddress(address: String, addressID: String) {
        preferenceProvider.address = address
        preferenceProvider.addressType = addressID
    }

    /**
     * Every branch puts the stored address in tvDeliveryLocation; they differ only in which read
     * of preferenceProvider.address they use, so guests and users without an address type see the
     * raw stored value.
     */
    private fun getPreferences() {
        val address = preferenceProvider.address
        val addressType =
            preferenceProvider.addressType

        if (preferenceProvider.getIsGuestUser()) {
            binding.tvDeliveryLocation.text =
                preferenceProvider.address.toString()
        } else if (address.isNullOrEmpty() || addressType.isNullOrBlank()) {
            binding.tvDeliveryLocation.text =
                preferenceProvider.address.toString()
        } else {
            if (address.toString() == "") {
                binding.tvDeliveryLocation.text =
                    preferenceProvider.address.toString()
                binding.tvDeliveryLocation.text =
                    preferenceProvider.address.toString()
            } else {
                binding.tvDeliveryLocation.text = address.toString()
                binding.tvDeliveryLocation.text = address.toString()

            }

        }
        if (preferenceProvider.getIsGuestUser()) {
            binding.tvDeliveryLocation.text =
                preferenceProvider.address.toString()
        }
    }

    /**
     * Clears every isSelected flag, marks the row at the parsed position, and records that
     * position so the sub-category Success handler can scroll to it; for example "3" selects index
     * 3 and sets clicked_Category_position to 3.
     */
    private fun openSelectedCategory(categoryId: String, position: String) {
        try {
            for (element in categoryListViewModel.categoryList)
                element.isSelected = false

            // A non-numeric or out-of-range position throws here and is caught below, after the
            // flags have already been cleared.
            categoryListViewModel.categoryList[position.toInt()].isSelected = true
            Constants.clicked_Category_position = position.toInt()

            categoryListViewModel.categoryTitle = categoryId
            // Starts the sub-category load whose Success handler does the scrolling.
            categoryListViewModel.getSubCategories((categoryListViewModel.categoryTitle), preferenceProvider.appLanguage.toString())

        } catch (ex: Exception) {
            Log.e("Category", "openSelectedCategory Null exception")
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still reachable, so the adapter no longer
        // refers to the view being destroyed.
        binding.rvHomepageCategory.adapter = null
        super.onDestroyView()
    }


}

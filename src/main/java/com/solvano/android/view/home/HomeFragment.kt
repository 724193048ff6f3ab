/*
 * Builds the home page from many independent requests started in onViewCreated: categories,
 * products, content slots and assets, the customer's addresses and the basket. Each answer arrives
 * through an observer registered in observeHome. The observer either puts a list into
 * HomeViewModel or passes the answer to a Home*Observer class, which calls back into this
 * fragment's internal fields and setup methods. Taps on items come back the same way, as selected*
 * LiveData values, and lead to navigation. Choosing an address in the pop-up makes it the default
 * and moves the active store through updateStore; location updates set the delivery line and load
 * nearby stores.
 */
package com.solvano.android.view.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentHomeBinding
import com.solvano.android.databinding.LayoutDeliveryAddress2Binding
import com.solvano.android.model.DataItem
import com.solvano.android.model.home.BannerItem
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.openGoogleMapsApp
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.home.adapter.ViewpagerBannerAdapter
import com.solvano.android.view.permission.Permissions
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home page: category strip, banner carousels, best deals and new-arrival tabs, the mini
 * product list, customer care, the free-delivery strip and the nearest store. Each slot's answer
 * is handled by the Home*Observer classes of this package.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Internal, so the Home*Observer classes, each constructed with this fragment, can reach it.
     */
    internal val homeViewModel: HomeViewModel by viewModel()
    internal val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    /**
     * Shared with the activity, so filter state carries between screens; openList resets it before
     * opening a list.
     */
    private val filterViewModel: FilterViewModel by sharedViewModel()
    /**
     * Assigned at the start of onViewCreated, before any observer or listener reads it.
     */
    internal lateinit var preferenceProvider: PreferenceProvider

    internal lateinit var animFadeIn: Animation
    internal lateinit var animSlideLeft: Animation

    /**
     * Written by the selected*CategoryItem observers and read by the See more buttons; while a
     * value is null, openList ignores the tap.
     */
    internal var bestDealsCategory: String? = null
    internal var bestDealsCategoryName: String? = null
    internal var newArrivalCategory: String? = null
    internal var newArrivalCategoryName: String? = null

    /**
     * The preferred address from the latest address answer; it is kept out of the pop-up's list
     * and shown on its own card.
     */
    private var defaultAddress: DataItem? = null
    /**
     * Kept so the close button, an address choice, the add buttons and onDestroyView can all
     * dismiss it.
     */
    private var addressPopUp: Dialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onDestroyView() {
        // Dismissing before the view goes keeps the dialog from outliving it.
        addressPopUp?.dismiss()
        addressPopUp = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceProvider = PreferenceProvider(requireContext())
        animFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        animSlideLeft = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
        binding.viewModel = homeViewModel
        // The stored count shows until the basket answer replaces it.
        binding.txtCartCount.text = preferenceProvider.basketCount
        // The delivery line shows the stored delivery address, as the category screen's does; a
        // guest with none stored is asked for a location.
        binding.tvDeliveryLocation.text = preferenceProvider.address?.takeIf { it.isNotBlank() }
            ?: if (preferenceProvider.isGuestUser) getString(R.string.homepage_delivery_guest) else ""
        // Three columns; HomeFragmentSpanSizeLookup decides how many columns each item spans.
        binding.rvNewArrivalsPLP.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = HomeFragmentSpanSizeLookup()
        }
        binding.rvHomepageCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The field cannot take focus, so a tap opens the search screen instead of the keyboard.
        binding.extSearch.isFocusable = false
        binding.extSearch.setOnClickListener { navigateScreen(R.id.homeFragment, R.id.searchFragment) }
        binding.tvCart.setOnClickListener {
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToCartFragment())
        }
        binding.tvFavorite.setOnClickListener {
            // Guests go to login with the HOME redirection instead of saved items.
            if (preferenceProvider.isGuestUser) {
                navigateScreen(R.id.homeFragment, R.id.loginFragment, bundleOf("LoginRedirection" to LoginRedirection.HOME))
            } else {
                navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToSavedItemsFragment())
            }
        }
        binding.btnBestDealsSeeMore.setOnClickListener { openList(bestDealsCategory, bestDealsCategoryName) }
        binding.btnNASeeMore.setOnClickListener { openList(newArrivalCategory, newArrivalCategoryName) }
        binding.btnFindStores.setOnClickListener {
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToStoreLocatorFragment())
        }
        binding.tvChangeLocation.setOnClickListener { showAddressPopUp() }

        // Observers are registered before the requests below, so no answer is missed.
        observeHome()
        checkBasket()
        // Only signed-in customers have their addresses requested; for guests defaultAddress stays
        // null and the pop-up shows no addresses.
        if (!preferenceProvider.isGuestUser) {
            preferenceProvider.getCustomerID()?.let { homeViewModel.postAddress(it) }
        }

        homeViewModel.getHomepageCategories()
        homeViewModel.loadProduct()
        fetchSlots("mobileapp-homepage-slot-newArrival")
        fetchSlots("mobileapp-homepage")
        // The first entry names two banner assets in one comma-separated id, so these seven
        // requests cover eight ids.
        for (id in listOf("mobile-home-banner-corousel-1,mobile-home-banner-corousel-2", "mobileapp-homepage-bestdeals",
            "mobileapp-homepage-newarrivals", "mobile-home-banner-2-1", "mobile-home-banner-3-1", "seasonal-ready", "vmm-community")) {
            homeViewModel.fetchMultipleContentAssets(id, RemoteConfigUtils.getClientId())
        }
        Permissions.check(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            null, null, HomeFragmentPermissionHandler(this))
    }

    private fun fetchSlots(phrase: String) {
        // The phrase goes into a text query on slot_id, with at most 25 results per answer.
        val body = """{"query":{"text_query":{"fields":["slot_id"],"search_phrase":"$phrase"}},"count":25}"""
        homeViewModel.fetchMultipleSlots(body.toRequestBody("application/json".toMediaType()))
    }

    private fun observeHome() {
        homeViewModel.homeCategoryData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Null categories are dropped before the list is replaced.
                homeViewModel.updateList(ArrayList(it.value.categoryArray.orEmpty().filterNotNull()))
            }
        }
        // Each emission gets a new observer instance; a null value is skipped.
        homeViewModel.multipleSlotsData.observe(viewLifecycleOwner) { it?.let(HomeFragmentSlotsObserver(homeViewModel, this)) }
        homeViewModel.multipleAssetsData.observe(viewLifecycleOwner) { it?.let(HomeBannerObserver(homeViewModel, this)) }
        homeViewModel.multipleAssetsData2.observe(viewLifecycleOwner) {
            // Loading and failure leave the community and seasonal lists as they were.
            if (it !is Resource.Success) return@observe
            for (asset in it.value.data.orEmpty()) {
                val items = ArrayList(asset.cJsonBody.orEmpty().filterNotNull())
                // Community needs an exact id, while seasonal matches any id containing the
                // phrase; assets with other ids are ignored here.
                if (asset.id == "vmm-community") {
                    homeViewModel.updateCommunitySlot(items)
                } else if (asset.id?.contains("seasonal-ready") == true) {
                    homeViewModel.updateSlot6List(items)
                }
            }
        }
        // The first products hold the mini list only until the new arrivals fill it: a late answer
        // must not put them back in the new arrivals' place.
        homeViewModel.productData.observe(viewLifecycleOwner) { it?.takeIf { homeViewModel.hitList.isEmpty() }?.let(HomeFragmentMiniPlpObserver(homeViewModel, this)) }
        productDetailViewModel.newArrivalResource.observe(viewLifecycleOwner) { it?.let(HomeFragmentNewArrivalsObserver(homeViewModel, this)) }
        homeViewModel.newArrivalProductData.observe(viewLifecycleOwner) {
            // The ids are joined for one request, e.g. ["p1","p2"] becomes "p1,p2"; a null or
            // empty list makes no request.
            if (it is Resource.Success && !it.value.productIds.isNullOrEmpty()) {
                productDetailViewModel.getNewArrivalsProducts(it.value.productIds.joinToString(","))
            }
        }
        homeViewModel.selectedRootCategoryItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The category's position is passed as a string.
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToCategoryFragment(it.id, "${homeViewModel.categoryPosition}"))
        }
        homeViewModel.selectedBestDealsCategoryItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            bestDealsCategory = it.cgid
            bestDealsCategoryName = it.name
        }
        homeViewModel.selectedNACategoryItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            newArrivalCategory = it.cgid
            newArrivalCategoryName = it.name
        }
        homeViewModel.selectedBestDealsItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            openList(it.cCtaActionCategory, it.cBodyText)
        }
        homeViewModel.selectedHitItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            // FMCG products open their own detail screen, which also takes the master product id.
            val directions = if (it.cVmmProductType == "FMCG") {
                HomeFragmentDirections.actionHomeFragmentToProductDetailsFMCGFragment(it.productId, it.masterProductId)
            } else {
                HomeFragmentDirections.actionHomeFragmentToProductDetailFragment(it.productId)
            }
            navigateScreen(R.id.homeFragment, directions)
        }
        // The community listener wrote the page's address to Constants.WEB_VIEW just before the event.
        homeViewModel.selectedCommunityItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToAboutUsFragment(Constants.WEB_VIEW, it.cBodyText.orEmpty()))
        }
        homeViewModel.selectedFestivalItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            openCta(it.cCtaActionProduct, it.cCtaActionCategory, it.cBodyText)
        }
        homeViewModel.selectedCartItemNA.observe(viewLifecycleOwner) {
            it ?: return@observe
            addToCart(it.productId)
        }
        homeViewModel.selectedSavedItemClick.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (preferenceProvider.isGuestUser) {
                navigateScreen(R.id.homeFragment, R.id.loginFragment, bundleOf("LoginRedirection" to LoginRedirection.HOME))
            } else {
                // A missing position makes the tap do nothing.
                homeViewModel.addToWishList(it.productId, it.position ?: return@observe)
            }
        }
        cartViewModel.basketItemData.observe(viewLifecycleOwner) {
            // An unsuccessful HTTP answer goes to errorHandlingAPI; a Failure is ignored.
            if (it is Resource.Success && it.value.isSuccessful) {
                // Guests keep the basket and customer ids as their guest ids so the cart
                // survives a later login.
                if (preferenceProvider.isGuestUser) {
                    preferenceProvider.guestBasketId = preferenceProvider.basketId.toString()
                    preferenceProvider.guestCustomerID = preferenceProvider.getCustomerID().toString()
                }
                // A missing count is stored and shown as 0.
                val count = it.value.body()?.cTotalproductcount ?: 0
                preferenceProvider.basketCount = "$count"
                binding.txtCartCount.text = "$count"
            } else if (it is Resource.Success) {
                errorHandlingAPI(it.value)
            }
        }
        homeViewModel.presentlocation.observe(viewLifecycleOwner) {
            // A null place clears the delivery line.
            binding.tvDeliveryLocation.text = it?.address
            // The stores strip (rvStoreLocator shows storeAdapter) lists the store nearest the
            // geocoded position, with the store locator's radius.
            homeViewModel.list.firstOrNull()?.let { at -> homeViewModel.loadStores(true, 15, at.latitude, at.longitude) }
        }
        homeViewModel.storeData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // An empty store list is passed on as null, and the no-stores label shows whenever
                // the list is null or empty.
                homeViewModel.updateStoreList(it.value.data?.takeIf { stores -> stores.isNotEmpty() }?.let { stores -> ArrayList(stores) })
                binding.txtNoStores.visible(it.value.data.isNullOrEmpty())
            }
        }
        homeViewModel.selectedStoreItem.observe(viewLifecycleOwner) {
            // Directions need a starting point: with no first list entry the tap does nothing.
            val from = homeViewModel.list.firstOrNull() ?: return@observe
            it ?: return@observe
            openGoogleMapsApp(requireContext(), from.latitude, from.longitude, it.latitude, it.longitude)
        }
        homeViewModel.selectedCallItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it.phone, null)))
        }
        homeViewModel.deliveryData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                val addresses = it.value.data.orEmpty()
                // If no address is flagged preferred, defaultAddress is null and every address
                // goes to the list. Otherwise the identity check removes only that one object.
                defaultAddress = addresses.firstOrNull { address -> address.preferred == true }
                homeViewModel.updateAddressList(ArrayList(addresses.filter { address -> address !== defaultAddress }))
            }
        }
        // An address chosen in the pop-up becomes the default, and the store nearest it the
        // active store (through activeStoreDataStorePopup).
        homeViewModel.selectedAddressItem.observe(viewLifecycleOwner) {
            it ?: return@observe
            addressPopUp?.dismiss()
            homeViewModel.updateDefaultAddress(it.addressId.toString(), preferenceProvider.getCustomerID().toString())
            preferenceProvider.address = it.address2.toString()
            preferenceProvider.addressType = it.c_addressType.toString()
            binding.tvDeliveryLocation.text = it.address2
            // Set before updateStore and cleared when activeStoreDataStorePopup answers, so it
            // marks a store change that came from the pop-up.
            Constants.FROM_NEW_STORE_POPUP = true
            updateStore(it.address2.toString(), Geocoder(requireContext(), Locale.getDefault()), "Home Screen")
        }
        homeViewModel.addressUpdatedData.observe(viewLifecycleOwner) {
            // After the default changes, the addresses are requested again so defaultAddress and
            // the list follow.
            if (it is Resource.Success) homeViewModel.postAddress(preferenceProvider.getCustomerID().toString())
        }
        homeViewModel.activeStoreDataStorePopup.observe(viewLifecycleOwner) {
            it ?: return@observe
            Constants.FROM_NEW_STORE_POPUP = false
            if (it is Resource.Success && it.value.isSuccessful) {
                // The store id is the value of the query string's first pair, e.g. "ID=S102".
                preferenceProvider.storeId = it.value.body()?.queryString?.split("&")?.get(0)?.split("=")?.get(1)
                // The stored shipping address id is cleared whenever the active store changes.
                preferenceProvider.shippingAddressId = ""
            }
        }
    }

    private fun openList(categoryId: String?, name: String?) {
        // Without a category id nothing opens.
        categoryId ?: return
        // The shared filter state is reset, as the category and search screens do, or a list
        // opened after an earlier one would not load.
        filterViewModel.queryMap.clear()
        filterViewModel.isPLPFirstLoaded = false
        filterViewModel.applyFilter = false
        filterViewModel.clearFilter = false
        filterViewModel.isFilterLoaded = false
        navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToProductListFragment(
            CategoriesItem(id = categoryId, name = name), SearchSuggestions()))
    }

    /** Where a banner's or seasonal tile's call to action leads: its product, else its category's list. */
    private fun openCta(product: String?, category: String?, name: String?) {
        // A product target takes precedence over a category.
        if (product != null) {
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToProductDetailFragment(product))
        } else {
            openList(category, name)
        }
    }

    /**
     * One listener serves all three banner pagers.
     */
    private val bannerListener = object : BaseClickListener<BannerItem> {
        override fun onClickItem(data: BannerItem, position: Int) {
            openCta(data.cCtaActionProduct, data.cCtaActionCategory, data.cHeaderText)
        }
    }

    /**
     * Loads the content of the slot a best-deals or new-arrival tab stands for.
     */
    fun bestDealsCategoryRedirect(id: String) {
        homeViewModel.fetchMultipleContentAssets(id, RemoteConfigUtils.getClientId())
    }

    fun setupViewPagerBanner1(list: ArrayList<BannerItem>) {
        binding.viewpagerBanner1.adapter = ViewpagerBannerAdapter(requireContext(), list, "banner1", bannerListener)
        // Only the first carousel has a page indicator; the other two instead reveal their
        // layouts.
        binding.tabIndicator.setupWithViewPager(binding.viewpagerBanner1, true)
    }

    fun setupViewPagerBanner2(list: ArrayList<BannerItem>) {
        binding.viewpagerBanner2.adapter = ViewpagerBannerAdapter(requireContext(), list, "banner2", bannerListener)
        binding.layoutBanner2.visible(true)
    }

    fun setupViewPagerBanner3(list: ArrayList<BannerItem>) {
        binding.viewpagerBanner3.adapter = ViewpagerBannerAdapter(requireContext(), list, "banner3", bannerListener)
        binding.layoutBanner3.visible(true)
    }

    /**
     * The delivery-address pop-up: the default address, and the customer's other addresses to
     * choose from. A customer adds an address from it as the address book does (a guest has no
     * address book, so no add button); home reloads the addresses when it shows again.
     */
    private fun showAddressPopUp() {
        val popUp = LayoutDeliveryAddress2Binding.inflate(layoutInflater)
        popUp.viewModel = homeViewModel
        // Called before itemCount is read, so the count is the adapter's size just after this
        // call.
        homeViewModel.updatePopUPAddress()
        val default = defaultAddress
        val others = homeViewModel.showAddressAdapter.itemCount
        popUp.tvDeliveryLocation.text = binding.tvDeliveryLocation.text
        popUp.txtTitle1.visible(default != null)
        popUp.cardAddress.visible(default != null)
        popUp.txtAddressType.text = default?.c_addressType
        popUp.txtName.text = listOfNotNull(default?.first_name, default?.last_name).joinToString(" ")
        popUp.txtAddress.text = default?.address2
        // With a default and no others, the card shows but the divider and second title stay
        // hidden. With neither, only noAddressLayout shows.
        popUp.view1.visible(default != null && others > 0)
        popUp.txtTitle2.visible(others > 0)
        popUp.withAddressLayout.visible(default != null || others > 0)
        popUp.noAddressLayout.visible(default == null && others == 0)
        popUp.ivCloseHomepage.setOnClickListener { addressPopUp?.dismiss() }
        val addAddress = View.OnClickListener {
            addressPopUp?.dismiss()
            Constants.Add_NEW_ADDRESS = true
            // The edit screen is told to make the new address the default when there is none.
            Constants.SET_DEFAULT_ADDRESS = default == null
            navigateScreen(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToEditDeliveryAddressFragment(false))
        }
        popUp.btnAdd.visible(!preferenceProvider.isGuestUser)
        popUp.btnAdd2.visible(!preferenceProvider.isGuestUser)
        popUp.btnAdd.setOnClickListener(addAddress)
        popUp.btnAdd2.setOnClickListener(addAddress)
        addressPopUp = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(popUp.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    fun updateCustomerSlot(list: ArrayList<BannerItem>) {
        // Only the first item is used, for both header and phone.
        binding.txtContactHeader.text = list[0].cHeaderText
        binding.txtContactPhone.text = list[0].cBodyText
        // The confirmation screen shows and dials the customer-care phone stored here.
        list[0].cBodyText?.let { preferenceProvider.setCustomerCarePhone(it) }
        binding.layoutCustomer.visible(true)
    }

    /**
     * Hides the strips whose content assets arrive after the slots.
     */
    fun hideUI() {
        binding.layoutFreeDelivery.visible(false)
        binding.layoutCustomer.visible(false)
    }

    fun clearProductList() {
        // The whole adapter is notified, because the list is emptied in place.
        homeViewModel.hitList.clear()
        homeViewModel.productAdapter.notifyDataSetChanged()
    }

    fun getLocation() {
        // Location is requested through the activity, not the fragment.
        homeViewModel.getLocation(requireActivity())
    }
}

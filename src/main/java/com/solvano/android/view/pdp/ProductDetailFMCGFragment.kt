package com.solvano.android.view.pdp

import android.os.Bundle
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.databinding.FragmentProductDetailFmcgBinding
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.navigateScreen
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CommonViewModel
import com.solvano.android.viewmodel.FilterViewModel
import com.solvano.android.viewmodel.HomeViewModel
import com.solvano.android.viewmodel.ProductDetailViewModel
import com.solvano.android.viewmodel.ProductListViewModel
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// Product detail screen for FMCG items: state fields, lazily resolved helpers and view models,
// and the image carousel click handling.
class ProductDetailFMCGFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailFmcgBinding>() {
    var page: Int = 0
    var currentProductId: String? = null
    var currentBrandName: String? = null
    var currentProductNmae: String? = null
    var currentProductImg: String? = null
    var promoDetail: PromoDetail? = null
    var imageCarouselAdapter: ImageCarouselAdapter? = null
    var productId: String? = null
    var masterProductId: String? = null
    var newMasterProductId: String? = null
    var masterProductDefaultVarientId: String? = null
    var vmmReturnWindowIdValue: String? = null
    var vmmQualityAssuranceIdValue: String? = null
    private var isOnceIdUpdate = true
    private var preferenceProvider: PreferenceProvider? = null
    var productDetailsData: ProductDetailsData? = null
    var counter: Int = 1

    private val firebaseAnalyticsHelper by inject<FirebaseAnalyticsHelper>()
    /**
     * Starts empty; it must be filled before the carousel shows items, since taps read from it.
     */
    private var imageCarouselList: ArrayList<CarouselData> = arrayListOf()

    // Inject ViewModels
    private val productDetailViewModel by viewModel<ProductDetailViewModel>()
    private val productListViewModel by viewModel<ProductListViewModel>()
    /**
     * Activity-scoped, so filter state is shared with other fragments of the same activity; the
     * view models below are scoped to this fragment and are created again with it.
     */
    private val filterViewModel by sharedViewModel<FilterViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()
    private val cartViewModel by viewModel<CartViewModel>()
    private val firebaseAnalytics by inject<FirebaseAnalyticsHelper>()
    private val vmmEventsHelper by inject<VmmEventsHelper>()
    var itemdata = arrayListOf<CartItemListEntity>()


    // Opens the tapped carousel image full screen
    private val carouselListener = object : BaseClickListener<CarouselData>() {
        override fun onClickItem(data: CarouselData, position: Int) {
            val bundle = Bundle()
            // The full list goes with the tapped index so the full-screen view can page through
            // every image. This list is not the adapter's, so it must hold the same items in the
            // same order, or position points at a different image.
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

    /**
     * This layout must be the one that generates FragmentProductDetailFmcgBinding, the binding
     * type declared on the class.
     */
    override fun getLayoutId(): Int = R.layout.fragment_product_detail_fmcg

}

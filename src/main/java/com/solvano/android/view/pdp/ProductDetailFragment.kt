package com.solvano.android.view.pdp

import android.os.Bundle
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.databinding.FragmentProductDetailBinding
import com.solvano.android.model.pdp.CarouselData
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailFragment :
    BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {

    private var isOnceStoreId = true
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    private var currentProductNmae: String? = null
    private var currentProductId: String? = null
    private var currentBrandName: String? = null
    private var currentIdReview: String? = null
    /**
     * Kept as ArrayList because Bundle.putParcelableArrayList accepts only an ArrayList of
     * Parcelable items.
     */
    private var imageCarouselList: ArrayList<CarouselData> = arrayListOf()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val productListViewModel: ProductListViewModel by viewModel()
    /**
     * Activity-scoped, so filter state is shared with other fragments of the same activity; the
     * other view models here belong to this fragment only.
     */
    private val filterViewModel: FilterViewModel by sharedViewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalyticsHelper by inject()
    private val vmmEventsHelper: VmmEventsHelper by inject()
    private var itemdata = arrayListOf<CartItemListEntity>()

    private var page = 0

    private var preferenceProvider: PreferenceProvider? = null
    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private var counter: Int = 1
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var currentProductImg: String
    private var productId: String? = null
    private var sizeChartURL: String? = null
    private var masterProductDefaultVarientId: String? = null
    private var vmmReturnWindowIdValue: String? = null
    private var vmmQualityAssuranceIdValue: String? = null
    private var promoDetail: PromoDetail? = null
    private var cVmmProductType: String? = null

    override fun getLayoutId() = R.layout.fragment_product_detail

    // Opens the tapped carousel image in the full screen viewer.
    private val carouselListener =
        object : BaseClickListener<CarouselData>() {
            override fun onClickItem(data: CarouselData, position: Int) {
                val bundle = Bundle()
                // The whole list is passed, not just the tapped item, along with its index, so the
                // viewer receives every carousel image and knows which one was tapped.
                bundle.putParcelableArrayList("list", imageCarouselList)
                // Stored as Serializable, so the Int is boxed and must be read back under the same
                // key as a Serializable.
                bundle.putSerializable("position", position)
                navigateScreen(
                    this@ProductDetailFragment,
                    R.id.productDetailFragment,
                    R.id.fullScreenImageFragment,
                    bundle
                )
            }
        }


}

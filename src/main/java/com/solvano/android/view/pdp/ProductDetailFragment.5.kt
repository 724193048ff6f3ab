package com.solvano.android.view.pdp

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solvano.android.R
import com.solvano.android.data.remote.eventtracking.CartEntity
import com.solvano.android.data.remote.eventtracking.CartItemListEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.databinding.FragmentProductDetailBinding
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel
import java.util.ArrayList

class ProductDetailFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {

    private lateinit var preferenceProvider: PreferenceProvider

    private lateinit var imageCarouselList: ArrayList<CarouselData>
    private var promoDetail: PromoDetail? = null
    private var imageCarouselAdapter: ImageCarouselAdapter? = null

    // Adds one unselected dot per carousel image to the indicator row.
    private fun setUpIndicator() {
        // Each call appends a new set of dots and does not remove earlier ones.
        // setCurrentIndicator relies on the first imageCarouselList.size children being these
        // ImageViews.
        val indicators: Array<ImageView?> = arrayOfNulls(imageCarouselList.size)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margins are in pixels. One params object is shared by every dot.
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

    fun setCurrentIndicator(index: Int) {
        // An index outside the list leaves every dot unselected.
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

    private var itemdata= ArrayList<CartItemListEntity>()
    /**
     * The cart request is sent first and never depends on the tracking below. Tracking runs only
     * for a non-null productId, and any failure in it is caught and printed so it cannot undo the
     * add.
     */
    private fun addToCartInternal(productId: String?) {
        // The promo overload is used whenever a promo is present.
        if (promoDetail != null) {
            addToCart(productId, promoDetail!!)
        } else {
            addToCart(productId)
        }
        if (productId!= null){
            try {
                // This cast throws if no product details are loaded yet. That exception lands in
                // the catch below.
                val productDetail= getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData
                val productPrice= productDetail.cListprice.toString()
                val productQuantity="1"
                val productCategories= productDetail.variationValues?.size.toString()
                val productVariant= productDetail.variationValues?.color.toString()
                val productName= productDetail.name
                // This throws on an empty carousel list, which also ends tracking through the
                // catch.
                val productImage= imageCarouselList.get(0).image
                // Only the first promo message is sent, or null when there is none.
                val productOfferCode= productDetail?.cPromoDetail?.get(0)?.cPromoMessage

                val addtocart=CartItemListEntity(productId,productPrice,productQuantity,productCategories,productVariant,productName,productImage,productOfferCode)
                // itemdata is cleared right after the send, so each cart event carries exactly
                // this one item.
                itemdata.add(addtocart)
                getVmmEventsHelper().fetchClickData(preferenceProvider,
                    Method(cartData = CartEntity("", "", preferenceProvider.customerNo, itemdata)),
                    "CART_TRACK","PDP Screen")
                itemdata.clear()

                // Only "Apparels" products send size and colour. Other types send "NA" for both.
                if ((getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).cVmmProductType=="Apparels"){
                    getFirebaseAnalyticsHelper().fireEventAddToCart("NA",
                        "NA",productId,
                        (getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).brand.toString(),(getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).brand.toString(), "NA",
                        (getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).variationValues?.size.toString(),(getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).variationValues?.color.toString(),
                        (getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).cListprice.toString(),productQuantity,(getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString())

                }else{
                    getFirebaseAnalyticsHelper().fireEventAddToCart("NA",
                        "NA",productId,
                        (getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).brand.toString(),(getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).brand.toString(), "NA",
                        "NA","NA",
                        (getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).cListprice.toString(),productQuantity,(getProductDetailViewModel().masterProductDetailsValue.value as ProductDetailsData).imageGroups?.get(0)?.images?.get(0)?.disBaseLink.toString())

                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }



    }

    private fun addToWishListInternal(productId: String?) {
        // A null productId is treated as no size having been chosen.
        productId?.let {
            if (!preferenceProvider.isGuestUser) {
                getCommonViewModel().addToWishList(it)
            } else {
                // Guest users are sent to login with PDP_APPARELS so they can return here.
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

    private fun shakeAnimation() {
        val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCart.startAnimation(shake)
        binding.txtCartCount.startAnimation(shake)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so items from the host or earlier screens are not shown twice.
        menu.clear()
        inflater.inflate(R.menu.menu_pdp, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The fragment outlives its view, so every adapter is detached to keep the old views from
     * staying reachable through them.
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

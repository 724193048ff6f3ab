package com.solvano.android.view.pdp

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.databinding.BottomsheetOneStepAwayBinding
import com.solvano.android.databinding.FragmentProductDetailFmcgBinding
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.cart.PromotionPopUpList
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.navigateScreen
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel

class ProductDetailFMCGFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailFmcgBinding>() {

    private var imageCarouselAdapter:ImageCarouselAdapter?=null
    private lateinit var preferenceProvider: PreferenceProvider
    private var imageCarouselList: ArrayList<CarouselData> = ArrayList()

    private fun showOneStepAwayPopUp(data: PromotionPopUpList) {
        var promotionBinding: BottomsheetOneStepAwayBinding
        promotionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_one_step_away,
            null,
            false
        )
        var bottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        bottomSheet.setContentView(promotionBinding.root)
        val offerText="Buy one or more item from applicable <b>"+data.promotionCallout+"</b> products and get the offer."
        // FROM_HTML_MODE_LEGACY needs API 24; older devices use the single-argument form, so the
        // callout renders bold on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promotionBinding.txtOffer.text =
                Html.fromHtml(offerText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            promotionBinding.txtOffer.text = Html.fromHtml(offerText)
        }
        promotionBinding.ivClose.setOnClickListener {
            bottomSheet.dismiss()
        }
        promotionBinding.btnSelectPromoProduct.setOnClickListener {
            // Dismissed before navigating so the sheet is not left over the product list.
            bottomSheet.dismiss()
            val searchSuggestions = SearchSuggestions()
            searchSuggestions.type=SearchType.PDP_PROMOTION
            // The toolbar brand text becomes the search name shown on the product list.
            searchSuggestions.name = binding.txtToolbarBrandName.text.toString()
            searchSuggestions.pdpPromID1=data.pmid
            searchSuggestions.pdpPromText1= "You're viewing all products under <b>" +
                    data.promotionCallout + "</b>."
            navigateToPLP(searchSuggestions)

        }
        bottomSheet.show()
    }

    private fun navigateToPLP(search: SearchSuggestions) {
        // Filter state is reset before navigating so the product list starts a fresh query instead
        // of reusing earlier filters.
        filterViewModel.getQueryMap().clear()
        filterViewModel.setPLPFirstLoaded(false)
        filterViewModel.setApplyFilter(false)
        filterViewModel.setClearFilter(false)
        filterViewModel.setFilterLoaded(false)
        navigateScreen(this, R.id.productDetailsFMCGFragment,ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentToProductListFragment(null,search))
    }


    private fun showCompareDetails(compLst: List<MPDataItem?>) {
        binding.consLayoutCompare.visibility = View.VISIBLE
        // Requires at least two entries in compLst with the first two non-null; fewer entries
        // throw IndexOutOfBoundsException and a null entry throws NullPointerException.
        val c1 = compLst[0]!!
        val c2 = compLst[1]!!
        binding.includeCompareFMCG.compare1 = c1
        binding.includeCompareFMCG.compare2 = c2

        // Both prices being exactly 0.0 marks the item unavailable; a null price never takes this
        // branch.
        if (c1.cSaleprice != null && c1.cSaleprice == 0.0 && c1.cListprice != null && c1.cListprice == 0.0) {
            // Hiding the whole compare section here means either item alone can hide it, even when
            // the other is sellable.
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareFMCG.btnAddToCart1.visibility = View.GONE
            binding.includeCompareFMCG.btnOutOfStock1.visibility = View.VISIBLE
        } else {
            // Null inventories count as in stock, but an empty inventories list throws on get(0).
            if (c1.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareFMCG.btnAddToCart1.visibility = View.GONE
                binding.includeCompareFMCG.btnOutOfStock1.visibility = View.VISIBLE
            } else {
                binding.includeCompareFMCG.btnAddToCart1.visibility = View.VISIBLE
                binding.includeCompareFMCG.btnOutOfStock1.visibility = View.GONE
                // A zero sale price falls back to the list price, e.g. sale 0.0 and list 120.5
                // shows "₹ 120.50"; a null price formats as "null".
                if (c1.cSaleprice == 0.0) {
                    var formattedVal    = String.format("%.02f",c1.cListprice)
                    binding.includeCompareFMCG.txtSalesPrice1.text = "\u20B9 " +formattedVal
                } else {
                    var formattedVal    = String.format("%.02f",c1.cSaleprice)
                    binding.includeCompareFMCG.txtSalesPrice1.text = "\u20B9 " +formattedVal
                }
            }
        }
        // Same rules as the first item; this check runs after it, so it can hide a section the
        // first item left visible.
        if (c2.cSaleprice != null && c2.cSaleprice == 0.0 && c2.cListprice != null && c2.cListprice == 0.0) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareFMCG.btnAddToCart2.visibility = View.GONE
            binding.includeCompareFMCG.btnOutOfStock2.visibility = View.VISIBLE
        } else {
            if (c2.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareFMCG.btnAddToCart2.visibility = View.GONE
                binding.includeCompareFMCG.btnOutOfStock2.visibility = View.VISIBLE
            } else {
                binding.includeCompareFMCG.btnAddToCart2.visibility = View.VISIBLE
                binding.includeCompareFMCG.btnOutOfStock2.visibility = View.GONE
                if (c2.cSaleprice == 0.0) {
                    var formattedVal    = String.format("%.02f",c2.cListprice)
                    binding.includeCompareFMCG.txtSalesPrice2.text = "\u20B9 " +formattedVal
                } else {
                    var formattedVal    = String.format("%.02f",c2.cSaleprice)
                    binding.includeCompareFMCG.txtSalesPrice2.text = "\u20B9 " +formattedVal
                }
            }
        }
        // The offer text is shown only when the first promo detail has non-empty text; later
        // entries are ignored.
        if (c1.cPromoDetail != null && c1.cPromoDetail!!.isNotEmpty() && c1.cPromoDetail!![0].cDetails != null && c1.cPromoDetail!![0].cDetails!!.isNotEmpty()) {
            binding.includeCompareFMCG.txtPromoOffer1.text = c1.cPromoDetail!![0].cDetails
            binding.includeCompareFMCG.txtPromoOffer1.visibility = View.VISIBLE
        } else {
            binding.includeCompareFMCG.txtPromoOffer1.visibility = View.GONE
        }
        if (c2.cPromoDetail != null && c2.cPromoDetail!!.isNotEmpty() && c2.cPromoDetail!![0].cDetails != null && c2.cPromoDetail!![0].cDetails!!.isNotEmpty()) {
            binding.includeCompareFMCG.txtPromoOffer2.text = c2.cPromoDetail!![0].cDetails
            binding.includeCompareFMCG.txtPromoOffer2.visibility = View.VISIBLE
        } else {
            binding.includeCompareFMCG.txtPromoOffer2.visibility = View.GONE
        }
        // Reopens this screen through the self action for the tapped compared product.
        binding.includeCompareFMCG.ivProduct1.setOnClickListener() {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentSelf(c1.id.toString())
            )
        }
        binding.includeCompareFMCG.ivProduct2.setOnClickListener() {
            navigateScreen(
                this,
                R.id.productDetailsFMCGFragment,
                ProductDetailFMCGFragmentDirections.actionProductDetailsFMCGFragmentSelf(c2.id.toString())
            )
        }
    }



    /*
     To set up image indicators for the carousel
     */

    private fun setUpIndicator() {
      val   indicatorList = arrayOfNulls<ImageView>(imageCarouselList.size)
      val   params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The margins are in pixels, and one params object is shared by every dot.
        params.setMargins(16, 0, 16, 0)

        // Adds one unselected dot per carousel image; each call appends to whatever tabLayout
        // already holds.
        for (i in indicatorList.indices) {
            indicatorList[i] = ImageView(requireContext())
             indicatorList[i]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.unselected_dot
                    )
                )
                layoutParams = params
            }
            binding.includeProductDetails.tabLayout.addView(indicatorList[i])
        }
    }

    /*
    To highlight the indicator of the current image
     */
    fun setCurrentIndicator(index: Int) {
        // Assumes tabLayout's first children are the ImageView dots from setUpIndicator, one per
        // carousel item; an index outside the range leaves every dot unselected.
        val childCount = imageCarouselList.size
        for (i in 0 until childCount) {
            val imageView = binding.includeProductDetails.tabLayout.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_dot
                    )
                )
            } else  {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.unselected_dot
                    )
                )
            }
        }
    }

    /*
    Add to cart call
     */
    private fun addToCartInternal(productId: String) {
        addToCart(productId)
    }


    /*
   Add to wishList call
    */
    private fun addToWishListInternal(productId: String) {
        // Guests go to login with PDP_FMCG as the redirection value instead of adding to the
        // wishlist.
        if (!preferenceProvider.getIsGuestUser()) {
            commonViewModel.addToWishList(productId)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("LoginRedirection", LoginRedirection.PDP_FMCG)
            navigateScreen(this, R.id.productDetailsFMCGFragment,
                R.id.loginFragment,bundle)
        }
    }
    /*
    Animation to cart Count
     */
    private fun shakeAnimation() {
        // One animation instance drives both views so they shake together.
        val cartShakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCart.startAnimation(cartShakeAnim)
        binding.txtCartCount.startAnimation(cartShakeAnim)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from other menus from staying alongside the product-detail
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_pdp, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }



    override fun onDestroyView() {
        // Adapters are detached before super.onDestroyView() so the destroyed views stop
        // referencing them.
        imageCarouselAdapter=null
        binding.includeProductDetails.viewPager.adapter=null
        binding.rvSpecificationGM.adapter=null
        binding.rvSpecificationGM2.adapter=null
        binding.rvFrequent.adapter=null
        binding.rvVariants.adapter=null
        binding.includePDPRating.rvReviews.adapter=null
        super.onDestroyView()
    }


}

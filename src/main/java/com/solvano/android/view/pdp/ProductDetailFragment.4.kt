package com.solvano.android.view.pdp

import android.view.View
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentProductDetailBinding
import com.solvano.android.model.MPDataItem
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.util.navigateScreen
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel
import java.util.ArrayList

class ProductDetailFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {


    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private lateinit var imageCarouselList: ArrayList<CarouselData>


    /**
     * Expects at least two items: only data[0] and data[1] are read, and a shorter list throws
     * before anything is bound.
     */
    private fun showCompareDetails(data: List<MPDataItem>) {
        binding.consLayoutCompare.visibility = View.VISIBLE


        val compare1 = data[0]
        val compare2 = data[1]

        binding.includeCompareGM.compare1 = compare1
        binding.includeCompareGM.compare2 = compare2

        // If either product has both prices at zero or first-inventory stock of zero, the whole
        // compare section is hidden, even when the other product could be sold.
        if (compare1.cSaleprice == 0.00 && compare1.cListprice == 0.00
        ) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareGM.btnAddToCart1.visibility = View.GONE
            binding.includeCompareGM.btnOutOfStock1.visibility = View.VISIBLE
        } else {
            // Only the first inventory entry is checked; null inventories do not equal 0, so that
            // product is treated as in stock.
            if (compare1.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareGM.btnAddToCart1.visibility = View.GONE
                binding.includeCompareGM.btnOutOfStock1.visibility = View.VISIBLE
            } else {
                binding.includeCompareGM.btnAddToCart1.visibility = View.VISIBLE
                binding.includeCompareGM.btnOutOfStock1.visibility = View.GONE
                // A zero sale price falls back to the list price, e.g. cListprice 1299.5 shows "₹
                // 1299.50".
                if (compare1.cSaleprice == 0.00) {
                    val convertedPrice = String.format("%.02f", compare1.cListprice)
                    binding.includeCompareGM.txtSalesPrice1.text = "₹ $convertedPrice"
                } else {
                    val convertedPrice = String.format("%.02f", compare1.cSaleprice)
                    binding.includeCompareGM.txtSalesPrice1.text = "₹ $convertedPrice"
                }
            }
        }


        if (compare2.cSaleprice == 0.00 && compare2.cListprice == 0.00
        ) {
            binding.consLayoutCompare.visibility = View.GONE
            binding.includeCompareGM.btnAddToCart2.visibility = View.GONE
            binding.includeCompareGM.btnOutOfStock2.visibility = View.VISIBLE
        } else {
            if (compare2.inventories?.get(0)?.stockLevel == 0) {
                binding.consLayoutCompare.visibility = View.GONE
                binding.includeCompareGM.btnAddToCart2.visibility = View.GONE
                binding.includeCompareGM.btnOutOfStock2.visibility = View.VISIBLE
            } else {
                binding.includeCompareGM.btnAddToCart2.visibility = View.VISIBLE
                binding.includeCompareGM.btnOutOfStock2.visibility = View.GONE
                if (compare2.cSaleprice == 0.00) {
                    val convertedPrice = String.format("%.02f", compare2.cListprice)
                    binding.includeCompareGM.txtSalesPrice2.text = "₹ $convertedPrice"
                } else {
                    val convertedPrice = String.format("%.02f", compare2.cSaleprice)
                    binding.includeCompareGM.txtSalesPrice2.text = "₹ $convertedPrice"
                }
            }
        }

        // Only the first promo entry is shown, and slot 1 also hides the text when its details are
        // null or empty.
        if (compare1.cPromoDetail?.isNotEmpty() == true) {
            if (compare1.cPromoDetail[0]?.cDetails.isNullOrEmpty()) {
                binding.includeCompareGM.txtPromoOffer1.visibility = View.GONE
            } else {
                binding.includeCompareGM.txtPromoOffer1.text =
                    compare1.cPromoDetail[0]?.cDetails
                binding.includeCompareGM.txtPromoOffer1.visibility = View.VISIBLE
            }
        } else {
            binding.includeCompareGM.txtPromoOffer1.visibility = View.GONE
        }

        if (compare2.cPromoDetail?.isNotEmpty() == true) {
            binding.includeCompareGM.txtPromoOffer2.text =
                compare2.cPromoDetail[0]?.cDetails
            binding.includeCompareGM.txtPromoOffer2.visibility = View.VISIBLE
        } else {
            binding.includeCompareGM.txtPromoOffer2.visibility = View.GONE
        }

        // Tapping a product image opens the same destination again with that product's id.
        binding.includeCompareGM.ivProduct1.setOnClickListener {
            navigateScreen(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                    compare1.id.toString()
                )
            )
        }

        binding.includeCompareGM.ivProduct2.setOnClickListener {
            navigateScreen(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionProductDetailFragmentSelf(
                    compare2.id.toString()
                )
            )
        }
    }


    private fun setImageCarousel(productDetailsData: Resource.Success<ProductDetailsData>) {
        // Cleared first so a new colour selection replaces the images instead of appending to the
        // previous set.
        imageCarouselList.clear()
        // Indicator tabs are rebuilt by setUpIndicator below, so old ones are removed here.
        binding.includeProductDetails.tabLayout.removeAllViews()
        if (productDetailsData.value.imageGroups != null) {
            /*Load Selected Color Image*/
            for (index in productDetailsData.value.imageGroups.indices) {
                if (productDetailsData.value.imageGroups[index]?.viewType.equals("large"))
                    if (productDetailsData.value.imageGroups[index]?.variationAttributes != null) {
                        if (productDetailsData.value.imageGroups[index]?.images != null) {
                            for (color in productDetailViewModel.colorSelectorList)
                                // A group matches when the first value of its first variation
                                // attribute equals the selected colour's value.
                                if (color.value == productDetailsData.value.imageGroups[index]?.variationAttributes?.get(
                                        0
                                    )?.values?.get(0)?.value && color.isSelected == true
                                ) {
                                    for (image in productDetailsData.value.imageGroups[index]?.images?.indices!!) {
                                        // The same sized URL is preloaded and stored, so the
                                        // carousel requests exactly what was preloaded.
                                        preloadImage("${productDetailsData.value.imageGroups[index]?.images?.get(image)?.disBaseLink}?sw=800&sh=800")
                                        imageCarouselList.add(
                                            CarouselData.CREATOR.run {
                                                CarouselData(
                                                    "${
                                                        productDetailsData.value.imageGroups[index]?.images?.get(
                                                            image
                                                        )?.disBaseLink
                                                    }?sw=800&sh=800"
                                                )
                                            }
                                        )
                                    }
                                }
                        }
                    }
            }
            // With no colour match, only the first group's images are used, and only if that group
            // is "large".
            if (imageCarouselList.size == 0) {
                if (productDetailsData.value.imageGroups[0]?.viewType.equals("large")) {
                    if (productDetailsData.value.imageGroups[0]?.images != null) {
                        for (image in productDetailsData.value.imageGroups[0]?.images?.indices!!) {
                            preloadImage("${productDetailsData.value.imageGroups[0]?.images?.get(image)?.disBaseLink}?sw=800&sh=800")
                            imageCarouselList.add(CarouselData.CREATOR.run {
                                CarouselData(
                                    "${productDetailsData.value.imageGroups[0]?.images?.get(image)?.disBaseLink}?sw=800&sh=800"
                                )
                            })
                        }
                    }
                }
            }
        }

        // Adds one entry so the pager and indicator always have at least one page.
        if (imageCarouselList.size == 0) {
            imageCarouselList.add(
                CarouselData.CREATOR.run {
                    CarouselData(
                        ""
                    )
                }
            )
        }
        imageCarouselAdapter?.notifyDataSetChanged()
        setUpIndicator()
        // The previous position may exceed the new list size, so the indicator and pager go back
        // to page 0.
        setCurrentIndicator(0)
        binding.includeProductDetails.viewPager.setCurrentItem(0)
    }


}

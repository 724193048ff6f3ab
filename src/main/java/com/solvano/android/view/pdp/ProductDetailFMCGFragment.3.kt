package com.solvano.android.view.pdp

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.BottomsheetFreeProductBinding
import com.solvano.android.databinding.FragmentProductDetailFmcgBinding
import com.solvano.android.model.cart.PromotionPopUpList
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.model.pdp.ProductDetailsData
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.toast
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.ImageCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date

class ProductDetailFMCGFragment :
    BaseFragment<ProductDetailViewModel, FragmentProductDetailFmcgBinding>() {
    private var productDetailsData: ProductDetailsData? = null
    private lateinit var preferenceProvider: PreferenceProvider
    private var currentProductImg: String? = null
    private var currentProductNmae: String? = null
    private var currentBrandName: String? = null
    private var masterProductDefaultVarientId: String? = null
    private var newMasterProductId: String? = null
    private var imageCarouselAdapter: ImageCarouselAdapter? = null
    private var imageCarouselList: ArrayList<CarouselData> = ArrayList()

    private fun initPostReviewDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps cannot dismiss it; only the close icon or a valid post does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.include_post_ratings)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ratingBar = dialog.findViewById<View>(R.id.ratingProduct) as AppCompatRatingBar
        val title = dialog.findViewById<View>(R.id.etTitle) as AppCompatEditText
        val review = dialog.findViewById<View>(R.id.etReview) as AppCompatEditText
        val name = dialog.findViewById<View>(R.id.etName) as AppCompatEditText
        val iv_close = dialog.findViewById(R.id.iv_close) as AppCompatImageView
        val pdName = dialog.findViewById(R.id.pdName) as AppCompatTextView
        val btnReviewPost = dialog.findViewById(R.id.btnReviewPost) as AppCompatButton
        val ivImage = dialog.findViewById(R.id.iv_Image) as AppCompatImageView
        pdName.text = "" + currentProductNmae
        Glide.with(this).load(Uri.parse(currentProductImg))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(ivImage)

        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        btnReviewPost.setOnClickListener {
            // A rating of zero means no star was picked. Checks run in order rating, title,
            // review, and only the first failure is reported per tap. The name field is never
            // validated.
            if (ratingBar.rating.toString() == "0.0") {
                toast(requireContext(), "Please select rating")
            } else if ("${title.text}".trim().isEmpty()) {
                title.error = "Please enter title"
            } else if ("${review.text}".trim().isEmpty()) {
                review.error = "Please enter review"
            } else {
                hideKeyboard(requireActivity())
                // Pattern uses the device's default locale; the date is sent as four-digit year,
                // month and day joined by hyphens.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Arguments are positional, so their order must follow the InsertReviewRequest
                // constructor exactly.
                val insertReview=InsertReviewRequest(
                    "",
                    currentBrandName ?: "",
                    "",
                    "" + name.text.toString().trim(),
                    simpleDateFormat.format(Date()),
                    (preferenceProvider.userName1 ?: ""),
                    "" + preferenceProvider.latitude,
                    "" + preferenceProvider.longitude,
                    "" + preferenceProvider.mobileNumber,
                    "Android",
                    newMasterProductId ?: "",
                    currentProductImg ?: "",
                    currentProductNmae ?: "",
                    "" + review.text.toString().trim(),
                    "" + preferenceProvider.storeId,
                    "" + title.text.toString().trim(),
                    ratingBar.rating.toInt(),
                    // The default variant id is preferred; otherwise the master product id is required
                    masterProductDefaultVarientId ?: newMasterProductId!!,
                    "" + preferenceProvider.customerNo
                )

                getProductDetailViewModel().postReview(
                    insertReview
                )
                // Closes as soon as the request is issued, without waiting for the outcome of
                // postReview.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun setImageCarousel(productDetailsData: Resource.Success<ProductDetailsData>) {
        // Rebuilt from scratch on each call so images from a previously selected variant do not
        // remain.
        imageCarouselList.clear()

        // Old indicator tabs are removed here; setUpIndicator rebuilds them for the new list size.
        binding.includeProductDetails.tabLayout.removeAllViews()
        if (productDetailsData.value.imageGroups != null) {
            for (k in productDetailsData.value.imageGroups.indices) {
                if ((productDetailsData.value.imageGroups[k])?.viewType == "large" && (productDetailsData.value.imageGroups[k])?.images != null) {

                    // If several large groups match selected variants, their images are appended
                    // in group order.
                    for (i in getProductDetailViewModel().variantsSelectorList) {

                        // Only the images of the image group matching the selected variant are shown
                        if (i.variationValues?.vmmFmcgVariant == productDetailsData.value.imageGroups[k]?.variationAttributes?.get(
                                0
                            )?.values?.get(0)?.value && i.isSelected == true
                        ) {

                            // The non-null assertion holds because images was checked for null in
                            // the enclosing condition.
                            for (j in productDetailsData.value.imageGroups[k]?.images?.indices!!) {

                                // The preloaded URL is built exactly like the carousel entry, so
                                // both refer to the same 800 by 800 resource.
                                preloadImage(productDetailsData.value.imageGroups[k]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800")


                                imageCarouselList.add(
                                    CarouselData(
                                        productDetailsData.value.imageGroups[k]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800"
                                    )
                                )



                            }
                        }

                    }


                }

            }
            // No variant matched: fall back to the first image group
            if (imageCarouselList.size == 0 && productDetailsData.value.imageGroups.isNotEmpty()) {
                // The fallback is used only when group 0 is itself a large group; otherwise the
                // list stays empty here.
                if ((productDetailsData.value.imageGroups[0])?.viewType == "large" && (productDetailsData.value.imageGroups[0])?.images != null) {
                    for (j in productDetailsData.value.imageGroups[0]?.images?.indices!!) {

                        preloadImage(productDetailsData.value.imageGroups[0]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800")


                        imageCarouselList.add(
                            CarouselData(
                                productDetailsData.value.imageGroups[0]?.images?.get(j)?.disBaseLink + "?sw=800&sh=800"
                            )
                        )
                    }
                }

            }
        }
        // Guarantees at least one page, so the pager and indicator index 0 are always valid.
        if (imageCarouselList.size == 0) {
            imageCarouselList.add(CarouselData(""))
        }


        // With no adapter attached yet, the list is filled but nothing is redrawn.
        imageCarouselAdapter?.notifyDataSetChanged()

        setUpIndicator()
        // Any new data set resets both indicator and pager to the first image.
        setCurrentIndicator(0)
        binding.includeProductDetails.viewPager.currentItem = 0
    }


    private fun showFreeProductPopUp(data: PromotionPopUpList) {
        // The cast only succeeds while bottomsheet_free_product generates
        // BottomsheetFreeProductBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.bottomsheet_free_product,
            null,
            false
        ) as BottomsheetFreeProductBinding
        val bottomSheetFreeProductDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )

        bottomSheetFreeProductDialog.setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            bottomSheetFreeProductDialog.dismiss()
        }
        binding.btnSelectFreeProduct.setOnClickListener {

            // Dismissed before navigating so the sheet does not stay over the product list screen.
            bottomSheetFreeProductDialog.dismiss()
            val searchItem = SearchSuggestions()
            searchItem.type = SearchType.PDP_PROMOTION
            // The qualified receiver is needed because the local bottom-sheet binding shadows the
            // fragment's binding.
            searchItem.name = this@ProductDetailFMCGFragment.binding.txtToolbarBrandName.text.toString()
            searchItem.pdpPromID1 = data.pmid
            // The text carries HTML bold tags around the promotion callout, so the receiving view
            // must render HTML.
            searchItem.pdpPromText1 =
                "You're viewing all products under <b>" + data.promotionCallout + "</b>."
            navigateToPLP(searchItem)

        }

        bottomSheetFreeProductDialog.show()
    }

}

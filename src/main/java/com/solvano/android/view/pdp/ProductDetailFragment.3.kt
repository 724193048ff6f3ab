package com.solvano.android.view.pdp

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvano.android.R
import com.solvano.android.databinding.BottomsheetFreeProductBinding
import com.solvano.android.databinding.BottomsheetOneStepAwayBinding
import com.solvano.android.databinding.FragmentProductDetailBinding
import com.solvano.android.model.cart.PromotionPopUpList
import com.solvano.android.model.review.InsertReviewRequest
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.toast
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.ProductDetailViewModel
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import java.text.SimpleDateFormat
import java.util.Date

class ProductDetailFragment : BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding>() {

    private var currentProductNmae: String? = ""
    private var currentProductImg: String? = ""
    private var currentIdReview: String? = ""
    private var currentBrandName: String? = ""
    private var productId : String? = ""
    private var masterProductDefaultVarientId: String? = ""
    private lateinit var preferenceProvider: PreferenceProvider

    private fun initPostReviewDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed with back or an outside touch. It closes only through the
        // close icon or after a review passes validation and is posted.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.include_post_ratings)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val rb = dialog.findViewById<View>(R.id.ratingProduct) as AppCompatRatingBar
        val etTitle = dialog.findViewById<View>(R.id.etTitle) as AppCompatEditText
        val etReview = dialog.findViewById<View>(R.id.etReview) as AppCompatEditText
        val etName = dialog.findViewById<View>(R.id.etName) as AppCompatEditText
        val tvProductName = dialog.findViewById<View>(R.id.pdName) as AppCompatTextView
        val IvClose = dialog.findViewById<View>(R.id.iv_close) as AppCompatImageView
        val productImage = dialog.findViewById<View>(R.id.iv_Image) as AppCompatImageView
        val btn = dialog.findViewById<View>(R.id.btnReviewPost) as AppCompatButton
        tvProductName.text = "${currentProductNmae}"
        IvClose.setOnClickListener {
            dialog.dismiss()
        }
        Glide.with(this).load(Uri.parse(currentProductImg))
            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(productImage)
        btn.setOnClickListener {
            // An untouched rating bar reports 0.0, so posting is blocked until at least one star
            // is chosen.
            if (rb.getRating().toString() == "0.0") {
                toast(requireContext(),"Please select rating")
                return@setOnClickListener
            }
            // The text is trimmed first, so a title of only spaces counts as empty. The name field
            // is never checked and may be blank.
            if (etTitle.getText().toString().trim().length == 0) {
                etTitle.error = "Please enter title"
                return@setOnClickListener
            }
            if (etReview.getText().toString().trim().length == 0) {
                etReview.error = "Please enter review"
                return@setOnClickListener
            }
            // The keyboard is hidden before the dialog is dismissed, while the edit fields still
            // exist.
            hideKeyboard(requireActivity())
            // This is a day-only year-month-day string, taken in the device's default time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Null fragment state is sent as an empty string, so these request fields are never
            // null.
            val brrand = currentBrandName ?: ""
            val name = "${etName.getText().toString().trim()}"
            val date = dateFormat.format(Date())
            val username = preferenceProvider.userName1 ?: ""
            val latitude = preferenceProvider.latitude.toString()
            val longtitude = preferenceProvider.longitude.toString()
            val mobile = preferenceProvider.mobileNumber.toString()
            val idReview = currentIdReview ?: ""
            // Falls back to the product id when no default variant is set
            val mId: String = masterProductDefaultVarientId ?: productId!!
            val ProductImg = currentProductImg ?: ""
            val productNmae = currentProductNmae ?: ""
            val storeid = preferenceProvider.storeId.toString()
            val reviewmsg = etReview.getText().toString().trim()
            val reviewReason = etTitle.getText().toString().trim()
            // The fractional rating is truncated, so 3.5 stars is sent as 3.
            val reviewStar = rb.getRating().toInt()
            val custNo = preferenceProvider.customerNo.toString()
            val request =
                InsertReviewRequest(
                    "", brrand, "", name, date, username, latitude, longtitude,
                    mobile, "Android", idReview, ProductImg, productNmae, reviewmsg,
                    storeid, reviewReason, reviewStar, mId, custNo
                )
            // The dialog closes only on this path. A failed check keeps it open with the user's
            // input intact.
            productDetailViewModel.postReview(request)
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun showFreeProductPopUp(data: PromotionPopUpList) {
        val bottomsheetFreeProductBinding: BottomsheetFreeProductBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottomsheet_free_product,
            null,
            false
        )
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomsheetFreeProductBinding.root)

        bottomsheetFreeProductBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Each sheet is dismissed before navigating, so it does not stay attached to the fragment
        // being left.
        bottomsheetFreeProductBinding.btnSelectFreeProduct.setOnClickListener {
            bottomSheetDialog.dismiss()
            val search = SearchSuggestions().apply {
                this.type = SearchType.PDP_PROMOTION
                this.name = binding.txtToolbarBrandName.text.toString()
                this.pdpPromID1 = data.pmid
                // The promotion text carries inline <b> markup around the callout.
                this.pdpPromText1 = "You're viewing all products under <b>${data.promotionCallout}</b>."
            }
            navigateToPLP(search)

        }
        bottomSheetDialog.show()

    }

    private fun showOneStepAwayPopUp(data: PromotionPopUpList) {
        val bottomsheetOneStepAwayBinding: BottomsheetOneStepAwayBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottomsheet_one_step_away,
                null,
                false
            )
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomsheetOneStepAwayBinding.root)

        // This string holds <b> tags, so it is parsed as HTML rather than shown raw.
        val offer = "Buy one or more item from applicable <b>${data.promotionCallout}</b> products and get the offer."

        // The flag-taking overload exists only from API 24. Older devices use the deprecated
        // single-argument form, which gives the same legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bottomsheetOneStepAwayBinding.txtOffer.text =
                Html.fromHtml(offer, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            bottomsheetOneStepAwayBinding.txtOffer.text = Html.fromHtml(offer)
        }

        bottomsheetOneStepAwayBinding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomsheetOneStepAwayBinding.btnSelectPromoProduct.setOnClickListener {
            bottomSheetDialog.dismiss()
            val search = SearchSuggestions().apply {
                this.type = SearchType.PDP_PROMOTION
                this.name = binding.txtToolbarBrandName.text.toString()
                this.pdpPromID1 = data.pmid
                this.pdpPromText1 = "You're viewing all products under <b>${data.promotionCallout}</b>."
            }
            navigateToPLP(search)
        }
        bottomSheetDialog.show()

    }

    /**
     * The shared filter state is reset before navigating. This lets the list screen start
     * unfiltered and treat its next load as a first load, instead of reusing queries from an
     * earlier visit.
     */
    private fun navigateToPLP(search: SearchSuggestions) {
        filterViewModel.queryMap.clear()
        filterViewModel.setPLPFirstLoaded(false)
        filterViewModel.setApplyFilter(false)
        filterViewModel.setClearFilter(false)
        filterViewModel.setFilterLoaded(false)
        // The list screen receives no category and only the promotion search built by the calling
        // popup.
        navigateScreen(
            R.id.productDetailFragment,
            ProductDetailFragmentDirections.actionProductDetailFragmentToProductListFragment(
                null,
                search
            )
        )
    }
}

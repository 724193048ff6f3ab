/*
 * Fills one saved-item row from a DataItem and wires its three click listeners into the data
 * binding. Binding first copies a default variant's id, image and prices onto the product,
 * changing the shared list item. It then derives the badge, promo, price text, add-to-cart state
 * and image from those fields. Later steps overwrite earlier ones: a promo hides the new badge,
 * and the unavailable check replaces the price text, so their order matters. Image loading runs
 * last inside a try, so a failure is logged rather than thrown.
 */
package com.solvano.android.view.savedItems.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.databinding.ItemSavedItemsBinding
import com.solvano.android.model.savedItems.DataItem
import com.solvano.android.model.savedItems.ImageGroupsItem
import com.solvano.android.model.savedItems.ImagesItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.visible

import timber.log.Timber

class SavedItemsViewHolder(
    private val viewBinding: ItemSavedItemsBinding,
    private val productTileListener: BaseClickListener<DataItem>,
    private val addCartListener: BaseClickListener<DataItem>,
    private val removeItemListener: BaseClickListener<DataItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun setModelDate(data: DataItem) {
        val product = data.product
        // Products with a default variant show that variant's id, image and prices
        if (product?.cFmcgDefaultVariantsValue != null) {
            // These writes change the DataItem held in the adapter's list, so the listeners and
            // any later rebind see the variant's values. Setting cPriceRange to false below forces
            // the single-price branch further down.
            data.productId = data.product?.cFmcgDefaultVariantsValue?.productId
            data.product?.id = data.product?.cFmcgDefaultVariantsValue?.productId
            data.product?.imageGroups = arrayListOf(
                ImageGroupsItem(
                    images = arrayListOf(
                        ImagesItem(
                            disBaseLink = data.product?.cFmcgDefaultVariantsValue?.image
                        )
                    )
                )
            )
            data.product?.cSaleprice = data.product?.cFmcgDefaultVariantsValue?.salePrice
            data.product?.cPriceRange = false
            data.product?.cListprice = data.product?.cFmcgDefaultVariantsValue?.listPrice
            data.product?.cDiscount = data.product?.cFmcgDefaultVariantsValue?.discount
            data.product?.cIsPromoAvailable =
                data.product?.cFmcgDefaultVariantsValue?.promotionAvailable
            data.product?.cVmmProductType =
                data.product?.cFmcgDefaultVariantsValue?.vmmProductType
        }
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.productTileListener = productTileListener
        viewBinding.addCartListener = addCartListener
        viewBinding.removeItemListener = removeItemListener
        viewBinding.txtListPriceStrike.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        if (data.product?.cIsNew == true) {
            viewBinding.txtNewIn.visibility = View.VISIBLE
        } else {
            viewBinding.txtNewIn.visibility = View.GONE
        }

        // The first promo with a non-empty message is shown. If no promo has one, the promo text
        // stays hidden.
        if (!data.product?.cPromoDetail.isNullOrEmpty()) {
            viewBinding.txtPromoOffer.visibility = View.GONE
            for (promo in data.product?.cPromoDetail!!) {
                if (!promo.cPromoMessage.isNullOrEmpty()) {
                    viewBinding.txtPromoOffer.visibility = View.VISIBLE
                    viewBinding.txtPromoOffer.text = promo.cPromoMessage
                    break
                }
            }
            // A non-empty promo list always hides the new badge, even when cIsNew is true.
            viewBinding.txtNewIn.visibility = View.GONE
        } else {
            viewBinding.txtPromoOffer.visibility = View.GONE
        }


     // The bin's frame holds it and its "Remove" word: showing or hiding the frame shows or hides both.
     val bin = viewBinding.ivDeleteItem.parent as View
     if (Constants.isSavedItemsPage())
     {
         visible(bin,true)
     }else
     {
         visible(bin,false)
     }



        // A price range shows the sale price, then the list price: 199.5 and 249 give "₹199.50 -
        // ₹249.00". The number format follows the default locale.
        if (data?.product?.cPriceRange != null && data?.product?.cPriceRange ==true) {
            val saleprice = String.format("%.02f", data?.product?.cSaleprice)
            val listprice = String.format("%.02f", data?.product?.cListprice)
            viewBinding.txtSavedProductPrice.text = "\u20B9$saleprice - \u20B9$listprice"
        } else {
            // A zero sale price falls back to the list price: a sale price of 0.0 and a list price
            // of 120 show "₹120.00".
            if (data.product?.cSaleprice == 0.0) {
                val saleprice = String.format("%.02f", data?.product?.cListprice)
                viewBinding.txtSavedProductPrice.text ="\u20B9$saleprice"
            } else {
                val saleprice = String.format("%.02f", data?.product?.cSaleprice)
                viewBinding.txtSavedProductPrice.text = "\u20B9$saleprice"
            }
        }
        // The item counts as unavailable when both prices are zero, both are null, or the first
        // inventory's stock level is 0. In that case this replaces whatever price text was set
        // above.
        if ((data.product?.cSaleprice == 0.0 && data.product?.cListprice == 0.0) ||
            (data.product?.cSaleprice == null && data.product?.cListprice == null) ||
            (data.product?.inventories?.getOrNull(
                0
            )?.stockLevel == 0 && data.product?.inventories != null)
        ) {
            // Only type "GM" swaps to the disabled add-to-cart button. Any other type keeps the
            // active button while showing not available.
            if (data.product?.cVmmProductType == "GM") {

                viewBinding.btnAddCart.visibility = View.GONE
                viewBinding.btnAddCartDisabled.visibility = View.VISIBLE
            } else {
                viewBinding.btnAddCart.visibility = View.VISIBLE
                viewBinding.btnAddCartDisabled.visibility = View.GONE
            }
            viewBinding.txtSavedProductPrice.text = viewBinding.txtSavedProductPrice.context
                .getString(R.string.not_available)
        } else {
            viewBinding.btnAddCart.visibility = View.VISIBLE
            viewBinding.btnAddCartDisabled.visibility = View.GONE
        }

        try {
            if (data.product?.imageGroups.isNullOrEmpty()) {
                Glide.with(viewBinding.root)
                    .load(R.drawable.placeholder)
                    .into(viewBinding.ivHomepage6)
            } else {
                // Groups are scanned in order. Each empty group loads the placeholder, and the
                // first group with images loads its first image's link and stops. A later real
                // image therefore replaces an earlier placeholder, and groups that are all empty
                // leave the placeholder in place.
                for (i in data.product?.imageGroups?.indices!!) {
                    if (data.product?.imageGroups!![i]?.images.isNullOrEmpty()) {
                        Glide.with(viewBinding.root)
                            .load(R.drawable.placeholder)
                            .into(viewBinding.ivHomepage6)
                    } else {
                        Glide.with(viewBinding.root)
                            .load(
                                data.product!!.imageGroups!![i]?.images?.get(0)?.disBaseLink
                                    .toString()
                            )
                            .into(viewBinding.ivHomepage6)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

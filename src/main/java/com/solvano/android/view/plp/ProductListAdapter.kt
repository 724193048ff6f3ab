/*
 * Binds a list of HitsItem products into a RecyclerView and adds one footer row after the products
 * whenever the list is non-empty. The footer is a "load more" row while list.size differs from
 * totalCount, and a "seen all" row once they match. ViewHolder wraps whichever of three bindings
 * onCreateViewHolder inflated for the view type, and onBindViewHolder reads only the binding that
 * matches that type. Product rows take ratings from ratingList by position, and FMCG rows with
 * variants get a spinner whose selection rewrites the item's product, price and promo fields. No
 * method here calls a notify method, so changes to list, totalCount, isSearch or ratingList appear
 * only after the caller notifies the adapter.
 */
package com.solvano.android.view.plp

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemProductListBinding
import com.solvano.android.databinding.ItemProductLoadmoreBinding
import com.solvano.android.databinding.ItemProductSeenallBinding
import com.solvano.android.model.HitsItem
import com.solvano.android.model.Image
import com.solvano.android.model.review.Data
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.visible

/**
 * The adapter holds list by reference, so items appended by the caller become rows once the
 * adapter is notified. The listener, cartListener and saveItemListener objects are handed to each
 * product binding, and loadMoreListener is called only from the load-more footer.
 */
class ProductListAdapter(
    totalCountInitial: Int,
    val list: ArrayList<HitsItem>,
    private val listener: BaseClickListener<HitsItem>,
    private val loadMoreListener: BaseClickListener<String>,
    private val cartListener: BaseClickListener<HitsItem>,
    private val saveItemListener: BaseClickListener<HitsItem>
) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {
    /**
     * Compared with list.size to choose the footer type; for example, 40 items loaded of 120 gives
     * a load-more footer, and 120 of 120 gives a seen-all footer.
     */
    var totalCount: Int = totalCountInitial
    /**
     * Indexed by row position, not matched by product, so its order has to follow list.
     */
    var ratingList: ArrayList<Data> = arrayListOf()
    /**
     * When true, each bound item is marked as a search item, and the spinner, size button and
     * add-to-cart visibility follow the search rules near the end of onBindViewHolder.
     */
    var isSearch: Boolean = false

    /**
     * Each instance sets only the lateinit binding that its constructor received; reading either
     * of the other two throws UninitializedPropertyAccessException, so the binding read must match
     * the view type.
     */
    open class ViewHolder : RecyclerView.ViewHolder {
        lateinit var productListBinding: ItemProductListBinding
        lateinit var loadMoreBinding: ItemProductLoadmoreBinding
        lateinit var seenAllBinding: ItemProductSeenallBinding

        constructor(binding: ItemProductSeenallBinding) : super(binding.root) {
            seenAllBinding = binding
        }

        constructor(binding: ItemProductLoadmoreBinding) : super(binding.root) {
            loadMoreBinding = binding
        }

        constructor(binding: ItemProductListBinding) : super(binding.root) {
            productListBinding = binding
        }
    }

    /**
     * The extra row is the footer; for example, 20 items give 21 rows with the footer at position
     * 20. An empty list gives 0 rows, so no footer is shown.
     */
    override fun getItemCount(): Int {
        return if (list.size > 0) {
            list.size + 1
        } else {
            list.size
        }
    }

    // 1 = product row, 2 = "load more" footer, 3 = "seen all" footer
    override fun getItemViewType(position: Int): Int {
        // The last position is always a footer. With 20 items, totalCount 20 gives type 3, and
        // totalCount 50 gives type 2; any mismatch, including totalCount below list.size, gives
        // type 2.
        return if (position == itemCount - 1) {
            if (totalCount == list.size) {
                3
            } else {
                2
            }
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than 1 or 2 falls to the seen-all layout.
        return when (viewType) {
            1 -> {
                ViewHolder(
                    ItemProductListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                ViewHolder(
                    ItemProductLoadmoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ViewHolder(
                    ItemProductSeenallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * holder.itemViewType is the type the holder was created with, so each branch reads the
     * binding that was actually set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            3 -> {
                holder.seenAllBinding.consLayoutSeenAll.visibility = View.VISIBLE
            }
            2 -> {
                // The footer's content is filled and wired only when more than 150 products are
                // loaded; at 150 or fewer, this branch changes nothing on the footer. For example,
                // with 160 of 400 loaded, "xxx" becomes 160 and "yyy" becomes 400 in the resource
                // string.
                if (list.size > 150) {
                    holder.loadMoreBinding.consLayoutLoadMore.visibility = View.VISIBLE
                    holder.loadMoreBinding.txtLoadMoreCount.text = holder.loadMoreBinding.txtLoadMoreCount.context.getString(R.string.showing_products_in_adapter).replace("xxx",list.size.toString()).replace("yyy",totalCount.toString())
                    holder.loadMoreBinding.btnLoadMore.setOnClickListener {
                        // Hides the footer before reporting the current list.size as the load
                        // offset; the caller is responsible for appending the next page and
                        // updating totalCount.
                        holder.loadMoreBinding.consLayoutLoadMore.visibility = View.GONE
                        loadMoreListener.onClickItem("loadMore",list.size)
                    }
                }
            }
            1 -> {
                // Type 1 is only given to positions below list.size, so this index is always in
                // range.
                val item = list[position]
                // Captured once, before a spinner selection replaces productId with a variant's id.
                if (item.masterProductId == null) {
                    item.masterProductId = item.productId
                }
                holder.productListBinding.position = position
                holder.productListBinding.listener = listener
                holder.productListBinding.cartListener = cartListener
                holder.productListBinding.saveItemListener = saveItemListener
                // Assigning paintFlags replaces any other paint flags on this view, so only
                // strike-through remains.
                holder.productListBinding.txtListPriceStrike.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                // Apparel rows hide all three rating views; every other product type shows them
                // and fills them below.
                if (item.cVmmProductType == "Apparel") {
                    holder.productListBinding.appCompatRatingBar.visible(false)
                    holder.productListBinding.noOfRating.visible(false)
                    holder.productListBinding.averageOfRating.visible(false)
                } else {
                    holder.productListBinding.appCompatRatingBar.visible(true)
                    holder.productListBinding.noOfRating.visible(true)
                    holder.productListBinding.averageOfRating.visible(true)
                    // Ratings are looked up by row position, so ratingList must be in the same
                    // order as list; rows past its end show no rating.
                    if (ratingList.size > 0 && position < ratingList.size) {
                        // A null average gives an empty bar of 0; for example, an average of 4.5
                        // fills four and a half stars.
                        holder.productListBinding.appCompatRatingBar.rating =
                            ratingList[position].average?.average?.toFloat() ?: 0F
                        // A null totalReview does not equal "0", so it takes the else branch and
                        // sets both texts from null values.
                        if (ratingList[position].average?.totalReview.equals("0")) {
                            holder.productListBinding.noOfRating.text = ""
                            holder.productListBinding.averageOfRating.text = ""
                        } else {
                            holder.productListBinding.noOfRating.text =
                                ratingList[position].average?.totalReview
                            holder.productListBinding.averageOfRating.text =
                                "${ratingList[position].average?.average?.toFloat()} "
                        }
                    } else {
                        holder.productListBinding.appCompatRatingBar.rating = 0F
                        holder.productListBinding.noOfRating.text = ""
                        holder.productListBinding.averageOfRating.text = ""
                    }
                }
                // A price range shows sale and list price to two decimals; for example, 99.5 and
                // 149 become "99.50 - 149.00" with the currency sign.
                if (item.cPriceRange == true) {
                    val salesPrice = String.format("%.02f", item.cSaleprice)
                    val listPrice = String.format("%.02f", item.cListprice)
                    holder.productListBinding.txtSalesPrice.text =
                        "\u20B9$salesPrice - \u20B9$listPrice"
                } else {
                    // A sale price of exactly 0.0 falls back to showing the list price.
                    if (item.cSaleprice == 0.0) {
                        val listPrice = String.format("%.02f", item.cListprice)
                        holder.productListBinding.txtSalesPrice.text =
                            "\u20B9$listPrice"
                    } else {
                        val salesPrice = String.format("%.02f", item.cSaleprice)
                        holder.productListBinding.txtSalesPrice.text =
                            "\u20B9$salesPrice"
                    }
                }
                // Runs after the price text is set so that it overrides it when both prices are
                // zero or both are null.
                if ((item.cSaleprice != null && item.cSaleprice == 0.0 && item.cListprice != null && item.cListprice == 0.0) || (item.cSaleprice == null && item.cListprice == null)) {
                    holder.productListBinding.txtSalesPrice.text =
                        holder.productListBinding.txtSalesPrice.context.getString(R.string.not_available)
                }

                if (item.cIsNew == true) {
                    holder.productListBinding.txtNewIn.visibility = View.VISIBLE
                } else {
                    holder.productListBinding.txtNewIn.visibility = View.GONE
                }
                // The promo block runs after the New In block because an available promo hides New
                // In even when cIsNew is true.
                if (item.cIsPromoAvailable == true) {
                    if (!(item.cPromoMessage.isNullOrEmpty())) {
                        holder.productListBinding.txtPromoOffer.visibility = View.VISIBLE
                        holder.productListBinding.txtPromoOffer.text =
                            item.cPromoMessage
                    } else {
                        holder.productListBinding.txtPromoOffer.visibility = View.GONE
                    }
                    holder.productListBinding.txtNewIn.visibility = View.GONE
                } else {
                    holder.productListBinding.txtPromoOffer.visibility = View.GONE
                }
                when {
                    // Only FMCG items with variants get a live spinner; the other two branches set
                    // fixed visibility.
                    item.cVmmProductType == "FMCG" && item.cVariants != null -> {
                        holder.productListBinding.spnQuantity.visibility = View.VISIBLE
                        holder.productListBinding.btnAddToCart.visibility = View.VISIBLE
                        // Clears the image link so the row shows no image until the spinner
                        // callback copies in the selected variant's image.
                        item.image = Image()
                        item.image?.disBaseLink = null
                        // Within this branch, this position and this list hide the bind position
                        // and the adapter's list. position holds the default variant's index and
                        // stays 0 when no variant matches.
                        var position = 0
                        val list = item.cVariants!!.toList()
                        val spinnerValues: ArrayList<String> = ArrayList()
                        for (i in 0 until list.size) {
                            // A variant with no value is labelled with the text "null", because
                            // toString on a null value returns it.
                            spinnerValues.add(list[i]?.variationValues?.value.toString())
                            if (list[i]?.productId == item.cDefaultVariant?.productId) {
                                position = i
                            }
                        }

                        val adapter = ArrayAdapter(
                            holder.productListBinding.spnQuantity.context,
                            R.layout.item_spinner,
                            spinnerValues
                        )
                        adapter.setDropDownViewResource(com.mukesh.R.layout.support_simple_spinner_dropdown_item)

                        // A new ArrayAdapter is attached on every bind, so a recycled row never
                        // keeps the previous item's variant labels.
                        holder.productListBinding.spnQuantity.setAdapter(adapter)
                        // selecting a variant copies its product data into the item and refreshes the row
                        holder.productListBinding.spnQuantity.setOnItemSelectedListener(object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Here position is the selected spinner index and list is the
                                // variant list, both in the same order as spinnerValues.
                                val variationData = list[position]
                                item.productId = variationData?.productId
                                item.image = Image()
                                item.image?.disBaseLink = variationData?.image
                                item.cListprice = variationData?.listPrice
                                item.cSaleprice = variationData?.salePrice
                                item.cDiscount = variationData?.discount
                                item.cIsNew = variationData?.isNew
                                item.cIsPromoAvailable = variationData?.promotionAvailable
                                item.cPromoMessage = variationData?.promoCalloutMessage
                                // Forcing cPriceRange to false means a chosen variant always shows
                                // a single price, never a range.
                                item.cPriceRange = false
                                if (item.cPriceRange == true) {
                                    val salesPrice = String.format("%.02f", item.cSaleprice)
                                    val listPrice = String.format("%.02f", item.cListprice)
                                    holder.productListBinding.txtSalesPrice.text =
                                        "\u20B9$salesPrice - \u20B9$listPrice"
                                } else {
                                    if (item.cSaleprice == 0.0) {
                                        val listPrice = String.format("%.02f", item.cListprice)
                                        holder.productListBinding.txtSalesPrice.text =
                                            "\u20B9$listPrice"
                                    } else {
                                        val salesPrice = String.format("%.02f", item.cSaleprice)
                                        holder.productListBinding.txtSalesPrice.text =
                                            "\u20B9$salesPrice"
                                    }
                                }
                                if ((item.cSaleprice != null && item.cSaleprice == 0.0 && item.cListprice != null && item.cListprice == 0.0) || (item.cSaleprice == null && item.cListprice == null)) {
                                    holder.productListBinding.txtSalesPrice.text =
                                        holder.productListBinding.txtSalesPrice.context.getString(R.string.not_available)
                                }
                                if (item.cIsNew == true) {
                                    holder.productListBinding.txtNewIn.visibility = View.VISIBLE
                                } else {
                                    holder.productListBinding.txtNewIn.visibility = View.GONE
                                }
                                if (item.cIsPromoAvailable == true) {
                                    if (!(item.cPromoMessage.isNullOrEmpty())) {
                                        holder.productListBinding.txtPromoOffer.visibility =
                                            View.VISIBLE
                                        holder.productListBinding.txtPromoOffer.text =
                                            item.cPromoMessage
                                    }
                                    holder.productListBinding.txtNewIn.visibility = View.GONE
                                } else {
                                    holder.productListBinding.txtPromoOffer.visibility = View.GONE
                                }

                                // A variant whose sale and list prices are both 0.0 swaps in the
                                // disabled add-to-cart button.
                                if (item.cSaleprice != null && item.cSaleprice == 0.0 && item.cListprice != null && item.cListprice == 0.0) {
                                    holder.productListBinding.btnAddToCart.visibility = View.GONE
                                    holder.productListBinding.btnAddToCartDisabled.visibility =
                                        View.VISIBLE
                                } else {
                                    holder.productListBinding.btnAddToCart.visibility = View.VISIBLE
                                    holder.productListBinding.btnAddToCartDisabled.visibility =
                                        View.GONE
                                }
                                // Reassigning data makes the binding pick up the fields just
                                // copied from the variant.
                                holder.productListBinding.data = item
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }

                        })
                        holder.productListBinding.spnQuantity.setSelection(position)
                    }
                    // INVISIBLE, unlike GONE, keeps the spinner's space in the layout, so these
                    // rows keep the same layout as rows with a spinner.
                    item.cVmmProductType == "FMCG" && item.cVariants == null -> {
                        holder.productListBinding.spnQuantity.visibility = View.INVISIBLE
                        holder.productListBinding.btnAddToCart.visibility = View.VISIBLE
                        holder.productListBinding.btnAddToCartDisabled.visibility = View.GONE
                    }
                    else -> {
                        holder.productListBinding.spnQuantity.visibility = View.GONE
                        holder.productListBinding.btnAddToCart.visibility = View.GONE
                        holder.productListBinding.btnAddToCartDisabled.visibility = View.GONE
                    }
                }
                // These rules run after the product-type branch, so in search mode they override
                // its spinner and cart button visibility.
                if (isSearch) {
                    item.isSearch = true
                    if (item.cVmmProductType == "FMCG") {
                        holder.productListBinding.spnQuantity.visible(true)
                    } else {
                        holder.productListBinding.spnQuantity.visible(false)
                    }
                    if (item.cVmmProductType == "Apparel") {
                        holder.productListBinding.txtSelectSize.visible(true)
                        // Here position is the bind position, because the variant-branch local is
                        // not in scope; the size button goes through cartListener with that row
                        // index.
                        holder.productListBinding.txtSelectSize.setOnClickListener {
                            cartListener.onClickItem(item, position)
                        }
                    } else {
                        holder.productListBinding.txtSelectSize.visible(false)
                    }
                    // GM rows hide the whole spinner container and show the txtEmpty view in its
                    // place.
                    if (item.cVmmProductType == "GM") {
                        holder.productListBinding.consSpinner.visible(false)
                        holder.productListBinding.txtEmpty.visible(true)
                    } else {
                        holder.productListBinding.consSpinner.visible(true)
                        holder.productListBinding.txtEmpty.visible(false)
                    }

                    // In search mode, any product type with a price that is not zero shows the
                    // enabled add-to-cart button, including Apparel and GM rows.
                    if (item.cSaleprice != null && item.cSaleprice == 0.0 && item.cListprice != null && item.cListprice == 0.0) {
                        holder.productListBinding.btnAddToCart.visibility = View.GONE
                        holder.productListBinding.btnAddToCartDisabled.visibility =
                            View.VISIBLE
                    } else {
                        holder.productListBinding.btnAddToCart.visibility = View.VISIBLE
                        holder.productListBinding.btnAddToCartDisabled.visibility =
                            View.GONE
                    }
                }
                // data is set last so the binding uses the item's fields after all changes made
                // above, including isSearch and masterProductId.
                holder.productListBinding.data = item
            }
        }
    }

    /**
     * Copies the ratings into the existing list instead of replacing the reference, and triggers
     * no rebind by itself.
     */
    fun updateRatingList(ratingList: ArrayList<Data>) {
        this.ratingList.clear()
        this.ratingList.addAll(ratingList)
    }
}

package com.solvano.android.view.plp.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemProductListBinding
import com.solvano.android.model.HitsItem
import com.solvano.android.util.BaseClickListener

/**
 * Adapter for showing a list of products
 */

class ProductListAdapter(private val list: ArrayList<HitsItem>, private val listener: BaseClickListener<HitsItem>,
                         private val cartListener: BaseClickListener<HitsItem>,
                         private val saveItemListener: BaseClickListener<HitsItem>)
    : RecyclerView.Adapter<ProductListViewHolder>() {

    /**
     * Ratings are read by row position, so entry i must belong to the product at index i of list.
     */
    var ratingList: java.util.ArrayList<com.solvano.android.model.review.Data> = ArrayList()

    /**
     *  This method is used to bind item xml with the respective layout file
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        // Inflated in its list, so the tile keeps the layout's match_parent width (a grid's column);
        // a horizontal strip (the cart's quick buys, the product page's lists) gives it half the strip.
        val binding = ItemProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val strip = (parent as RecyclerView).layoutManager
        if (strip?.canScrollHorizontally() == true) binding.root.layoutParams.width = strip.width / 2
        return ProductListViewHolder(binding, listener, cartListener, saveItemListener)
    }

    /**
     * This method is used to bind data to the item view
     */
    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        holder.setModelDate(list[position], ratingList, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateRatingList(arrayList: java.util.ArrayList<com.solvano.android.model.review.Data>){
        // Contents are replaced in place, so holders see the new ratings on their next bind. Rows
        // already on screen keep their old rating until they are rebound.
        ratingList.clear()
        ratingList.addAll(arrayList)
    }

}

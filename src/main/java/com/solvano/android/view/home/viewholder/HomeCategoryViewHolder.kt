/*
 * Binds a CategoriesItem into a homepage category tile. The layout gets the item, its position and
 * the listener, and the name is set directly. The thumbnail is loaded with Glide, with a
 * placeholder shown during loading and on failure.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvano.android.R
import com.solvano.android.databinding.ItemHomepageCategoryBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class HomeCategoryViewHolder(

    private val viewBinding: ItemHomepageCategoryBinding,
    private val listener: BaseClickListener<CategoriesItem>

) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: CategoriesItem) {

        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        viewBinding.tvHomepageCategoryName.text = data.name

        // The same placeholder drawable is used while loading and when a load fails, and these
        // options become the defaults of this Glide request.
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder)
        options.error(R.drawable.placeholder)

        // Glide only loads when the thumbnail string is non-empty; otherwise the view is reset.
        if (data.thumbnail.toString() != null && !data.thumbnail.toString().isEmpty()) {

            Glide.with(viewBinding.root)
                .setDefaultRequestOptions(options)
                .load(data.thumbnail.toString())
                .into(viewBinding.ivHomepageCategory)
        } else {
            // Clearing cancels any pending load into this recycled ImageView, so an image started
            // for an earlier row cannot land here, before the placeholder is set by hand.
            Glide.with(viewBinding.root).clear(viewBinding.ivHomepageCategory)
            viewBinding.ivHomepageCategory.setImageResource(R.drawable.placeholder)
        }
    }
}

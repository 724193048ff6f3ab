/*
 * Binds one image for the full-screen carousel by handing the CarouselData to the layout; no
 * position or click listener is set here.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemFullScreenCarouselBinding
import com.solvano.android.model.pdp.CarouselData

class FullScreenCarouselViewHolder(
    private val viewBinding: ItemFullScreenCarouselBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: CarouselData) {
        viewBinding.data = data
    }
}

/*
 * Binds one carousel image into a list row, giving the layout the CarouselData, the adapter
 * position read at bind time and the listener passed to the constructor.
 */
package com.solvano.android.view.pdp.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCarouselBinding
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.util.BaseClickListener

class ImageCarouselViewHolder(
    private val viewBinding: ItemCarouselBinding,
    private val carouselListener: BaseClickListener<CarouselData>
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: CarouselData) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = carouselListener
    }
}

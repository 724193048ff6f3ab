/*
 * Shows CarouselData items as a scrolling carousel in a RecyclerView. Each ImageCarouselViewHolder
 * gets its own ItemCarouselBinding and the one shared carousel listener, so a tap on any slide
 * reaches the same BaseClickListener.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemCarouselBinding
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.pdp.viewholder.ImageCarouselViewHolder

import java.util.ArrayList

class ImageCarouselAdapter (
    private val list: ArrayList<CarouselData>,
    private val carouselListener: BaseClickListener<CarouselData>
) : RecyclerView.Adapter<ImageCarouselViewHolder>() {


    /**
     * The binding is inflated with the parent only for layout params. RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageCarouselViewHolder =
        ImageCarouselViewHolder(
            ItemCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false),
                carouselListener)


    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        // The item is read straight from the caller's list, so the list size and the adapter's
        // notifications must stay in step.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

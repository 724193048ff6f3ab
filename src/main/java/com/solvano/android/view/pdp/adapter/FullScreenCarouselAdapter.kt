/*
 * Shows a list of CarouselData images in a RecyclerView, one FullScreenCarouselViewHolder per
 * item. Unlike ImageCarouselAdapter it takes no click listener, so each holder gets only its
 * inflated binding.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemFullScreenCarouselBinding
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.view.pdp.viewholder.FullScreenCarouselViewHolder

import java.util.ArrayList

class FullScreenCarouselAdapter(
    private val list: ArrayList<CarouselData>
) : RecyclerView.Adapter<FullScreenCarouselViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenCarouselViewHolder =
        FullScreenCarouselViewHolder(
            ItemFullScreenCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false))

    override fun onBindViewHolder(holder: FullScreenCarouselViewHolder, position: Int) {
        // The adapter keeps the caller's ArrayList reference. Changes to that list only show after
        // the caller notifies the adapter.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

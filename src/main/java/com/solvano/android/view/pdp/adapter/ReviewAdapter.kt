/*
 * Shows FetchReview entries in a RecyclerView, one ReviewViewHolder per review. The rows take no
 * listener, so the adapter only inflates bindings and passes each review to its holder.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemPdpReviewsBinding
import com.solvano.android.model.review.FetchReview
import com.solvano.android.view.pdp.viewholder.ReviewViewHolder

import java.util.ArrayList

class ReviewAdapter(
    private val list: ArrayList<FetchReview>
) : RecyclerView.Adapter<ReviewViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            ItemPdpReviewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The review at this position is handed to the holder, which fills the row from it.
        holder.setModelDate(list[position]  )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

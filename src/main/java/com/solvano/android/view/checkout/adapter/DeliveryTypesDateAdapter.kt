/*
 * Shows delivery dates in a RecyclerView. Each created holder gets a freshly inflated date item
 * binding and the shared radio listener, and each bind hands the holder the entry at its position.
 * The list is read by reference at bind time, so the caller must notify the adapter after changing
 * it.
 */
package com.solvano.android.view.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemDeliveryDatesBinding
import com.solvano.android.model.checkout.ApplicableDeliverySlotsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.checkout.viewholder.DeliveryTypesDateViewHolder

import java.util.ArrayList

class DeliveryTypesDateAdapter(
    val list: ArrayList<ApplicableDeliverySlotsItem>,
    private val radioListener: BaseClickListener<ApplicableDeliverySlotsItem>
) : RecyclerView.Adapter<DeliveryTypesDateViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTypesDateViewHolder {
        return DeliveryTypesDateViewHolder(
            ItemDeliveryDatesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), radioListener
        )


    }



    override fun onBindViewHolder(holder: DeliveryTypesDateViewHolder, position: Int) {
        // The position is always below list.size because getItemCount reports the size of the same
        // list.
        holder.setModelDate(list[position])



    }


    override fun getItemCount() = list.size

}

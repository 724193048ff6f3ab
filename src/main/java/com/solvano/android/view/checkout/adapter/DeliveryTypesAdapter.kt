/*
 * Shows a list of shipping methods in a RecyclerView. onCreateViewHolder inflates one item binding
 * per row and gives it the shared radio listener, and onBindViewHolder passes that row's entry to
 * the holder, which fills the binding. The list is kept by reference and read at bind time, so
 * edits to it appear only after the caller notifies the adapter.
 */
package com.solvano.android.view.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemDeliveryTypesBinding
import com.solvano.android.model.checkout.ApplicableShippingMethods
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.checkout.viewholder.DeliveryTypesViewHolder

import java.util.ArrayList

class DeliveryTypesAdapter(
    val list: ArrayList<ApplicableShippingMethods>,
    private val radioListener: BaseClickListener<ApplicableShippingMethods>
) : RecyclerView.Adapter<DeliveryTypesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypesViewHolder {
        return DeliveryTypesViewHolder(
            ItemDeliveryTypesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), radioListener
        )
    }

    override fun onBindViewHolder(holder: DeliveryTypesViewHolder, position: Int) {
        holder.setModelDate(list[position])
    }

    /**
     * The row count follows the list's current size on every call, so an empty list shows no rows.
     */
    override fun getItemCount() = list.size
}

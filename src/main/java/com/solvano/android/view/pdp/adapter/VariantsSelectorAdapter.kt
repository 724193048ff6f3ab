/*
 * Shows VariantsItem choices in a RecyclerView, one VariantsSelectorViewHolder per variant. All
 * holders share the listener passed in, so selecting any variant reports through one
 * BaseClickListener. The row count is the list size.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemVariantsBinding
import com.solvano.android.model.pdp.VariantsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.pdp.viewholder.VariantsSelectorViewHolder

import java.util.ArrayList

class VariantsSelectorAdapter (
    private val list: ArrayList<VariantsItem>,
    private val listener: BaseClickListener<VariantsItem>
) : RecyclerView.Adapter<VariantsSelectorViewHolder>() {


    /**
     * The binding is created unattached, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsSelectorViewHolder =
        VariantsSelectorViewHolder(
            ItemVariantsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false),
                listener)


    override fun onBindViewHolder(holder: VariantsSelectorViewHolder, position: Int) {
        // The variant at this position is passed to its holder, which binds its own views.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

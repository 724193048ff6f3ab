/*
 * Shows ValuesItem size options in a RecyclerView, one SizeSelectorViewHolder per option. Every
 * holder shares the one BaseClickListener passed in, so picking any size reports through the same
 * callback. The row count follows the caller's list.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemSizeSelectorBinding
import com.solvano.android.model.pdp.ValuesItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.pdp.viewholder.SizeSelectorViewHolder

import java.util.ArrayList

class SizeSelectorAdapter (
    private val list: ArrayList<ValuesItem>,
    private val listener: BaseClickListener<ValuesItem>
) : RecyclerView.Adapter<SizeSelectorViewHolder>() {


    /**
     * The binding is inflated without attaching it, because RecyclerView attaches row views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeSelectorViewHolder =
        SizeSelectorViewHolder(
            ItemSizeSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false),
                listener)


    override fun onBindViewHolder(holder: SizeSelectorViewHolder, position: Int) {
        // Each bind passes the option at this position. The holder decides how it looks.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

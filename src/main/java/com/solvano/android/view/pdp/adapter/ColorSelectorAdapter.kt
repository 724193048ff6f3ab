/*
 * Shows a list of ValuesItem entries in a RecyclerView, one ColorSelectorViewHolder per entry.
 * Every holder gets its own inflated ItemColorSelectorBinding and the same click listener, so taps
 * on any swatch reach one BaseClickListener. The row count is the list size.
 */
package com.solvano.android.view.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemColorSelectorBinding
import com.solvano.android.model.pdp.ValuesItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.pdp.viewholder.ColorSelectorViewHolder

import java.util.ArrayList

class ColorSelectorAdapter (
    private val list: ArrayList<ValuesItem>,
    private val listener: BaseClickListener<ValuesItem>
) : RecyclerView.Adapter<ColorSelectorViewHolder>() {


    /**
     * The final false keeps the inflated view detached, because RecyclerView attaches row views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorSelectorViewHolder =
        ColorSelectorViewHolder(
            ItemColorSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false),
                listener)

    override fun onBindViewHolder(holder: ColorSelectorViewHolder, position: Int) {
        // The holder is given the entry at this position and fills its own views from it.
        holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

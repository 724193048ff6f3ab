/*
 * RecyclerView adapter over a LanguageData list. Every row is inflated from
 * ItemLanguageListBinding and handed to a LanguageViewHolder together with the single listener
 * shared by all rows; the holder fills the binding on each bind. The list is read by reference, so
 * changes to it show only after the adapter is notified.
 */
package com.solvano.android.view.welcome

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemLanguageListBinding
import com.solvano.android.model.LanguageData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants

import java.util.ArrayList

class LanguageAdapter(
    private val list: ArrayList<LanguageData>,
    private val listener: BaseClickListener<LanguageData>
) :
    RecyclerView.Adapter<LanguageViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {

        return LanguageViewHolder(
            ItemLanguageListBinding.inflate(LayoutInflater.from(parent.context)),
            listener
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.setModelDate(list[position], position, Constants.clicked_Item_Language)

    }

    override fun getItemCount(): Int {
        return list.size
    }
}

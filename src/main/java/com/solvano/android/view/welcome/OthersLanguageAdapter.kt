/*
 * RecyclerView adapter for OtherLanguageData. Each row is inflated from
 * ItemOthersLanguageListBinding and wrapped in an OthersLanguageViewHolder that shares one click
 * listener with every other row. Binding copies the item at the given position into the holder,
 * and the count follows the list's current size.
 */
package com.solvano.android.view.welcome

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemOthersLanguageListBinding
import com.solvano.android.model.OtherLanguageData
import com.solvano.android.util.BaseClickListener

import java.util.ArrayList

class OthersLanguageAdapter(private val list: ArrayList<OtherLanguageData>, private val listener: BaseClickListener<OtherLanguageData>) :
    RecyclerView.Adapter<OthersLanguageViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OthersLanguageViewHolder {

        return OthersLanguageViewHolder(
            ItemOthersLanguageListBinding.inflate(LayoutInflater.from(parent.context)),listener
        )
    }

    override fun onBindViewHolder(holder: OthersLanguageViewHolder, position: Int) {
        holder.setModelDate(list[position])

    }

    override fun getItemCount(): Int {
        return list.size
    }
}

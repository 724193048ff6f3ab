/*
 * Displays SlotIdItems entries in a RecyclerView using HomeSubCategoryViewHolder. Each holder
 * receives the shared listener at creation, and each bind hands it the item at the bound position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeSubCategoryBinding
import com.solvano.android.model.home.SlotIdItems
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.HomeSubCategoryViewHolder

class HomeSubCategoryAdapter(
    private val list: ArrayList<SlotIdItems>,
    private val listener: BaseClickListener<SlotIdItems>
) :
    RecyclerView.Adapter<HomeSubCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubCategoryViewHolder {
        // Inflated with no parent, so layout params on the item's root XML are not applied.
        return HomeSubCategoryViewHolder(
            ItemHomeSubCategoryBinding.inflate(LayoutInflater.from(parent.context)), listener
        )
    }

    override fun onBindViewHolder(holder: HomeSubCategoryViewHolder, position: Int) {
        holder.apply {
            setModelDate(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Counts the live list, so any change to it must be followed by a notify call.
        return list.size
    }
}

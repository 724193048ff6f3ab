/*
 * Shows subcategories in a nested RecyclerView, one SubCategoryViewHolder per item, all sharing
 * one click listener. It keeps a reference to the list it was given, so changes made to that list
 * show only after a notify call.
 */
package com.solvano.android.view.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSubCategoryListBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class SubCategoryAdapter(
    private val list: ArrayList<CategoriesItem>,
    private val listener: BaseClickListener<CategoriesItem>
) :
    RecyclerView.Adapter<SubCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = ItemSubCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubCategoryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val item = list[position]
        holder.setModelData(item)
    }

    /**
     * The count follows the list's current size, so an empty list shows no rows.
     */
    override fun getItemCount() = list.size
}

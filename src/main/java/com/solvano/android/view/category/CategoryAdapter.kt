/*
 * Shows the categories in a RecyclerView, one CategoryViewHolder per item. Each bind gives the row
 * a new SubCategoryAdapter over the shared categorySubList, so expanded rows show the same
 * subcategories. Taps on a category row go to listener, and taps on a subcategory go to
 * subCategoryListener.
 */
package com.solvano.android.view.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCategoryListBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class CategoryAdapter(
    private val list: ArrayList<CategoriesItem>,
    private val listener: BaseClickListener<CategoriesItem>,
    private val subCategoryListener: BaseClickListener<CategoriesItem>,
) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Each bind reads this reference, so if it is replaced, rows bound earlier keep the old list
     * until they are bound again.
     */
    var categorySubList: java.util.ArrayList<CategoriesItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.ivProduct.bringToFront()
        return CategoryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The holder's adapter must be set before setModelData, because setModelData attaches
        // holder.adapter to the nested list.
        holder.adapter = SubCategoryAdapter(categorySubList, subCategoryListener)
        val item = list[position]
        holder.setModelData(item)
        holder.adapter!!.notifyDataSetChanged()
    }

    override fun getItemCount() = list.size
}

/*
 * Lists subcategories in a RecyclerView, with one row per CategoriesItem and one click listener
 * shared by all rows. Each holder styles its row from the item's isSelected flag. A change to that
 * flag therefore shows only once the affected rows are bound again, for example after a notify
 * call on this adapter.
 */
package com.solvano.android.view.plp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemProductSubcategoryBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener
import java.util.ArrayList

class SubCategoryAdapter(
  private val list: ArrayList<CategoriesItem>,
  private val listener: BaseClickListener<CategoriesItem>
) : RecyclerView.Adapter<SubCategoryViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
    // Inflated with the parent, so the root keeps the layout params its XML declares.
    val binding =
      ItemProductSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SubCategoryViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
    val temp = list[position]
    holder.setModelDate(temp)
  }

  override fun getItemCount(): Int {
    return list.size
  }
}

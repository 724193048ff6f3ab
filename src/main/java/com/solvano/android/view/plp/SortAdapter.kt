/*
 * Shows a list of sorting options in a RecyclerView, one row per item. Every row holder gets the
 * same click listener, so a tap can report the chosen SortingOptionsItem.
 */
package com.solvano.android.view.plp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSortBinding
import com.solvano.android.model.SortingOptionsItem
import com.solvano.android.util.BaseClickListener
import java.util.ArrayList

class SortAdapter(
  private val list: ArrayList<SortingOptionsItem>,
  private val listener: BaseClickListener<SortingOptionsItem>
) : RecyclerView.Adapter<SortViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
    val binding = ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SortViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
    val temp = list[position]
    // Binding is left to the holder, which also records the row position; the adapter keeps no
    // selection state of its own.
    holder.setModelDate(temp)

  }

  override fun getItemCount(): Int {
    return list.size
  }
}

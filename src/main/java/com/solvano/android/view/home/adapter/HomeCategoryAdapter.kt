/*
 * Binds CategoriesItem entries to HomeCategoryViewHolder rows in a RecyclerView. The one listener
 * is given to every holder when it is created, and binding passes the item found at the row's
 * position.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomepageCategoryBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.HomeCategoryViewHolder

class HomeCategoryAdapter(
    private val list: ArrayList<CategoriesItem>,
    private val listener: BaseClickListener<CategoriesItem>
) :
    RecyclerView.Adapter<HomeCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryViewHolder {
        // Passing the parent with attachToRoot false lets the root's XML layout params apply
        // without attaching the view early.
        return HomeCategoryViewHolder(
            ItemHomepageCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: HomeCategoryViewHolder, position: Int) {
        holder.apply {
            setModelData(list[position])
        }
    }

    override fun getItemCount(): Int {
        // Uses the list's live size, so the list must not change without a notify call.
        return list.size
    }
}

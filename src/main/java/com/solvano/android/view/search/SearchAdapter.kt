/*
 * Shows a list of search suggestions in a RecyclerView. Each row gets its own ItemSearchBinding
 * and the shared click listener, and binding a row passes the suggestion at that position to the
 * view holder's setModelDate.
 */
package com.solvano.android.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSearchBinding
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.util.BaseClickListener
import java.util.ArrayList

/**
 * The adapter keeps the caller's list by reference, so changes to that list show only after the
 * adapter is notified.
 */
class SearchAdapter(private val list: ArrayList<SearchSuggestions>,private val listener: BaseClickListener<SearchSuggestions>) :
    RecyclerView.Adapter<SearchViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : SearchViewHolder{
       return SearchViewHolder(
           ItemSearchBinding.inflate(
               LayoutInflater.from(parent.context),
               parent,
               false
           ), listener
       )
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
           holder.setModelDate(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

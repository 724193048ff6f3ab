/*
 * Draws one search row in one of three looks chosen by its type: a section title, a tappable
 * suggestion or a divider line. setModelDate shows exactly one of these and hides the others.
 */
package com.solvano.android.view.search

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemSearchBinding
import com.solvano.android.model.search.SearchSuggestions
import com.solvano.android.model.search.SearchType
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.visible

class SearchViewHolder(private val viewBinding: ItemSearchBinding,private val listener: BaseClickListener<SearchSuggestions>) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(data: SearchSuggestions) {

        if(data.type == SearchType.TITLE){
            viewBinding.txtSearchTitle.text = data.name
            viewBinding.txtSearchTitle.visible(true)
            viewBinding.consLayoutSearch.visible(false)
            viewBinding.line.visible(false)

        }else{
            viewBinding.txtSearchTitle.visible(false)
            viewBinding.consLayoutSearch.visible(true)
            viewBinding.line.visible(false)

            viewBinding.data = data
            // For category rows, name "Shoes " with parentName "Men" gives "Shoes in Men". A null
            // becomes the text "null".
            if (data.type == SearchType.CATEGORY) viewBinding.txtSearch.text =
                "${data.name.toString().trim()} in ${data.parentName.toString().trim()}"
            else viewBinding.txtSearch.text =
                data.name.toString().trim()

            viewBinding.position = adapterPosition
            viewBinding.listener = listener
        }

        // A LINE item first runs the else branch as a suggestion; this block then hides that
        // layout and shows only the line.
        if(data.type == SearchType.LINE){
            viewBinding.txtSearchTitle.visible(false)
            viewBinding.consLayoutSearch.visible(false)
            viewBinding.line.visible(true)
        }

    }
    }

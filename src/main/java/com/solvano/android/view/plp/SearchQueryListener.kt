/*
 * Returning true on submit tells SearchView the query is handled, so it takes no default action.
 * Returning false leaves text changes unhandled.
 */
package com.solvano.android.view.plp

import androidx.appcompat.widget.SearchView

internal class SearchQueryListener : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(search: String?): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean = true
}

/*
 * Shows place suggestions for typed text in a list. The filter's performFiltering fetches
 * predictions through getAutocomplete with the places client and turns each one into a
 * PlaceDataModel holding the place id and plain full text. Those results are handed back in
 * FilterResults, and publishResults swaps them into resultList, which getCount, getItem and
 * getView all read from. Each non-null query also reports a session-token event through
 * vmmEventsHelper, tagged with the screen name. Rows keep a ViewHolder in their tag, so each
 * inflated row looks up its text view only once.
 */
package com.solvano.android.view.storelocator

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.google.android.libraries.places.api.net.PlacesClient
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.Gapisessiontoken
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.model.PlaceDataModel
import com.solvano.android.util.Constants
import com.solvano.android.util.getAutocomplete
import com.solvano.android.util.PreferenceProvider

import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

/**
 * Adapter for showing the search suggestions in a list.
 */
class PlaceArrayAdapter(context: Context, val resource: Int, val mPlacesClient: PlacesClient,private val vmmEventsHelper: VmmEventsHelper,private var screenName:String,private var preferenceProvider: PreferenceProvider)
    : ArrayAdapter<PlaceDataModel>(context, resource), Filterable {
    /**
     * Kept so publishResults can run notifyDataSetChanged on the UI thread.
     */
    private var mContext: Context = context
    /**
     * Holds all rows shown by this adapter and starts empty, so getCount returns 0 until results
     * are first published; it is replaced as a whole, not edited in place.
     */
    private var resultList = ArrayList<PlaceDataModel>()


    /**
     * Counts from resultList rather than the superclass storage, since this adapter keeps its rows
     * there.
     */
    override fun getCount(): Int {

        if(resultList != null && !resultList.isEmpty())
        {
            return resultList.size
        }else{
            return 0
        }

    }


    /**
     * Returns null for an empty list or an out-of-range position, because the
     * IndexOutOfBoundsException is caught; for example, position 5 with three results gives null.
     */
    override fun getItem(position: Int): PlaceDataModel? {
        try {
            return when {
                resultList != null && !resultList.isEmpty() -> resultList.get(position)
                else -> null
            }
        }catch (i: IndexOutOfBoundsException){

        }
        return null
    }


    /**
     * A recycled convertView already carries its ViewHolder in the tag, so only newly inflated
     * rows call findViewById.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row: View? = null
        var viewHolder: ViewHolder
        if (convertView == null) {
            viewHolder = ViewHolder()
            row = LayoutInflater.from(context).inflate(resource, parent, false)
            viewHolder.description = row.findViewById<View>(R.id.searchFullText) as TextView
            row.tag = viewHolder
        } else {
            row = convertView
            viewHolder = convertView.tag as ViewHolder

        }
        bindView(viewHolder, resultList, position)
        return row!!
    }

    /**
     * On an empty list or a failed lookup, the row keeps whatever text it had before, and the
     * exception is only logged.
     */
    private fun bindView(viewHolder: ViewHolder, place: ArrayList<PlaceDataModel>, position: Int) {

        if(place != null && place.isEmpty().not()) {
            try {
                viewHolder.description?.text = place.get(position).fullText
            } catch (e: Exception) {
                Timber.d("Place array null pointer exception ${e}")
            }
        }
    }

    override fun getFilter(): Filter {

        return object :
            Filter() {
            /**
             * If the values are not a list of PlaceDataModel, resultList stays unchanged, but the
             * count still decides between refresh and invalidation.
             */
            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceDataModel>)?.let { resultList = it }
                // For example, three predictions give count 3 and a refresh, while a null
                // constraint gives count 0 and invalidates the list.
                if (results != null && results.count > 0) {

                    mContext.runOnUiThread {
                        notifyDataSetChanged()
                    }
                } else {
                    notifyDataSetInvalidated()
                }
            }

            /**
             * A null constraint returns results with count 0, so the list is invalidated.
             * Otherwise a new list is built for every query and swapped in when results are published.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val newList = ArrayList<PlaceDataModel>()
                    // Query the autocomplete API for the entered constraint
                    val resultList = getAutocomplete(mPlacesClient, constraint.toString())
                    // Sent once for each non-null query, after the autocomplete call.
                    vmmEventsHelper.fetchClickData(preferenceProvider, Method(gapisessiontokencall = Gapisessiontoken(Constants.SESSIONTOKEN.toString())), "GAPI_SESSION_TOKEN", screenName)


                    // Only the plain text of the bold-spanned full text is
                    // stored.
                    for (prediction in resultList) {
                        newList.add(
                            PlaceDataModel(
                                prediction.placeId,
                                prediction.getFullText(StyleSpan(Typeface.BOLD)).toString()
                            )
                        )

                    }
                    // The results carry the new list, which replaces the adapter's list on publish.
                    filterResults.values = newList
                    filterResults.count = newList.size
                }
                return filterResults
            }


        }
    }



    /**
     * Caches the row's description view and is stored in the row's tag by getView.
     */
    class ViewHolder
    {
        var description: TextView? = null
    }

}

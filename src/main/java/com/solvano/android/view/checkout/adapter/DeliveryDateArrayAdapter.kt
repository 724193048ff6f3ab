/*
 * Adapts a list of delivery-date items to spinner-style rows, showing each item's dateDisplayValue
 * in the tv_date_spinner TextView of the given layout. The constructor list is never passed to the
 * ArrayAdapter superclass, so getCount and getItem are overridden to read it directly. getView
 * inflates or reuses a row, caches its TextView in a ViewHolder stored as the row's tag, and then
 * calls bindView to fill it.
 */
package com.solvano.android.view.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.solvano.android.R
import com.solvano.android.model.checkout.ApplicableDeliverySlotsItem

import timber.log.Timber

class DeliveryDateArrayAdapter(
    context: Context,
    val resource: Int,
    private val dateSlotList: ArrayList<ApplicableDeliverySlotsItem>
) :
    ArrayAdapter<ApplicableDeliverySlotsItem>(context, resource) {

    /**
     * Reads the constructor list, not the superclass storage; the empty branch gives 0, the same
     * as size would.
     */
    override fun getCount(): Int {
        return if (dateSlotList.isEmpty()) {
            0
        } else {
            dateSlotList.size
        }
    }

    /**
     * Returns null instead of throwing when the list is empty or the position is out of range,
     * e.g. position 3 on a three-item list hits the caught IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ApplicableDeliverySlotsItem? {
        var item: ApplicableDeliverySlotsItem? = null
        try {
            if (dateSlotList.isNotEmpty()) {
                item = dateSlotList[position]
            }
        } catch (ignored: IndexOutOfBoundsException) {
        }
        return item
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val orderView: View
        // With no recycled row, inflate one without attaching it, since the adapter view attaches
        // it, and keep the holder as its tag so reuse skips findViewById.
        if (convertView == null) {
            viewHolder = ViewHolder()
            orderView = LayoutInflater.from(context).inflate(resource, parent, false)
            viewHolder.description = orderView.findViewById<TextView>(R.id.tv_date_spinner)!!
            orderView.tag = viewHolder
        } else {
            orderView = convertView
            // Reused rows must carry the ViewHolder tag set above, or this cast throws.
            viewHolder = convertView.tag as ViewHolder
        }
        bindView(viewHolder, dateSlotList, position)
        return orderView
    }

    class ViewHolder {
        var description: TextView? = null
    }

    private fun bindView(
        viewHolder: ViewHolder,
        dateList: ArrayList<ApplicableDeliverySlotsItem>,
        position: Int
    ) {
        // An empty list, or an exception from a bad position, leaves a recycled row showing its
        // previous text; the exception is only logged.
        if (dateList.isNotEmpty()) {
            try {
                viewHolder.description?.text =
                    dateList[position].dateDisplayValue
            } catch (e: Exception) {
                Timber.d("Place array null pointer exception $e")
            }
        }
    }
}

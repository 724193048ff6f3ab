/*
 * Fills one store row. setModelData pushes the item, its position and both listeners into the data
 * binding, then sets the distance, city and postal line, hours and phone text, hiding distance and
 * hours when they are empty. The card colour follows the shared Constants.isCheckoutPage flag, and
 * the phone and click texts are underlined. getKmFromLatLong asks getDirectionsDetails for a
 * driving route and returns the first leg's distance text.
 */
package com.solvano.android.view.storelocator

import android.content.Context
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.google.maps.model.LatLng
import com.google.maps.model.TravelMode
import com.solvano.android.R
import com.solvano.android.databinding.ItemStoreListBinding
import com.solvano.android.model.DataStoreItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.getDirectionsDetails
import com.solvano.android.util.visible

import timber.log.Timber

class StoreLocatorViewHolder(private val viewBinding: ItemStoreListBinding, private val listener:BaseClickListener<DataStoreItem> ,private val callListener:BaseClickListener<DataStoreItem>, private val mContext: Context) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: DataStoreItem) {
        viewBinding.setData(data)
        // adapterPosition is read at bind time, so the binding holds the position the row had when
        // it was bound.
        viewBinding.position = adapterPosition
        viewBinding.mapsListener = listener
        viewBinding.callListener = callListener



        // Shown only for a non-empty distance; for example, "3.2" becomes "3.2 kms Away".
        if(data.distance.isNullOrEmpty().not() && data.distance != null) {
            Timber.d("Distance:-- "+data.distance.toString())
            viewBinding.tvDistance.text = data.distance.toString()
            viewBinding.tvDistance.append(" kms Away")
            viewBinding.tvDistance.visible(true)
        }else{
            viewBinding.tvDistance.visible(false)
        }


        viewBinding.tvCityPin.text = data.city+ " - " + data.postalCode

        if(data.storeHours.isNullOrEmpty().not()) {
            viewBinding.tvHours.visible(true)
            viewBinding.tvHours.text = "Opening Hours: " + data.storeHours
        }else{
            viewBinding.tvHours.visible(false)
        }

        // The +91 prefix is fixed and is added to every phone number.
        viewBinding.tvPhone.text = "+91 "+data.phone


        // The flag is read on every bind, so rows bound after it changes take the new colour.
        if (Constants.isCheckoutPage) {
            viewBinding.cvStoreMain.setCardBackgroundColor(mContext.resources.getColor(R.color.greyLight))
        }else{
            viewBinding.cvStoreMain.setCardBackgroundColor(mContext.resources.getColor(R.color.white))
        }
        // Using or keeps the existing paint flags, so repeated binds leave the underline set
        // without changing other flags.
        viewBinding.txtClick.paintFlags = viewBinding.txtClick.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvPhone.paintFlags = viewBinding.tvPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun getKmFromLatLong(lat1:Double, lon1:Double, lat2:Double, lon2:Double):String{

        var directions_api_key = mContext.resources!!.getString(R.string.directions_api_key)
        val res = getDirectionsDetails(LatLng(lat1,lon1),LatLng(lat2,lon2), TravelMode.DRIVING,directions_api_key)
        // Returned as a single space when the response, its routes or the first route's legs are
        // missing or empty.
        var kms  = " "+""
        if(res != null)
        {
            if(res!!.routes != null && res!!.routes.size != 0)
            {
                if(res!!.routes[0].legs != null && res!!.routes[0].legs.size != 0)
                {
                    // Only the first route's first leg is used.
                    kms = res!!.routes[0].legs[0].distance.toString()

                    Timber.d("Direction:-- "+res!!.routes[0].legs[0].distance)
                }

            }
        }

        return kms


    }
}

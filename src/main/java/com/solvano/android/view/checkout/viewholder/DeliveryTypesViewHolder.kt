/*
 * Binds one shipping method to its radio row. The selected method is shown in bold, with its price
 * added by setPrice. Others show only the description in the default typeface. A message line is
 * shown only for an available method that has a non-empty express message. Otherwise it is hidden,
 * so a recycled row does not keep an earlier message.
 */
package com.solvano.android.view.checkout.viewholder

import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.databinding.ItemDeliveryTypesBinding
import com.solvano.android.model.checkout.ApplicableShippingMethods
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.Constants
import com.solvano.android.util.visible

import timber.log.Timber

class DeliveryTypesViewHolder(
    private val viewBinding: ItemDeliveryTypesBinding,
    private val radioListener: BaseClickListener<ApplicableShippingMethods>
) : RecyclerView.ViewHolder(viewBinding.root) {


    fun setModelDate( data: ApplicableShippingMethods) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = radioListener


        //for selection
        if(data.isSelected){
            viewBinding.rbDeliveryType.typeface=Typeface.DEFAULT_BOLD
            setPrice(data)
        }
        else{
            viewBinding.rbDeliveryType.text=data.description
            viewBinding.rbDeliveryType.typeface=Typeface.DEFAULT
        }


        // Comparing to true makes a null c_isAvailable count as unavailable.
        if(data.c_isAvailable==true && !data.c_expressDeliveryMessage.isNullOrEmpty()){
            viewBinding.txtDeliveryMessage.text=data.c_expressDeliveryMessage
            visible(viewBinding.txtDeliveryMessage,true)
        }else{
            visible(viewBinding.txtDeliveryMessage,false)
        }


    }

    private fun setPrice(data: ApplicableShippingMethods) {
        if (data.price != null) {
            try {
                // Formats to two decimals in the default locale. For example, 49.5 becomes
                // "49.50", and the text reads the description, " - ", the currency sign, then
                // 49.50.
                val price: String? = String.format("%.02f", data.price)
                if (price != null) {
                    viewBinding.rbDeliveryType.text = data.description.plus(" - \u20B9").plus(price)
                } else {
                    viewBinding.rbDeliveryType.text = data.description
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e.message.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance()
                    .log("DeliveryTypesViewHolder: " + data.price)
            }
        }
    }
}

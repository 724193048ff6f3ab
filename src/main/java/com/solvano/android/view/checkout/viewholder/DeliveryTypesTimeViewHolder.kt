/*
 * Binds one delivery time slot and styles its txtHome label by hand. Selected slots get white text
 * on a blue tint. Unselected slots get a grey tint, with black text when enabled and dark grey
 * text otherwise. The label width is then derived from the screen width.
 */
package com.solvano.android.view.checkout.viewholder

import android.app.Activity
import android.util.DisplayMetrics

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.databinding.ItemDeliveryTimeBinding
import com.solvano.android.model.checkout.SlotsItem
import com.solvano.android.util.BaseClickListener

import timber.log.Timber

class DeliveryTypesTimeViewHolder(
    private val viewBinding: ItemDeliveryTimeBinding,
    private val radioListener: BaseClickListener<SlotsItem>
) : RecyclerView.ViewHolder(viewBinding.root) {


     fun setModelDate(data:  SlotsItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = radioListener

        val context=viewBinding.txtHome.context

         // Selection takes priority: a selected slot looks the same whether or not it is enabled.
         if(data.isSelected){
                 viewBinding.txtHome.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
                 viewBinding.txtHome.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.blue)
             }else{
                 viewBinding.txtHome.setTextColor(AppCompatResources.getColorStateList(context, R.color.black))
                 viewBinding.txtHome.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.grey)
                 // Comparing to true makes a null enabled count as disabled, so the slot gets dark
                 // grey text.
                 if(data.enabled==true){
                     viewBinding.txtHome.setTextColor(AppCompatResources.getColorStateList(context, R.color.black))
                 }else{
                     viewBinding.txtHome.setTextColor(AppCompatResources.getColorStateList(context, R.color.greyDark))
                }
             }

         // Size each slot to a third of the screen width
         try {
             val displayMetrics = DisplayMetrics()
             (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics);
             val width = displayMetrics.widthPixels
             // For example, a 1080 px wide screen gives 1080/3 - 75 = 285 px per label.
             viewBinding.txtHome.layoutParams.width=(width/3)-75

         }catch ( e:Exception ){
             Timber.e(e.message.toString())
         }



    }
}

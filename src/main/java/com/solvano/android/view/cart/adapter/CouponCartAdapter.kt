/*
 * Binds a caller-owned ArrayList of AvailableCoupons into rows. Each row gets its coupon, its
 * position and the shared apply listener. The adapter reads that list directly and keeps no copy,
 * so changes to it appear only after the caller notifies the adapter.
 */
package com.solvano.android.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCouponsBinding
import com.solvano.android.model.cart.AvailableCoupons
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.cart.viewholder.CouponViewHolder
import java.util.ArrayList

class CouponCartAdapter(
    private val availableCouponList: ArrayList<AvailableCoupons>,
    private val applyCouponClickListener : BaseClickListener<AvailableCoupons>
) : RecyclerView.Adapter<CouponViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemView = ItemCouponsBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CouponViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.setModelData(availableCouponList[position], position ,applyCouponClickListener)
    }

    /**
     * The size is read from the live list on each call.
     */
    override fun getItemCount(): Int = availableCouponList.size

}

/*
 * Lists coupon codes in a RecyclerView through data binding. Each holder owns one inflated
 * ItemCouponlistBinding row, and on every bind the item at the adapter position replaces the row's
 * dataCouponlist variable.
 */
package com.solvano.android

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.ApiResponseModel.CouponlistItem
import com.solvano.android.databinding.ItemCouponlistBinding

class CouponAdapter(private val CouponlistItemlist: List<CouponlistItem>) : RecyclerView.Adapter<CouponAdapter.UserViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding: ItemCouponlistBinding = ItemCouponlistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(CouponlistItemlist.get(position))
    }

    /**
     * The count and each bind read this list directly, so if its contents change the adapter must
     * be notified or the rows fall out of step with it.
     */
    override fun getItemCount(): Int {
        return CouponlistItemlist.size
    }

    class UserViewHolder(private val binding: ItemCouponlistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(CouponlistItem: CouponlistItem) {
            binding.dataCouponlist = CouponlistItem
            binding.executePendingBindings()
        }
    }
}

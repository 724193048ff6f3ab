/*
 * Shows a fixed list of credit notes in a RecyclerView. onCreateViewHolder inflates one
 * ItemCreditnotelistBinding row per holder, and onBindViewHolder passes the item at that position
 * to the holder, which sets it as the binding's dataCnlist variable.
 */
package com.solvano.android

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.ApiResponseModel.CnlistItem
import com.solvano.android.databinding.ItemCreditnotelistBinding

class CnAdapter(private val otplist: List<CnlistItem>) : RecyclerView.Adapter<CnAdapter.UserViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding: ItemCreditnotelistBinding = ItemCreditnotelistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(otplist.get(position))
    }

    override fun getItemCount(): Int {
        return otplist.size
    }

    class UserViewHolder(private val binding: ItemCreditnotelistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(otplist: CnlistItem) {
            binding.dataCnlist = otplist
            // Applies the new item at once instead of at the next frame, so a recycled row shows
            // the new values before it is drawn.
            binding.executePendingBindings()
        }
    }
}

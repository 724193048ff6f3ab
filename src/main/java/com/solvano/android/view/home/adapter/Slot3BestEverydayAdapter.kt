/*
 * Binds each Assets in the list to a best-deals row through Slot3BestEveryDayViewHolder, which
 * receives the shared click listener once, when the holder is created.
 */
package com.solvano.android.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.ItemHomeBestDealsBinding
import com.solvano.android.model.home.Assets
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.home.viewholder.Slot3BestEveryDayViewHolder

class Slot3BestEverydayAdapter(
    private val list: ArrayList<Assets>,
    private val listener: BaseClickListener<Assets>
) : RecyclerView.Adapter<Slot3BestEveryDayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Slot3BestEveryDayViewHolder {
        // Inflated with no parent, so the XML root's layout params are dropped and RecyclerView
        // applies its defaults.
        val binding = ItemHomeBestDealsBinding.inflate(LayoutInflater.from(parent.context))
        return Slot3BestEveryDayViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: Slot3BestEveryDayViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays in range
        // while the list is unchanged.
        list[position].let { holder.setModelDate(it) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

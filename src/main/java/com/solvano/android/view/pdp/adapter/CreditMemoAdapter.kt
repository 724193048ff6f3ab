/*
 * Lists credit notes in a RecyclerView and hands every row the current running total when it
 * binds. toggleSelection writes a checked-state list onto the notes by index, stores a new total
 * and redraws every row. Callers should change selections through it, because a row only sees the
 * total the adapter last stored.
 */
package com.solvano.android.view.pdp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.databinding.CreditMemoListBinding
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.util.CreditMemoClickListener

import java.util.ArrayList

class CreditMemoAdapter(
    private val orderTotal: Double,
    private val list : List<CreditNote>,
    private val creditMemoListener: CreditMemoClickListener<CreditNote>
) : RecyclerView.Adapter<CreditMemoViewHolder>() {
    lateinit var context: Context
    var creditNoteList: List<CreditNote>? = list
    /**
     * Starts as the order total. Each toggleSelection call replaces it, and the value is passed to
     * every bound row to decide whether a new selection is allowed.
     */
    private var updatedTotalPrice : Double = orderTotal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditMemoViewHolder {
         context = parent.context
        return CreditMemoViewHolder(
            CreditMemoListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }


    override fun onBindViewHolder(holder: CreditMemoViewHolder, position: Int) {
        // The !! throws if creditNoteList has been set to null while rows are still bound.
        holder.setModelDate(creditNoteList?.get(position)!!,creditMemoListener,updatedTotalPrice)
    }



    override fun getItemCount(): Int {
        return creditNoteList?.size ?: 0
    }

    /**
     * isChecked needs at least as many entries as creditNoteList, because entry i is read for note
     * i. For example, three notes with two flags throw IndexOutOfBoundsException.
     */
    fun toggleSelection (
        isChecked: ArrayList<Boolean>,
        totalPrice: Double,
    ) {
        if (creditNoteList != null && creditNoteList!!.isNotEmpty()) {
            for (i in 0 until creditNoteList!!.size) {
                creditNoteList?.get(i)?.isSelected = isChecked[i]
            }
        }
        updatedTotalPrice = totalPrice
        notifyDataSetChanged()
    }

}

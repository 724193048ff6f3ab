/*
 * Binds one credit note row. It fills the number, amounts and expiry texts, and disables the
 * checkbox for locked notes. On a tap it decides whether to report a select or deselect to the
 * CreditMemoClickListener. The selection state is copied into a local that the click lambda flips,
 * so repeated taps alternate between reports without a rebind.
 */
package com.solvano.android.view.pdp.adapter

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.databinding.CreditMemoListBinding
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.util.CreditMemoClickListener

class CreditMemoViewHolder(
    private val viewBinding: CreditMemoListBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelDate(
        data: CreditNote,
        creditMemoListener: CreditMemoClickListener<CreditNote>,
        orderTotal: Double,

    ) {
        viewBinding.data = data
        viewBinding.listener = creditMemoListener
        // The position is captured when the row binds. If the row later moves without being
        // rebound, this value is out of date.
        viewBinding.position = adapterPosition

        viewBinding.cbCreditId.text = "#" + data.creditNoteNumber
        viewBinding.cbCreditMemoPrice.text = "\u20B9" + data.creditNoteAmount
        viewBinding.cbCreditMemoOrgPrice.text = "Original Amount: " + "\u20B9" + data.creditNoteAmount
        viewBinding.cbCreditMemoBalPrice.text = "Balance Amount: " + "\u20B9" + data.creditNoteBalanceAmount
        viewBinding.cbExpireTime.text = "Expires on: " + data.expireDateTime

        if (data.isLocked) {
            viewBinding.cbCreditMemoIsLocked.visibility = View.VISIBLE
            viewBinding.cbCreditMemo.isEnabled = false
        } else {
            viewBinding.cbCreditMemoIsLocked.visibility = View.GONE
            viewBinding.cbCreditMemo.isEnabled = true
        }
        // The click lambda below captures this local copy and flips it on each tap.
        // data.isSelected is not changed here.
        var isSelected = data.isSelected
        viewBinding.cbCreditMemo.isChecked = data.isSelected

        val holder: CreditMemoViewHolder = this
        // Deselecting is always accepted. Selecting needs orderTotal to be zero or more. On a
        // locked note the local flag still flips, but nothing is reported. For example, with
        // orderTotal -50.0 and an unselected note, the toast appears and the flag stays false.
        viewBinding.root.setOnClickListener {
            if (isSelected) {
                isSelected = false
                if (!data.isLocked)
                    creditMemoListener.onClickItem(data, holder.position, isSelected)
            } else {
                if (orderTotal >= 0) {
                    isSelected = true
                    if (!data.isLocked)
                        creditMemoListener.onClickItem(data, holder.position, isSelected)
                } else {
                    Toast.makeText(
                        MoEngageEvents.context,

                        "Your Credit Note Value is greater than Order Total ! ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }
}

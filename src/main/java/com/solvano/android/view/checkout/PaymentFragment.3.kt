package com.solvano.android.view.checkout

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.util.CreditMemoClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.CreditMemoAdapter
import com.solvano.android.viewmodel.CheckoutViewModel
import org.json.JSONArray
import org.json.JSONException

class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private lateinit var sp: PreferenceProvider

    private lateinit var listPaymentInstrument: ArrayList<PaymentInstrumentBody>
    private var paymentMethodId: String? = null
    private var paymentInstrumentId: String? = null
    private lateinit var paymentInstrumentBody: PaymentInstrumentBody
    private lateinit var creditMemoAdapter: CreditMemoAdapter
    private var texxt_balance: AppCompatTextView? = null
    private var total_cart_value: AppCompatTextView? = null
    private var btnApplyCash: AppCompatButton? = null
    private var progressDialog: ProgressDialog? = null

    private var selectedCreditNoteNumbers = ""
    private var c_appliedCreditNoteNumbers = ""
    private lateinit var creditPointsData: List<CreditNote>
    private var totalPrice = 0.0
    private var previoussOrderTotal = 0.0
    private val liselectedCash = ArrayList<Boolean>()
    private var creditMemoSeleted = false
    private var lastTotalPrice = 0.0
    private var orderTotal = 0.0

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(requireActivity())
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setMessage("")
        progressDialog!!.show()
    }

    private fun savingHideShow() {
        if (binding.layoutTotalSaving.visibility == View.GONE) {
            binding.layoutTotalSaving.visibility = View.VISIBLE
            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_up)
        } else {
            binding.layoutTotalSaving.visibility = View.GONE
            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_down)
        }
    }

    private fun initCashCreditAlertDialog() {

        val ids = ArrayList<String>() // ids=creditNoteNumber
        try {
            // The applied numbers are expected as a JSON array of objects with a
            // "creditNoteNumber" field. If the string is empty or not valid JSON, the exception is
            // caught and ids stays empty, so nothing is preselected.
            val jsonArray = JSONArray(c_appliedCreditNoteNumbers)
            val jsonLength = jsonArray.length()
            for (i in 0 until jsonLength) {
                val jsonObject = jsonArray.getJSONObject(i)
                val creditNoteNumber = jsonObject.get("creditNoteNumber")
                ids.add(creditNoteNumber.toString())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Resets the selection to one false entry per credit note. Entries are matched by index
        // with creditPointsData, so both must keep the same order and size.
        liselectedCash.clear()
        // The apply handler appends to this string, so it has to start empty each time the dialog
        // opens.
        selectedCreditNoteNumbers = ""
        for (i in creditPointsData.indices) {
            liselectedCash.add(false)
        }

        // Earlier choices are ticked again only once a credit memo has actually been applied.
        if (creditMemoSeleted) {
            for (i in creditPointsData.indices) {
                for (j in ids.indices) {
                    if (creditPointsData[i].creditNoteNumber == ids[j]) {
                        liselectedCash[i] = true
                    }
                }
            }
        }

        val creditMemoClickListener = object : CreditMemoClickListener<CreditNote> {
            override fun onClickItem(data: CreditNote, position: Int, isPriceAdded: Boolean) {
                if (isPriceAdded) {
                    // Assumes every credit note has a balance amount. The Float value is widened
                    // into the Double total.
                    totalPrice += data.creditNoteBalanceAmount?.toFloat()!!
                    liselectedCash[position] = true
                    if (texxt_balance != null) {
                        texxt_balance?.let {
                            it.text = "Selected Credit Note Value : \u20B9${
                                String.format(
                                    "%.2f", totalPrice
                                )
                            }"
                        }
                        previoussOrderTotal.minus(totalPrice).let {
                            total_cart_value?.let { it1 ->
                                val remainingPrice = previoussOrderTotal.minus(totalPrice)
                                // The payable amount is clamped at zero. For example, an order
                                // total of 1000.00 with notes of 300.00 and 800.00 selected gives
                                // a remainder of -100.00, which is shown as 0.00.
                                val finalPrice = if (remainingPrice > 0.0) {
                                    remainingPrice
                                } else {
                                    0.0
                                }
                                it1.text = "Total Amount Payable: \u20B9${
                                    String.format(
                                        "%.2f", finalPrice
                                    )
                                }"
                            }
                        }
                    }
                    // The adapter receives the unclamped remainder, which can be negative when the
                    // selected notes exceed the order total.
                    creditMemoAdapter.toggleSelection(
                        liselectedCash, previoussOrderTotal.minus(
                            totalPrice
                        )
                    )

                    // Apply becomes enabled after any toggle, including one that brings the total
                    // back to zero.
                    btnApplyCash?.isEnabled = true
                    btnApplyCash?.setBackgroundColor(Color.BLACK)
                } else {
                    totalPrice -= data.creditNoteBalanceAmount?.toFloat()!!
                    liselectedCash[position] = false
                    if (texxt_balance != null) {
                        texxt_balance?.let {
                            it.text = "Selected Credit Note Value : \u20B9${
                                String.format(
                                    "%.2f", totalPrice
                                )
                            }"
                        }
                        previoussOrderTotal.minus(totalPrice).let {
                            total_cart_value?.let { it1 ->
                                val remainingPrice = previoussOrderTotal.minus(totalPrice)
                                val finalPrice = if (remainingPrice > 0.0) {
                                    remainingPrice
                                } else {
                                    0.0
                                }
                                it1.text = "Total Amount Payable: \u20B9${
                                    String.format(
                                        "%.2f", finalPrice
                                    )
                                }"
                            }
                        }
                    }
                    creditMemoAdapter.toggleSelection(
                        liselectedCash, previoussOrderTotal.minus(
                            totalPrice
                        )
                    )

                    btnApplyCash?.isEnabled = true
                    btnApplyCash?.setBackgroundColor(Color.BLACK)
                }
            }

        }

        val applyCoupenDialog = Dialog(requireContext())
        applyCoupenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by tapping outside it or pressing back. Only the close
        // icon or the apply button closes it, and the close icon restores totalPrice.
        applyCoupenDialog.setCancelable(false)
        applyCoupenDialog.setContentView(R.layout.dialog_credit_memo)
        applyCoupenDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        btnApplyCash = applyCoupenDialog.findViewById<View>(R.id.btnApplyCash) as AppCompatButton

        val close_dialog = applyCoupenDialog.findViewById<View>(R.id.close_dialog) as ImageView
        texxt_balance = applyCoupenDialog.findViewById<View>(R.id.txt_total_price) as AppCompatTextView
        total_cart_value = applyCoupenDialog.findViewById<View>(R.id.txt_select_cash) as AppCompatTextView
        val rv_credit_point = applyCoupenDialog.findViewById<View>(R.id.rv_credit_point) as RecyclerView

        if (texxt_balance != null) {
            texxt_balance?.let {
                it.text = "Selected Credit Note Value : \u20B9${
                    String.format(
                        "%.2f", totalPrice
                    )
                }"
            }
            previoussOrderTotal.minus(totalPrice).let {
                total_cart_value?.let { it1 ->
                    val remainingPrice = previoussOrderTotal.minus(totalPrice)
                    val finalPrice = if (remainingPrice > 0.0) {
                        remainingPrice
                    } else {
                        0.0
                    }
                    it1.text = "Total Amount Payable: \u20B9${
                        String.format(
                            "%.2f", finalPrice
                        )
                    }"
                }
            }
        }

        creditMemoAdapter =
            CreditMemoAdapter(orderTotal, creditPointsData, creditMemoClickListener)
        rv_credit_point.adapter = creditMemoAdapter
        creditMemoAdapter.toggleSelection(
            liselectedCash, previoussOrderTotal.minus(
                totalPrice
            )
        )

        close_dialog.setOnClickListener {
            if (!creditMemoSeleted) {
                // If the dialog is closed without applying, the running total goes back to its
                // value before the dialog opened: zero if no memo was applied, otherwise the last
                // applied total.
                totalPrice = 0.0
            } else {
                totalPrice = lastTotalPrice
            }
            for (i in creditPointsData.indices) {
                liselectedCash.add(false)
            }
            applyCoupenDialog.dismiss()
        }

        // Stays disabled until the user toggles at least one note.
        btnApplyCash?.isEnabled = false
        btnApplyCash?.setOnClickListener {
            // A zero total means every note was deselected. In that case the existing payment
            // instrument is removed from the basket instead of a new one being created.
            if (totalPrice == 0.0) {
                cartViewModel.getDeleteBasketData(
                    sp.basketId!!,
                    paymentInstrumentId.orEmpty(),
                    RemoteConfigUtils.clientId
                )
            } else {

                val cbNumbers = ArrayList<String>()
                // Collects the numbers of the selected notes in list order. Each selected note
                // must have a non-null creditNoteNumber.
                for (i in 0 until liselectedCash.indices.count()) {
                    if (liselectedCash[i] == true) {
                        cbNumbers.add(creditPointsData[i].creditNoteNumber!!)
                    }
                }
                // Join the selected credit note numbers with "|"
                if (cbNumbers.isNotEmpty()) {
                    // The range covers every index, because dec().inc() returns the size
                    // unchanged. The items are joined with "|" and no trailing separator, so ["A",
                    // "B", "C"] becomes "A|B|C".
                    for (i in 0 until cbNumbers.size.dec().inc()) {
                        if (i == cbNumbers.size - 1) {
                            selectedCreditNoteNumbers += cbNumbers[i]
                            break
                        }
                        selectedCreditNoteNumbers += cbNumbers[i] + "|"
                    }
                }

                // Blocks the other payment actions while the instrument request is in flight.
                binding.clProgressBar.visible(true)
                binding.btnCod.isEnabled = false
                binding.btnContinue.isEnabled = false
                paymentMethodId = "CreditMemo"
                listPaymentInstrument.clear()
                // The amount sent is the full selected total. Unlike the displayed payable amount,
                // it is not clamped to the order total.
                paymentInstrumentBody = PaymentInstrumentBody(totalPrice, paymentMethodId)
                checkoutViewModel.createPaymentInstrument(
                    sp.basketId.toString(),
                    sp.storeId.toString(),
                    selectedCreditNoteNumbers,
                    paymentInstrumentBody
                )
            }
            // The dialog closes on both branches, whether the instrument is deleted or created.
            applyCoupenDialog.dismiss()
        }
        applyCoupenDialog.show()

    }

}

package com.solvano.android.view.checkout

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.razorpay.Checkout
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.ProceedToPaymentNew
import com.solvano.android.data.remote.eventtracking.ProceedToPaymentNewItem
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CheckoutViewModel
import org.json.JSONObject
import timber.log.Timber

class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private var orderTotal: Double = 0.0
    private var quantity: Double? = null
    private var productTotal: Double? = null
    private var local_loyalty_points: Int = 0
    private var cartAmount: String = ""
    private var cartItemData = ArrayList<ProceedToPaymentNewItem>()
    private lateinit var productsData: ArrayList<ProductItemsList>
    private lateinit var sp: PreferenceProvider
    private lateinit var paymentInstrumentBody: PaymentInstrumentBody
    private var listPaymentInstrument = ArrayList<PaymentInstrumentBody>()
    private var alertDialog: AlertDialog.Builder? = null
    private var paymentMethodId: String? = null
    private var paymentMethodZeroTotalId: String? = null

    private fun proceedToPayment() {
        listPaymentInstrument.clear()
        // A zero total is sent with paymentMethodZeroTotalId; any other total goes to Razorpay.
        paymentInstrumentBody = if (orderTotal == 0.0 || orderTotal == 0.0) {
            PaymentInstrumentBody(orderTotal, paymentMethodZeroTotalId)
        } else {
            PaymentInstrumentBody(orderTotal, "Razorpay")
        }
        // This is set to "Razorpay" on both branches, including a zero total.
        paymentMethodId = "Razorpay"
        checkoutViewModel.createPaymentInstrument(
                sp.getBasketId().toString(), sp.getStoreId().toString(), "", paymentInstrumentBody
        )
    }

    /**
     * Must run before proceedToPayment or startPayment, since both read the lateinit sp.
     */
    private fun initialize() {
        alertDialog = AlertDialog.Builder(requireContext())
        sp = PreferenceProvider(requireContext())

        binding.cbLoyalty.isChecked = sp.getIsLoyaltyEnabled()
        // Both branches save the new state and re-query redeemability with the same points.
        binding.cbLoyalty.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sp.setIsLoyaltyEnabled(isChecked)
                accountViewModel.getIsRedeemable(local_loyalty_points.toString(), sp.getMobileNumber().toString())
            } else {
                sp.setIsLoyaltyEnabled(isChecked)
                accountViewModel.getIsRedeemable(local_loyalty_points.toString(), sp.getMobileNumber().toString())

            }
        }
    }

    private fun startPayment(razorPayOrderId: String) {
        binding.clProgressBar.visible(true)
        try {
            var slots: String? = ""
            var slotsDates: String? = ""
            var slotsPrices: String? = ""
            // Each value gets a trailing ", ", so products A and B give "A, B, ". An empty list
            // leaves all three as "".
            productsData.forEach {
                slots += (it.productName ?: "") + ", "
                slotsDates += (it.cBrand ?: "") + ", "
                slotsPrices += "${it.price ?: ""}, "
            }
            firebaseAnalyticsHelper.fireEventAddPaymentInfo(
                    "NA", "NA", "NA", slots,
                    slotsDates, "NA", "NA", "NA",
                    slotsPrices, quantity.toString(), "INR", cartAmount.toDouble(), sp.getShippingId().toString(), "slotted", Constants.DELIVERY_PRICE.toString(),
                    binding.etCouponCode.text.toString(), productTotal, orderTotal
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // cartItemData is not cleared here, so each call appends after the items from earlier
            // calls.
            productsData.forEach {
                val itemName: String? = it.productName
                val itemBrand: String? = it.cBrand
                val itemPrice: String = it.price.toString()
                val itemImage: String = it.cCartproductimages?.large.toString()
                val items = ProceedToPaymentNewItem(itemName, itemBrand, itemPrice, itemImage)
                cartItemData.add(items)
            }
            vmmEventsHelper.fetchClickData(sp, Method(proceedToPaymentNew = ProceedToPaymentNew(binding.etCouponCode.text.toString(), Constants.DELIVERY_PRICE.toString(), cartAmount.toString(), local_loyalty_points.toString(), orderTotal.toString(), binding.txtTotalSavingsAmt.text.toString(), sp.getBasketId().toString(), cartItemData)), "PROCEED_TO_PAYMENT", "Payment Screen")
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("VMM-Event-Exception-PAYMENT-3: $ex")
        }
        val activity: Activity = requireActivity()
        val co = Checkout()
        co.setKeyID(Constants.RAZOR_PAY_KEY_ID)
        try {
            binding.clProgressBar.visible(true)
            // Razorpay expects the amount in paise
            val amount = Math.round(orderTotal * 100).toInt()
            val options = JSONObject()
            options.put("name", "Sample Store")
            options.put("currency", "INR")
            options.put("order_id", razorPayOrderId)
            options.put("amount", amount)

            val retryObj = JSONObject()
            // Retry is turned off, so a failed attempt ends the checkout instead of offering
            // another try.
            retryObj.put("enabled", false)
            retryObj.put("max_count", 1)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // Email is prefilled only when stored and non-empty. Contact is always sent, and a
            // null number becomes "null".
            if (!sp.getUserEmail().isNullOrEmpty()) {
                prefill.put("email", sp.getUserEmail().toString())
            }
            prefill.put("contact", sp.getMobileNumber().toString())

            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: Exception) {
            fireBaseLogException("Error in payment", e)
            requireView().snackBar("Error in payment: ${e.message}")
            Timber.e(e.message.toString())
            // The progress bar is hidden only on failure; after open() succeeds it stays visible.
            binding.clProgressBar.visible(false)
        }
    }
}

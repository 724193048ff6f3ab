package com.solvano.android.view.checkout

import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.Checkout
import com.solvano.android.R
import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CouponItemsItem
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CheckoutViewModel
import retrofit2.Response
import timber.log.Timber
import java.io.UnsupportedEncodingException

class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private lateinit var sp: PreferenceProvider
    private lateinit var alertDialog: AlertDialog.Builder

    private var productTotal: Double? = null

    private var orderTotal = 0.0
    private var orderId: String? = null
    private var paymentInstrumentId: String? = null
    private var paymentMethodId: String? = null
    private lateinit var authorizePaymentBody: AuthorizePaymentBody
    private var couponId: String? = null
    private var isCouponAdded = false
    private var listPaymentBody: ArrayList<AuthorizePaymentBody> = ArrayList()
    private var cartAmount: String = ""
    private var deliveryMethod: String? = null

    private lateinit var productsData: ArrayList<ProductItemsList>
    private var quantity: Double? = null

    var progressDialog: ProgressDialog? = null

    /**
     * Marks the coupon as added and switches the button to remove even though it is reported not
     * applied. The couponId kept here is what the confirm dialog passes to deleteCoupon.
     */
    private fun inValidCoupon(couponField: CouponItemsItem?) {
        try {
            binding.txtCoupon.visibility = View.VISIBLE
            binding.txtCoupon.text = getString(R.string.payment_coupon_not_applied)
            binding.txtCoupon.setTextColor(resources.getColor(R.color.red))
            isCouponAdded = true
            binding.etCouponCode.isEnabled = false
            binding.txtCouponApply.text = getString(R.string.payment_coupon_remove)

            binding.etCouponCode.setTextColor(resources.getColor(R.color.dark_green))
            couponField?.code?.let {
                binding.etCouponCode.setText(it)
            }
            couponField?.couponItemId?.let {
                couponId = it
            }
        } catch (e: Exception) {

        }
    }

    private fun setProgressAnimate() {
        val progressAnimator = ObjectAnimator.ofInt(binding.progressBarLine1, "progress", 0, 100)
        // The duration matches the 1200 ms delay below, so the step icons change just as the bar
        // reaches 100.
        progressAnimator.duration = 1200
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.start()
        // Switch the step indicators once the progress animation has finished
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivStep1.setImageResource(R.drawable.ic_circle_no_border)
            binding.ivStep2.setImageResource(R.drawable.ic_circle_border)
        }, 1200)
    }

    /**
     * Shares the one builder with the credit dialog, so each call sets the message and both
     * buttons again before showing.
     */
    private fun initAlertDialog(alertMsg: Int) {
        alertDialog.setMessage(alertMsg)
        alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
            getCheckoutViewModel().deleteCoupon(
                sp.basketId.toString(), couponId.toString(),
                sp.storeId.toString()
            )
        }
        alertDialog.setNegativeButton(R.string.alert_no, null)
        alertDialog.show()

    }

    // remove credit
    private fun removeCReditApplyDialog(s: String, basketData: Response<BasketData>) {
        alertDialog.setMessage(R.string.alert_msg_credit_remove)
        alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
            getCartViewModel().getBasketItems(sp.basketId.toString(), sp.storeId.toString())
        }
        alertDialog.setNegativeButton("", null)
        alertDialog.show()
    }

    private fun removeCReditAlertDialog(s: String, res: Response<BasketData>) {
        getCartViewModel().getBasketItems(sp.basketId.toString(), sp.storeId.toString())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears Razorpay Checkout's stored user data whenever this fragment is destroyed.
        Checkout.clearUserData(requireContext())
    }


    private fun failOrder() {
        // Cleared before sending, so no earlier bodies remain in the list.
        listPaymentBody.clear()
        authorizePaymentBody = AuthorizePaymentBody(orderTotal, paymentMethodId)
        getCheckoutViewModel().authorizePaymentInstrument(
            orderId.toString(),
            paymentInstrumentId.toString(), sp.storeId.toString(), "","","",
            authorizePaymentBody, false
        )
    }

    private fun logMoEngageEventPaymentCancelled() {
       try {
            var productNames=""
            for (i in productsData) {
                // Each name is followed by ", ", so ["A", "B"] gives "A, B, ". A missing name adds
                // an empty entry.
                productNames += "${i.productName ?: ""}, "

            }
           // Only "101" and "102" set deliveryMethod. Any other shippingId keeps the previous
           // value, which may still be null.
           if(sp.shippingId == "101"){
               deliveryMethod = "Express"
           } else if (sp.shippingId == "102") {
               deliveryMethod = "Slotted"
           }

           MoEngageEvents.paymentCancelled(
               productNames,quantity,productTotal,productTotal,orderTotal,deliveryMethod)
       }
        catch (e: Exception) {
            Timber.e("logEventPaymentCancelled: " + e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun logOrderSuccessEvent() {
        try {
            if(sp.shippingId == "101"){
                deliveryMethod = "Express"
            } else if (sp.shippingId == "102") {
                deliveryMethod = "Slotted"
            }
            var productNames=""
            var brandNames=""
            for (i in productsData) {
                productNames += "${i.productName ?: ""}, "
                brandNames += "${i.cBrand ?: ""}, "
            }
            getFirebaseAnalyticsHelper().fireEventOrderConfirmation(
                "NA",
                "NA",
                productsData[0].itemId.toString(),
                productNames,
                brandNames,
                "NA",
                "NA",
                "NA",
                productsData[0].price.toString(),
                productsData[0].quantity.toString(),
                "INR",
                sp.shippingId.toString(),
                deliveryMethod,
                Constants.DELIVERY_PRICE.toString(),
                binding.etCouponCode.text.toString(),
                orderId.toString(),
                cartAmount.toDouble(),
                "NA",
                productTotal,
                orderTotal
            )

        } catch (e: Exception) {
            e.printStackTrace()
            println("--srt--logexception-ordersuccess--" + e)
        }
    }


    /**
     * Input must be valid Base64. decode runs before the try, so only a failed UTF-8 conversion
     * falls back to returning an empty string.
     */
    private fun decodeString(encodedString: String): String {

        val data: ByteArray = Base64.decode(encodedString, Base64.DEFAULT)
        var text = ""
        try {
            text = String(data, charset("UTF-8"))

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (t: Throwable) {

        }
        return text
    }


}

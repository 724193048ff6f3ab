package com.solvano.android.view.checkout

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.BasketData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CheckoutViewModel
import retrofit2.Response
import timber.log.Timber

class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>()
{

    private var couponId: String? = null
    private lateinit var sp: PreferenceProvider

    private var pointsCurrencyRatio=0.0
    private var minRedeemableLoyaltyPoint=0
    private var isRedeemable=false
    private var cartAmount: String?=null
    private var isCouponAdded=false
    private var previoussOrderTotal=0.0
    private var orderTotal = 0.0
    private var points_redeem_value=0.0

    /**
     * Fills the payment summary from the basket response. The body is asserted non-null, so a
     * response without a body throws before any view is updated.
     */
    private fun settingData(response: Response<BasketData>) {

        if (response.body()!!.productSubTotal != null) {
            val productSubTotal =
                response.body()?.productSubTotal?.let { String.format("%.02f", it) }

            binding.txtCartAmount.text = "₹$productSubTotal"

        } else {
            binding.txtCartAmount.text = "₹0.00"
        }

        // The presence check is on basePrice, but the text shows price.
        if (response.body()!!.shippingItems?.get(0)?.basePrice != null) {
            val shippingBasePrice = response.body()?.shippingItems?.get(0)?.price?.let { String.format("%.02f", it) }
            binding.txtDeliveryAmt.text = "₹$shippingBasePrice"
            val shippingTotal = response.body()?.shippingTotal?.let { String.format("%.02f", it) }
            binding.txtSavedFare.text = "Delivery Fee: ₹$shippingTotal"
        } else {
            binding.txtDeliveryAmt.text = "₹0.00"
            binding.txtSavedFare.text = "₹0.00"
        }

        if (response.body()!!.taxTotal != null) {
            val taxTotal = response.body()?.taxTotal?.let { String.format("%.02f", it) }

            binding.txtTotalTaxAmt.text = "₹$taxTotal"
        } else {
            binding.txtTotalTaxAmt.text = "₹0.00"
        }

        // savedCost is parsed from its string form, and the savings row appears only when it is
        // strictly above zero.
        if (response.body()!!.savedCost != null && response.body()!!.savedCost.toString()
                .toDouble() > 0.0) {
            val savingsTotal = response.body()?.savedCost?.let { String.format("%.02f", it) }

            binding.txtTotalSavingsAmt.text = "- ₹$savingsTotal"
            binding.txtTotalSavings.visible(true)
            binding.txtTotalSavingsAmt.visible(true)
        } else {
            binding.txtTotalSavingsAmt.text = "₹0.00"
            binding.txtTotalSavings.visible(false)
            binding.txtTotalSavingsAmt.visible(false)
        }

        // Subtotal = product subtotal + first shipping price − saved cost. For example, 500 + 40 −
        // 50 = 490.
        val productSubTotal =
            response.body()?.productSubTotal?.toString()?.toDouble()?.plus(response.body()?.shippingItems?.get(0)?.price.toString().toDouble())?.minus(response.body()?.savedCost.toString().toDouble())

        // Rounds to two decimals, so 489.999 becomes "490.00". previoussOrderTotal keeps this
        // rounded value, not the raw sum.
        val finalSubtotal = String.format("%.02f", productSubTotal)
        binding.txtSubTotalAmt.text = "₹ $finalSubtotal"
        previoussOrderTotal=finalSubtotal.toDouble()

        if (response.body()!!.orderTotal != null) {
            orderTotal = response.body()!!.orderTotal as Double
            val totalAmount = response.body()?.orderTotal?.let { String.format("%.02f", it) }

            binding.txtTotalAmt.text = "₹ $totalAmount"
            binding.txtTotalAmount.text = "₹ $totalAmount"
            // When orderTotal is null, cartAmount keeps its earlier value while both total views
            // show 0.00.
            cartAmount = totalAmount
        } else {
            binding.txtTotalAmt.text = "₹ 0.00"
            binding.txtTotalAmount.text = "₹ 0.00"
        }

        //coupon code
        if (response.body()?.couponItems != null) {

            // first coupon that is applied or has no applicable promotion, else the first one
            var position = 0

            // Picks the first coupon whose status is "applied" or "no_applicable_promotion",
            // compared case-insensitively. If neither matches, position stays 0.
            for (i in 0 until response.body()?.couponItems?.size!!)
            {
                if (response.body()?.couponItems?.get(i)?.statusCode.equals("applied", true)) {
                    position = i
                    break
                } else if (response.body()?.couponItems?.get(i)?.statusCode.equals("no_applicable_promotion",
                        true)
                ) {
                    position = i
                    break
                }

            }
            val status = response.body()?.couponItems?.get(position)?.statusCode
            Timber.d("--srt--coupon-pos--$status")

            if (response.body()?.couponItems?.get(position)?.statusCode.equals("applied", true)) {

                // A coupon that brings the subtotal to exactly 0.0 leaves nothing to redeem
                // against. A checked loyalty box is cleared and disabled, and the basket is
                // reloaded with "false" because the box is unchecked before its state is read.
                if (productSubTotal != null && productSubTotal.equals(0.0))
                {
                    if (binding.cbLoyalty.isChecked) {
                        sp.isLoyaltyEnabled = false
                        binding.cbLoyalty.isChecked = false
                        binding.cbLoyalty.isEnabled = false
                        cartViewModel.getLoyaltyAppliedBasketItems(
                            sp.basketId.toString(),
                            sp.storeId.toString(),
                            binding.cbLoyalty.isChecked.toString()
                        )
                    } else {
                        binding.cbLoyalty.isEnabled = false
                    }
                } else {
                    // Only ever enables the box here. A box already disabled while isRedeemable is
                    // false stays disabled.
                    if (isRedeemable) {
                        binding.cbLoyalty.isEnabled = true
                    }
                }
                isCouponAdded = true
                // With no couponItemId, couponId keeps whatever value it had before.
                if (response.body()?.couponItems?.get(position)?.couponItemId != null) {
                    couponId = response.body()?.couponItems?.get(position)?.couponItemId

                }
                binding.txtCoupon.visibility=View.VISIBLE
                binding.txtCoupon.text = getString(R.string.payment_coupon_applied)
                binding.txtCoupon.setTextColor(resources.getColor(R.color.dark_green))

                binding.etCouponCode.setTextColor(resources.getColor(R.color.dark_green))

                if (response.body()?.couponItems?.get(position)?.code != null) {
                    binding.etCouponCode.setText(response.body()?.couponItems?.get(position)?.code)

                }
                binding.etCouponCode.setEnabled(false)
                binding.txtCouponApply.text = getString(R.string.payment_coupon_remove)


            } else if (response.body()?.couponItems?.get(position)?.statusCode.equals("no_applicable_promotion", true)) {
                inValidCoupon(response.body()?.couponItems?.get(position))
            }

        } else {
            if (isRedeemable) {
                binding.cbLoyalty.isEnabled = true
            }
        }

        // Any exception while rendering the discount rows is swallowed without logging, leaving
        // the rows in whatever state they had reached.
        try {
            val totalDiscounts=   response.body()?.c_totalDiscounts
            // A row is hidden only for an empty value or the exact string "0.00". Other zero
            // spellings such as "0.0" still show the row.
            if(totalDiscounts?.finalSavings.isNullOrEmpty()|| totalDiscounts?.finalSavings.equals("0.00"))
            {
                binding.txtTotalSavingAmt.visibility=View.GONE
                binding.txtTotalSaving.visibility=View.GONE
                binding.imgTotalSavingChevron.visibility=View.GONE
                binding.layoutTotalSavingTile.visibility=View.GONE
            }else
            {
                binding.txtTotalSavingAmt.text="₹"+totalDiscounts?.finalSavings
                binding.txtTotalSavingAmt.visibility=View.VISIBLE
                binding.txtTotalSaving.visibility=View.VISIBLE
                binding.imgTotalSavingChevron.visibility=View.VISIBLE
                binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_down)
                binding.layoutTotalSavingTile.visibility=View.VISIBLE
            }

            if(totalDiscounts?.totalProductLevelDiscount.isNullOrEmpty()|| totalDiscounts?.totalProductLevelDiscount.equals("0.00"))
            {
                binding.txtProductDiscountAmount.visibility=View.GONE
                binding.txtProductDiscount.visibility=View.GONE
            }else
            {
                binding.txtProductDiscountAmount.text="₹"+totalDiscounts?.totalProductLevelDiscount
                binding.txtProductDiscountAmount.visibility=View.VISIBLE
                binding.txtProductDiscount.visibility=View.VISIBLE
            }

            if(totalDiscounts?.totalCartDiscountPrice.isNullOrEmpty()|| totalDiscounts?.totalCartDiscountPrice.equals("0.00"))
            {
                binding.txtCartDiscountAmt.visibility=View.GONE
                binding.txtCartDiscount.visibility=View.GONE
            }else
            {
                binding.txtCartDiscountAmt.text="₹"+totalDiscounts?.totalCartDiscountPrice
                binding.txtCartDiscountAmt.visibility=View.VISIBLE
                binding.txtCartDiscount.visibility=View.VISIBLE
            }


            if(totalDiscounts?.totalCouponOnlyProductDiscount.isNullOrEmpty()|| totalDiscounts?.totalCouponOnlyProductDiscount.equals("0.00"))
            {
                binding.txtCouponDiscountAmt.visibility=View.GONE
                binding.txtCouponDiscount.visibility=View.GONE
            }else
            {
                binding.txtCouponDiscountAmt.text="₹"+totalDiscounts?.totalCouponOnlyProductDiscount
                binding.txtCouponDiscountAmt.visibility=View.VISIBLE
                binding.txtCouponDiscount.visibility=View.VISIBLE
            }
        }catch (ex: Exception)
        {

        }

        // LOYALITY DISCOUNT TEXT
        try {
            if (response.body()!!.productSubTotal != null && response.body()!!.shippingItems?.get(0)
                    ?.price != null) {
                // Same formula as the displayed subtotal, but unrounded. The comparisons below
                // therefore use the raw sum.
                val finalBasketPrice =
                    (response.body()!!.productSubTotal!!.toString()
                        .toDouble() + response.body()!!.shippingItems?.get(0)?.price!!.toString()
                            .toDouble()) - response.body()!!.savedCost.toString()
                        .toDouble()
                val finalBasketPriceStr = String.format("%.02f", finalBasketPrice)
                val pointsRedeemValueStr = String.format("%.02f", points_redeem_value)




                //Scenario - 1
                if (finalBasketPrice == points_redeem_value) {
                    if (binding.cbLoyalty.isChecked)
                        binding.cbLoyalty.text =
                            resources.getString(R.string.payment_loyalty) + " Rs " + pointsRedeemValueStr

                    if (binding.cbLoyalty.isChecked)
                        binding.txtLoyaltyAmt.text = "- ₹ $pointsRedeemValueStr"
                    else
                        binding.txtLoyaltyAmt.text = "- ₹ 0.00"

                } else if (finalBasketPrice > points_redeem_value) {
                    binding.cbLoyalty.text =
                        resources.getString(R.string.payment_loyalty) + " Rs " + pointsRedeemValueStr

                    if (binding.cbLoyalty.isChecked)
                        binding.txtLoyaltyAmt.text = "- ₹ $pointsRedeemValueStr"
                    else
                        binding.txtLoyaltyAmt.text = "- ₹ 0.00"

                } else if (finalBasketPrice < points_redeem_value) {
                    binding.cbLoyalty.text =
                        resources.getString(R.string.payment_loyalty) + " Rs " + finalBasketPriceStr

                    if (binding.cbLoyalty.isChecked)
                        binding.txtLoyaltyAmt.text = "- ₹ $finalBasketPriceStr"
                    else
                        binding.txtLoyaltyAmt.text = "- ₹ 0.00"

                }

                if(isRedeemable)
                {
                    // Converts the basket price into the points it would need. For example, 490.00
                    // / 0.25 = 1960 points, and redemption is switched off when that is below the
                    // minimum. With a ratio of 0.0 and a positive price the result is Infinity, so
                    // this check never fires.
                    val totalPoints= (finalBasketPrice/pointsCurrencyRatio)
                    if (totalPoints < minRedeemableLoyaltyPoint) {
                        // The basket is only requested again when a coupon is present and loyalty
                        // was checked. Otherwise only the local preference and the views are
                        // reset.
                        if (response.body()?.couponItems != null && binding.cbLoyalty.isChecked) {
                            sp.isLoyaltyEnabled = false
                            binding.cbLoyalty.isChecked = false
                            binding.cbLoyalty.isEnabled = false
                            // isChecked was cleared just above, so this request always sends
                            // "false".
                            cartViewModel.getLoyaltyAppliedBasketItems(
                                sp.basketId.toString(),
                                sp.storeId.toString(),
                                binding.cbLoyalty.isChecked.toString()
                            )
                            binding.txtLoyaltyAmt.text = "- ₹ 0.00"
                            binding.cbLoyalty.text =
                                resources.getString(R.string.payment_loyalty)
                        } else {
                            sp.isLoyaltyEnabled = false
                            binding.cbLoyalty.isChecked = false
                            binding.cbLoyalty.isEnabled = false
                            binding.txtLoyaltyAmt.text = "- ₹ 0.00"
                            binding.cbLoyalty.text = resources.getString(R.string.payment_loyalty)
                        }
                    }
                }
            } else {
                // Without a product subtotal or shipping price, the label gets no amount and the
                // loyalty deduction reads zero.
                binding.cbLoyalty.text = resources.getString(R.string.payment_loyalty) + " "
                binding.txtLoyaltyAmt.text = "- ₹ 0.00"
            }
        } catch (e: Exception) {

            // Failures in the loyalty block are both reported as a logged exception and added to
            // the Crashlytics breadcrumb log.
            fireBaseLogException("productSubTotal and basePrice exception", e)
            FirebaseCrashlytics.getInstance().log("productSubTotal and basePrice exception")
        }
    }

}

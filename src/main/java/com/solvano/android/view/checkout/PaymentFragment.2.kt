package com.solvano.android.view.checkout

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.Checkout
import com.solvano.android.R
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.PaymentSuccess
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.model.orders.PatchOrderBody
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CheckoutViewModel
import timber.log.Timber

/**
 * Checkout payment screen. It loads basket, loyalty, credit memo and payment methods, then chains
 * payment instrument, order creation, patch or authorize, and confirmation. State lives in mutable
 * fields shared between LiveData callbacks, so the order in which responses arrive decides each
 * step.
 */
class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private lateinit var authorizePaymentBody: AuthorizePaymentBody
    private lateinit var couponBody: CouponBody
    private var couponId: String? = null
    private var creditMemoSeleted = false
    private var creditPointsData: List<CreditNote>? = null
    private var isCouponAdded = false
    private var isCustomerAuthorizdForCodPayment = false
    private var isMinRedeeemableoaded = false
    private var isRedeemable = false
    private var lastTotalPrice = 0.0
    private var local_loyalty_points = 0
    private var minRedeemableLoyaltyPoint = 0
    private lateinit var orderCreationBody: OrderCreationBody
    private var orderId: String? = null
    private var orderTotal = 0.0
    private lateinit var paymentInstrumentBody: PaymentInstrumentBody
    private var paymentInstrumentId: String? = null
    private var paymentMethodId: String? = null
    private var paymentMethodZeroTotalId: String? = null
    private var points = 0
    private var pointsCurrencyRatio = 0.0
    private var points_redeem_value = 0.0
    private var productTotal: Double? = null
    private var productsData: ArrayList<ProductItemsList>? = null
    private var quantity: Double? = null
    private var razorPayOrderId: String? = null
    private lateinit var sp: PreferenceProvider
    private var totalPrice = 0.0
    private var updatefromBasket = false
    private var c_appliedCreditNoteNumbers = ""
    private var listPaymentInstrument = ArrayList<PaymentInstrumentBody>()
    private var listorder = ArrayList<OrderCreationBody>()
    private var listCoupon = ArrayList<CouponBody>()
    private var listPaymentBody = ArrayList<AuthorizePaymentBody>()
    /**
     * Matched ignoring case against the server's applicable payment method ids in
     * paymentMethodData.
     */
    private val paymentRazorId: String
    private val paymentZeroTotalId: String


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = checkoutViewModel
        binding.clProgressBar.visible(true)
        binding.layoutPayment.visible(false)
        binding.layoutBottomPayment.visible(false)
        // The "amount" argument sets only the first COD visibility. Each basket load replaces it
        // based on c_isCodEligible.
        if (arguments?.getBoolean("amount") == true) {
            binding.btnCod.visibility = View.VISIBLE
        } else {
            binding.btnCod.visibility = View.GONE
        }
        // Preloads the Razorpay checkout before payment starts so the payment sheet opens without
        // loading its resources at that moment.
        Checkout.preload(activity?.applicationContext)
        initialize()
        binding.btnContinue.setOnClickListener {
            // A zero total covered by a credit memo skips the payment instrument and creates the
            // order directly, with no payment method arguments. A blank GST number sends a false
            // flag and an empty string.
            if (paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) {
                listorder.clear()
                orderCreationBody = OrderCreationBody("${sp.basketId}")
                // sp.gstNumber is compared with "" exactly; any other value, including a null one
                // that the template turns into "null", takes the GST branch.
                if (sp.gstNumber == "") {
                    checkoutViewModel.createOrder("${sp.storeId}", false,
                            "", orderCreationBody,null,null)
                } else {
                    checkoutViewModel.createOrder("${sp.storeId}", true,
                            "${sp.gstNumber}", orderCreationBody,null,null)
                }
            } else {
                // With loyalty checked, payment waits for a fresh redeemability check.
                // isRedeemableDataPayment calls proceedToPayment only if points are still
                // redeemable.
                if (binding.cbLoyalty.isChecked) {
                    accountViewModel.getIsRedeemableAtPayment(
                            "$local_loyalty_points",
                            "${sp.mobileNumber}"
                    )

                } else {
                    proceedToPayment()
                }
            }
        }
        // paymentMethodId must be "COD" before the instrument call, because paymentInstrumentData
        // routes to createOrderCOD1 on that value. Both buttons stay disabled until a later
        // response re-enables them, which blocks double submission.
        binding.btnCod.setOnClickListener {
            if (paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) {
                listorder.clear()
                orderCreationBody = OrderCreationBody("${sp.basketId}")
                if (sp.gstNumber == "") {
                    checkoutViewModel.createOrder("${sp.storeId}", false,
                            "", orderCreationBody,null,null)
                } else {
                    checkoutViewModel.createOrder("${sp.storeId}", true,
                            "${sp.gstNumber}", orderCreationBody,null,null)
                }
            } else {
                binding.clProgressBar.visible(true)
                binding.btnCod.isEnabled = false
                binding.btnContinue.isEnabled = false
                paymentMethodId = "COD"

                listPaymentInstrument.clear()
                // A zero total uses the zero-total method id from paymentMethodData. That id is
                // null if the server list did not contain it.
                paymentInstrumentBody =
                        if (orderTotal == 0.0) PaymentInstrumentBody(orderTotal,
                                paymentMethodZeroTotalId)
                        else PaymentInstrumentBody(orderTotal, paymentMethodId)
                checkoutViewModel.createPaymentInstrument(
                        "${sp.basketId}",
                        "${sp.storeId}",
                        "",
                        paymentInstrumentBody
                )
            }
        }

        binding.layoutTotalSavingTile.setOnClickListener {
            savingHideShow()

        }
        binding.txtTotalSaving.setOnClickListener {
            savingHideShow()
        }

        binding.txtClickHere.setOnClickListener {
            initCashCreditAlertDialog()
        }

        binding.txtRemoveHere.setOnClickListener {

            // Removing the credit memo deletes the basket payment instrument, or sends an empty id
            // when none is known. sp.basketId must be set, or !! throws. deleteBasketData reloads
            // the basket on success.
            cartViewModel.getDeleteBasketData(
                    sp.basketId!!,
                    paymentInstrumentId ?:"",
                    RemoteConfigUtils.clientId
            )
        }

        binding.txtCouponApply.setOnClickListener {
            (requireActivity() as Activity).hideKeyboard()
            // Once a coupon is applied, the same button asks before removing it. The message
            // differs when a credit memo is also applied.
            if (binding.etCouponCode.getText().isNullOrEmpty()) {
                requireView().snackBar("Please enter coupon code")
            } else {
                if (!isCouponAdded) {
                    listCoupon.clear()
                    couponBody = CouponBody("${binding.etCouponCode.getText()}")
                    checkoutViewModel.applyCoupon("${sp.basketId}", "${sp.storeId}", couponBody)
                }else {
                    if (creditMemoSeleted)
                        initAlertDialog(R.string.alert_msg)
                    else
                        initAlertDialog(R.string.alert_remove_msg)
                }
            }

        }

        // These requests run in parallel. The loyalty request starts loyaltyData, then the
        // redeemability and minimum-points checks, then a basket reload with the checkbox state.
        accountViewModel.getLoyaltyInfo("${sp.mobileNumber}")

        checkoutViewModel.getcrediMemoInfo("${sp.customerNo}")
        checkoutViewModel.getPaymentMethods("${sp.basketId}", "${sp.storeId}")
        cartViewModel.basketData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    if (it.value.isSuccessful && it != null) {
                        quantity = it?.value?.body()?.cTotalproductcount?.toDouble()
                        productTotal = it?.value?.body()?.productTotal
                        // RAZOR_PAY_KEY_ID is a shared global and is replaced on every successful
                        // basket load. If the config is null, the template passes the text "null"
                        // to decodeString.
                        Constants.RAZOR_PAY_KEY_ID =
                                decodeString("${it.value?.body()?.cRazorpayConfigs?.razorpayKeyId}")
                        settingData(it.value)
                        // productItems must be non-null here, because a null value makes this cast
                        // throw.
                        productsData = it.value.body()?.productItems as ArrayList<ProductItemsList>
                        binding.layoutPayment.visible(true)
                        binding.layoutBottomPayment.visible(true)
                        setProgressAnimate()
                        it?.value?.body()?.let {
                            // Only the first payment instrument's id is kept; later ones are
                            // ignored.
                            if (it?.paymentInstruments != null && it?.paymentInstruments?.size!! > 0) {
                                paymentInstrumentId =
                                        "${it.paymentInstruments?.get(0)?.paymentInstrumentId}"
                            }
                        }

                        it.value.body()!!.let {
                            // c_isCodEligible must be present, or !! throws. INVISIBLE keeps the
                            // button's space, unlike the GONE used when the screen opens.
                            if (it?.c_isCodEligible!!) {
                                binding.btnCod.visibility = View.VISIBLE
                            } else {
                                binding.btnCod.visibility = View.INVISIBLE
                            }
                        }
                        it.value.body()!!.let {
                            // An applied credit memo sets paymentMethodId to "CreditMemo", which
                            // the buttons and order observers test to settle zero-total orders. If
                            // the redemption amount is null, the loyalty text shows "null". If it
                            // is present, the shipping redemption amount must be too, or !!
                            // throws.
                            if (it?.c_isCreditMemoApplied!!) {
                                binding.txtCreditAmt.visibility = View.VISIBLE
                                binding.txtRemoveHere.visibility = View.VISIBLE
                                binding.txtCreditAmt.text =
                                        "- ₹" + "${it.c_creditMemoTotalCapturedAmount}"

                                creditMemoSeleted = it?.c_isCreditMemoApplied!!
                                c_appliedCreditNoteNumbers = it?.c_appliedCreditNoteNumbers!!
                                totalPrice = it?.c_creditMemoTotalCapturedAmount!!
                                lastTotalPrice = it?.c_creditMemoTotalCapturedAmount!!
                                paymentMethodId = "CreditMemo"
                                if (binding.cbLoyalty.isChecked) {
                                    binding.cbLoyalty.text = resources.getString(
                                            R.string.payment_loyalty
                                    ) + " Rs " + if (it?.c_capillaryLoyaltyRedemptionAmount != null) it.c_capillaryLoyaltyRedemptionAmount!! + it.c_capillaryLoyaltyShippingRedemptionAmount!! else null
                                }
                                if (binding.cbLoyalty.isChecked) {
                                    binding.txtLoyaltyAmt.text =
                                            "- ₹ ${if (it?.c_capillaryLoyaltyRedemptionAmount != null) it.c_capillaryLoyaltyRedemptionAmount!! + it.c_capillaryLoyaltyShippingRedemptionAmount!! else null}"
                                } else {
                                    binding.txtLoyaltyAmt.text = "- ₹ 0.00"
                                }

                            } else {
                                binding.txtRemoveHere.visibility = View.INVISIBLE
                                binding.txtCreditAmt.visibility = View.INVISIBLE
                                binding.txtCreditAmt.text =
                                        "- ₹" + "${it.c_creditMemoTotalCapturedAmount}"
                                // Resets paymentMethodId to an empty string and replaces any
                                // Razorpay id stored by paymentMethodData. Whichever of the two
                                // responses arrives last decides the method used by the continue
                                // button.
                                creditMemoSeleted = it?.c_isCreditMemoApplied!!
                                c_appliedCreditNoteNumbers = it?.c_appliedCreditNoteNumbers ?: ""
                                totalPrice = it?.c_creditMemoTotalCapturedAmount ?: 0.0
                                paymentMethodId = ""
                                if (binding.cbLoyalty.isChecked) {
                                    binding.cbLoyalty.text = resources.getString(
                                            R.string.payment_loyalty
                                    ) + " Rs " + if (it?.c_capillaryLoyaltyRedemptionAmount != null) it.c_capillaryLoyaltyRedemptionAmount!! + it.c_capillaryLoyaltyShippingRedemptionAmount!! else null
                                }
                                if (binding.cbLoyalty.isChecked) {
                                    binding.txtLoyaltyAmt.text =
                                            "- ₹ ${if (it?.c_capillaryLoyaltyRedemptionAmount != null) it.c_capillaryLoyaltyRedemptionAmount!! + it.c_capillaryLoyaltyShippingRedemptionAmount!! else null}"
                                } else {
                                    binding.txtLoyaltyAmt.text = "- ₹ 0.00"
                                }
                            }
                        }


                        it?.value?.body()?.let {
                            // At a zero total an unchecked loyalty box is disabled so points
                            // cannot be applied to nothing. A checked box stays enabled so it can
                            // still be cleared.
                            if (it?.orderTotal == 0.0) {
                                if (binding.cbLoyalty.isChecked) {
                                    binding.cbLoyalty.isEnabled = true
                                    binding.txtLoyaltyAmt.isEnabled = true
                                } else {
                                    binding.cbLoyalty.isEnabled = false
                                    binding.txtLoyaltyAmt.isEnabled = false
                                }
                            } else {
                                binding.cbLoyalty.isEnabled = true
                                binding.txtLoyaltyAmt.isEnabled = true
                            }
                        }
                        val totalDiscounts =
                                it!!.value?.body()?.c_totalDiscounts
                        // Only the exact text "0.00" hides the row. Values such as "0" or "0.0"
                        // still show it with a zero amount.
                        if (!totalDiscounts?.finalSavings.isNullOrEmpty() && totalDiscounts?.finalSavings != "0.00") {
                            binding.txtTotalSavingAmt.text =
                                    "₹" + totalDiscounts?.finalSavings
                            binding.txtTotalSavingAmt.visibility = View.VISIBLE
                            binding.txtTotalSaving.visibility = View.VISIBLE
                            binding.imgTotalSavingChevron.visibility = View.VISIBLE
                            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_down)
                            binding.layoutTotalSavingTile.visibility = View.VISIBLE
                            // The savings breakdown starts collapsed under a down chevron, and
                            // savingHideShow toggles it.
                            binding.layoutTotalSaving.visibility = View.GONE

                        } else {
                            binding.txtTotalSavingAmt.visibility = View.GONE
                            binding.txtTotalSaving.visibility = View.GONE
                            binding.imgTotalSavingChevron.visibility = View.GONE
                            binding.layoutTotalSavingTile.visibility = View.GONE
                            binding.layoutTotalSaving.visibility = View.GONE
                        }

                        if (!totalDiscounts?.totalProductLevelDiscount.isNullOrEmpty() && totalDiscounts?.totalProductLevelDiscount != "0.00") {
                            binding.txtProductDiscountAmount.text =
                                    "₹" + totalDiscounts?.totalProductLevelDiscount
                            binding.txtProductDiscountAmount.visibility = View.VISIBLE
                            binding.txtProductDiscount.visibility = View.VISIBLE
                        } else {
                            binding.txtProductDiscountAmount.visibility = View.GONE
                            binding.txtProductDiscount.visibility = View.GONE
                        }

                        if (!totalDiscounts?.totalCartDiscountPrice.isNullOrEmpty() && totalDiscounts?.totalCartDiscountPrice != "0.00") {
                            binding.txtCartDiscountAmt.text =
                                    "₹" + totalDiscounts?.totalCartDiscountPrice
                            binding.txtCartDiscountAmt.visibility = View.VISIBLE
                            binding.txtCartDiscount.visibility = View.VISIBLE
                        } else {
                            binding.txtCartDiscountAmt.visibility = View.GONE
                            binding.txtCartDiscount.visibility = View.GONE
                        }

                        if (!totalDiscounts?.totalCouponOnlyProductDiscount.isNullOrEmpty() && totalDiscounts?.totalCouponOnlyProductDiscount != "0.00") {
                            binding.txtCouponDiscountAmt.text =
                                    "₹" + totalDiscounts?.totalCouponOnlyProductDiscount
                            binding.txtCouponDiscountAmt.visibility = View.VISIBLE
                            binding.txtCouponDiscount.visibility = View.VISIBLE
                        } else {
                            binding.txtCouponDiscountAmt.visibility = View.GONE
                            binding.txtCouponDiscount.visibility = View.GONE
                        }

                        // updatefromBasket is set after the server reports a failed order. The
                        // next basket reload then authorizes the old instrument with the
                        // last-built authorizePaymentBody and a false flag. That lateinit body
                        // must already be assigned, or this line throws.
                        if (updatefromBasket && !isCustomerAuthorizdForCodPayment) {
                            checkoutViewModel.authorizePaymentInstrument(
                                    "${orderId}",
                                    "${paymentInstrumentId}",
                                    "${sp.storeId}",
                                    "",
                                    "",
                                    "",
                                    authorizePaymentBody,
                                    false
                            )
                        }
                    }
                    // The progress bar is hidden on any Success, even when the HTTP call was
                    // unsuccessful and nothing was rendered.
                    binding.clProgressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(it)
                }
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
            }
        })


        accountViewModel.loyaltyData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // A customer whose item status code is "1012" is sent to registerLoyalty
                    // instead of the redeemability check. registerLoyaltyData then continues the
                    // chain.
                    if (it.value.response?.customers?.customer != null && it.value.response?.customers?.customer?.isNotEmpty()!!) {
                        if (it.value.response?.customers?.customer?.get(0)?.itemStatus?.code == "1012") {
                            accountViewModel.registerLoyalty("${sp.mobileNumber}")
                        } else {
                            // A null point balance keeps the previous local_loyalty_points, which
                            // starts at 0.
                            if (it.value.response?.customers?.customer?.get(0)?.loyaltyPoints != null)
                                local_loyalty_points =
                                        it.value.response.customers.customer[0]?.loyaltyPoints!!

                            accountViewModel.getIsRedeemable(
                                    "$local_loyalty_points",
                                    "${sp.mobileNumber}"
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    // A failed loyalty lookup still runs the redeemability check with the current
                    // local_loyalty_points, so the loyalty chain always continues.
                    binding.clProgressBar.visible(false)
                    accountViewModel.getIsRedeemable(
                            "$local_loyalty_points",
                            "${sp.mobileNumber}"
                    )
                }
            }
        })


        checkoutViewModel.creditMemoData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.creditNote != null && it.value.creditNote.size > 0) {
                        this.creditPointsData = it.value.creditNote
                        binding.cbCreditMemo.visibility = View.VISIBLE
                        binding.txtClickHere.visibility = View.VISIBLE
                        binding.txtCreditAmt.visibility = View.VISIBLE

                    } else {
                        binding.cbCreditMemo.visibility = View.GONE
                        binding.txtClickHere.visibility = View.GONE
                        binding.txtCreditAmt.visibility = View.GONE
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                }
            }
        })

        accountViewModel.registerLoyaltyData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.response?.customers?.customer != null && it.value.response?.customers?.customer?.isNotEmpty()!!) {
                        if (it.value.response?.customers?.customer?.get(0)?.itemStatus?.code == "1012") {
                            this@PaymentFragment.view?.snackBar("Loyalty registration failed")
                        } else {
                            if (it.value.response?.customers?.customer?.get(0)?.loyaltyPoints != null)
                                local_loyalty_points =
                                        it.value.response.customers.customer[0]?.loyaltyPoints!!
                            this@PaymentFragment.view?.snackBar( "Loyalty registration success")
                            accountViewModel.getIsRedeemable(
                                    "$local_loyalty_points",
                                    "${sp.mobileNumber}"
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    accountViewModel.getIsRedeemable(
                            "$local_loyalty_points",
                            "${sp.mobileNumber}"
                    )
                }
            }
        })

        accountViewModel.isRedeemableData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // The server flag is a string, and only the exact text "true" counts as
                    // redeemable.
                    if (it.value.response?.points?.redeemable?.isRedeemable == "true") {
                        // Each !! below throws on a missing field. The catch turns that into
                        // isRedeemable = false and still reloads the basket with the current
                        // checkbox state.
                        try {
                            this.local_loyalty_points =
                                    it.value.response?.points?.redeemable?.points!!
                            this.points_redeem_value =
                                    it.value.response?.points?.redeemable?.pointsRedeemValue!!
                            isRedeemable = true
                            pointsCurrencyRatio =
                                    it.value.response?.points?.redeemable?.pointsCurrencyRatio!!.toDouble()
                            // The minimum is fetched once per fragment instance. Until it arrives,
                            // minRedeemableData performs the same comparison and basket reload.
                            // For example, 150 points against a minimum of 200 unchecks and
                            // disables loyalty before the basket is reloaded with "false".
                            if (isMinRedeeemableoaded) {
                                if (local_loyalty_points >= minRedeemableLoyaltyPoint) {
                                    cartViewModel.getLoyaltyAppliedBasketItems(
                                            "${sp.basketId}",
                                            "${sp.storeId}",
                                            "${binding.cbLoyalty.isChecked}"
                                    )
                                } else {
                                    // The disabled state is persisted through sp as well as shown
                                    // on the checkbox. The reload sends the now-unchecked state as
                                    // the string "false".
                                    sp.setIsLoyaltyEnabled(false)
                                    binding.cbLoyalty.isChecked = false
                                    binding.cbLoyalty.isEnabled = false
                                    cartViewModel.getLoyaltyAppliedBasketItems(
                                            "${sp.basketId}",
                                            "${sp.storeId}",
                                            "${binding.cbLoyalty.isChecked}"
                                    )
                                }
                            } else {
                                checkoutViewModel.getMinRedeemablePointsLimit()
                            }

                        } catch (e: Exception) {
                            isRedeemable = false
                            fireBaseLogException("Redeem points", e)
                            FirebaseCrashlytics.getInstance().log("Loyalty pointsRedeemValue Exception")
                            Timber.e("${e.message}")
                            cartViewModel.getLoyaltyAppliedBasketItems(
                                    "${sp.basketId}",
                                    "${sp.storeId}",
                                    "${binding.cbLoyalty.isChecked}"
                            )

                        }
                    } else {
                        isRedeemable = false
                        sp.setIsLoyaltyEnabled(false)
                        binding.cbLoyalty.isChecked = false
                        binding.cbLoyalty.isEnabled = false
                        cartViewModel.getLoyaltyAppliedBasketItems(
                                "${sp.basketId}",
                                "${sp.storeId}",
                                "${binding.cbLoyalty.isChecked}"
                        )
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    // A failed redeemability check clears loyalty only when the box is checked. An
                    // unchecked box leaves points and basket untouched.
                    if (binding.cbLoyalty.isChecked) {
                        local_loyalty_points = 0
                        sp.setIsLoyaltyEnabled(false)
                        binding.cbLoyalty.isChecked = false
                        binding.cbLoyalty.isEnabled = false
                        cartViewModel.getLoyaltyAppliedBasketItems(
                                "${sp.basketId}",
                                "${sp.storeId}",
                                "${binding.cbLoyalty.isChecked}"
                        )

                    }

                }
            }
        })

        accountViewModel.isRedeemableDataPayment.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // This is the pay-time recheck started by the continue button. Only a positive
                    // answer proceeds. Otherwise loyalty is cleared, and loyalty info is reloaded,
                    // which restarts the redeemability chain. The user must tap continue again.
                    if (it.value.response?.points?.redeemable?.isRedeemable == "true") {
                        proceedToPayment()
                    } else {
                        isRedeemable = false
                        sp.setIsLoyaltyEnabled(false)
                        binding.cbLoyalty.isChecked = false
                        binding.cbLoyalty.isEnabled = false
                        binding.cbLoyalty.text = resources.getString(R.string.payment_loyalty) + " "
                        binding.txtLoyaltyAmt.text = "- ₹ 0.00"
                        accountViewModel.getLoyaltyInfo("${sp.mobileNumber}")
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    if (binding.cbLoyalty.isChecked) {
                        local_loyalty_points = 0
                        sp.setIsLoyaltyEnabled(false)
                        binding.cbLoyalty.isChecked = false
                        binding.cbLoyalty.isEnabled = false
                        cartViewModel.getLoyaltyAppliedBasketItems(
                                "${sp.basketId}",
                                "${sp.storeId}",
                                "${binding.cbLoyalty.isChecked}"
                        )
                    }
                }
            }
        })


        checkoutViewModel.minRedeemableData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // Any failure to read the minimum (null field, non-numeric text, overflow)
                    // falls back to 0. With 0, every point balance passes the check below. For
                    // example, "200" with 150 points disables loyalty, while a null value lets 150
                    // through.
                    var minPoints = try {
                        Integer.parseInt(it.value.siteValues?.vishalmegamart!!)
                    } catch (e: Exception) {
                        0
                    }

                    minRedeemableLoyaltyPoint = minPoints
                    isMinRedeeemableoaded = true
                if (local_loyalty_points >= minRedeemableLoyaltyPoint) {
                    cartViewModel.getLoyaltyAppliedBasketItems(
                            "${sp.basketId}",
                            "${sp.storeId}",
                            "${binding.cbLoyalty.isChecked}"
                    )
                } else {
                    sp.setIsLoyaltyEnabled(false)
                    binding.cbLoyalty.isChecked = false
                    binding.cbLoyalty.isEnabled = false
                    cartViewModel.getLoyaltyAppliedBasketItems(
                            "${sp.basketId}",
                            "${sp.storeId}",
                            "${binding.cbLoyalty.isChecked}"
                    )
                }

                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    this@PaymentFragment.view?.snackBar(getString(R.string.error_message))

                }
            }
        })


        cartViewModel.codDeleteBasketData.observe(viewLifecycleOwner,{ resource ->
            when(resource){

                is Resource.Failure ->{

                    binding.clProgressBar.visible(false)
                    this@PaymentFragment.view?.snackBar(getString(R.string.error_message))

                }

                is Resource.Loading ->{
                    binding.clProgressBar.visible(true)
                }

                is Resource.Success ->{
                }
            }

        })

        cartViewModel.deleteBasketData.observe(viewLifecycleOwner, { resource ->
            when (resource) {

                is Resource.Failure -> {

                    binding.clProgressBar.visible(false)
                    this@PaymentFragment.view?.snackBar(getString(R.string.error_message))

                }

                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }

                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    // The basket is reloaded so totals, credit memo rows and loyalty state match
                    // the server after the instrument is removed.
                    cartViewModel.getBasketItems("${sp.basketId}", "${sp.storeId}")

                }

            }


        })

        cartViewModel.codUpdateBasketData.observe(viewLifecycleOwner, { resource ->

            when (resource) {

                is Resource.Failure -> {

                    binding.clProgressBar.visible(false)
                    this@PaymentFragment.view?.snackBar(getString(R.string.error_message))
                }

                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)


                }
                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    this@PaymentFragment.view?.run { snackBar("Order Created Successfully") }
                    // A null pickup code becomes an empty string. orderId must already be set by
                    // an order-creation observer, or !! throws.
                    val code = if (resource.value.c_vmmPickUpCode != null) resource.value.c_vmmPickUpCode!! else ""
                    logOrderSuccessEvent()
                    binding.btnCod.isEnabled= true
                    binding.btnContinue.isEnabled= true
                    binding.clProgressBar.visible(false)
                    navigateScreen(
                        R.id.paymentFragment,
                        PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(orderId!!,code)
                    )
                }
            }


        })


        // This observer overwrites paymentMethodId with the Razorpay id whenever it is listed. It
        // races with the basket observer, which also writes paymentMethodId.
        checkoutViewModel.paymentMethodData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (it?.value?.body()?.applicablePaymentMethods != null && it.value?.body()?.applicablePaymentMethods?.isNotEmpty()!!) {
                            for (i in 0..it?.value?.body()?.applicablePaymentMethods?.size!! - 1) {
                                // Ids match ignoring case, and the stored value is the server's
                                // own spelling. When several entries match, the last one in the
                                // list wins.
                                if (it?.value?.body()?.applicablePaymentMethods!![i]?.id.equals(paymentRazorId, true)) {
                                    paymentMethodId =
                                            "${it.value?.body()?.applicablePaymentMethods?.get(i)?.id}"
                                }

                                if (it?.value?.body()?.applicablePaymentMethods!![i]?.id.equals(paymentZeroTotalId, true)) {
                                    paymentMethodZeroTotalId =
                                            "${it.value?.body()?.applicablePaymentMethods?.get(i)?.id}"
                                }
                            }
                        }
                    }
                    binding.clProgressBar.visible(false)
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })

        checkoutViewModel.paymentInstrumentData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful && it.value.body() != null && it?.value?.body()?.paymentInstruments != null && it?.value?.body()?.paymentInstruments?.isNotEmpty()!!) {
                        paymentInstrumentId =
                                "${it?.value?.body()?.paymentInstruments?.get(0)?.paymentInstrumentId}"
                        // Routing depends on the value left in paymentMethodId by the last writer:
                        // paymentMethodData, the basket observer, the COD button or the failure
                        // callback. The match is exact and case-sensitive, while paymentMethodData
                        // matched ignoring case. The server id must therefore read "Razorpay"
                        // exactly to reach the Razorpay branch. Every other value, including
                        // "CreditMemo" and "", only refreshes the totals.
                        if (paymentMethodId == "COD") {
                            listorder.clear()
                            orderCreationBody = OrderCreationBody("${sp.basketId}")
                            if (sp.gstNumber == "") {
                                checkoutViewModel.createOrderCOD1(
                                        "${sp.storeId}", false,
                                        "", orderCreationBody, "COD", "COD"
                                )
                            } else {
                                checkoutViewModel.createOrderCOD1(
                                        "${sp.storeId}", true,
                                        "${sp.gstNumber}", orderCreationBody, "COD", "COD"
                                )
                            }
                        } else if (paymentMethodId == "Razorpay") {
                            listorder.clear()
                            orderCreationBody = OrderCreationBody("${sp.basketId}")
                            if (sp.gstNumber == "") {
                                checkoutViewModel.createOrder("${sp.storeId}", false,
                                        "", orderCreationBody,null,null)
                            } else {
                                checkoutViewModel.createOrder("${sp.storeId}", true,
                                        "${sp.gstNumber}", orderCreationBody,null,null)
                            }
                        } else {
                            binding.clProgressBar.visible(false)
                            // The cast throws if orderTotal is missing from the response.
                            orderTotal = it.value.body()?.orderTotal as Double
                            binding.txtTotalAmount.text =
                                    "₹" + " ${it.value.body()?.orderTotal!!}"
                            binding.txtTotalAmt.text =
                                    "₹" + " ${it.value.body()?.orderTotal!!}"
                            binding.btnCod.isEnabled= true
                            binding.btnContinue.isEnabled= true

                            // c_isCreditMemoApplied must be present, or !! throws.
                            if (it.value.body()?.c_isCreditMemoApplied!!) {
                                binding.txtCreditAmt.visibility = View.VISIBLE
                                binding.txtCreditAmt.text =
                                        "- ₹ " + "${it.value.body()?.c_creditMemoTotalCapturedAmount}"

                                creditMemoSeleted = it.value.body()?.c_isCreditMemoApplied!!
                                c_appliedCreditNoteNumbers =
                                        it.value.body()?.c_appliedCreditNoteNumbers!!
                                totalPrice = it.value.body()?.c_creditMemoTotalCapturedAmount!!
                                lastTotalPrice = it.value.body()?.c_creditMemoTotalCapturedAmount!!
                                paymentMethodId = "CreditMemo"
                            } else {
                                binding.txtCreditAmt.visibility = View.INVISIBLE
                                binding.txtCreditAmt.text =
                                        "- ₹" + "${it.value.body()?.c_creditMemoTotalCapturedAmount}"
                                creditMemoSeleted = it.value.body()?.c_isCreditMemoApplied!!
                                c_appliedCreditNoteNumbers =
                                        it.value.body()?.c_appliedCreditNoteNumbers ?: ""
                                totalPrice = it.value.body()?.c_creditMemoTotalCapturedAmount ?: 0.0
                                paymentMethodId =""
                            }
                            // The basket is reloaded so discount rows and COD eligibility follow
                            // the new instrument.
                            cartViewModel.getBasketItems("${sp.basketId}", "${sp.storeId}")



                            it?.value?.body()?.let {
                                if (it?.orderTotal == 0.0) {
                                    if (binding.cbLoyalty.isChecked) {
                                        binding.cbLoyalty.isEnabled = true
                                        binding.txtLoyaltyAmt.isEnabled = true
                                    } else {
                                        binding.cbLoyalty.isEnabled = false
                                        binding.txtLoyaltyAmt.isEnabled = false
                                    }
                                } else {
                                    binding.cbLoyalty.isEnabled = true
                                    binding.txtLoyaltyAmt.isEnabled = true
                                }
                            }
                        }
                    } else {
                        binding.clProgressBar.visible(false)
                    }
                    // A 400 arrives as Resource.Success with isSuccessful false, so it is handled
                    // here rather than in the Failure branch.
                    if (it.value.code() == 400) {
                        failOrder()


                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })

        checkoutViewModel.orderGeneratedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        // A null paymentInstruments list yields a null id, but an empty list makes
                        // get(0) throw. The order response must carry at least one instrument.
                        paymentInstrumentId =
                                it.value.body()?.paymentInstruments?.get(0)?.paymentInstrumentId
                        orderId = it.value.body()?.order_no

                        // The GST number is cleared once an order exists, so a later order does
                        // not reuse it.
                        sp.setGstNumber("")
                        // Zero-total orders are settled here and skip the Razorpay flow
                        if ((paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) || orderTotal == 0.0 ) {
                            if (orderTotal == 0.0 || orderTotal == 0.0) {
                                if (!orderId.isNullOrEmpty()) {
                                    listPaymentBody.clear()
                                    // Stores totalPrice, the captured credit memo amount, under
                                    // "CreditMemo" for later authorize calls. The patch itself
                                    // carries no Razorpay order id.
                                    authorizePaymentBody = AuthorizePaymentBody(
                                        totalPrice,
                                        "CreditMemo"
                                    )

                                    val patchOrderBody = PatchOrderBody(null)
                                    checkoutViewModel.patchOrder(
                                        "$orderId",
                                        patchOrderBody,
                                        "${sp.storeId}"
                                    )
                                }
                                return@observe
                            }
                        } else if (orderTotal == 0.0 || orderTotal == 0.0) {
                            if (!orderId.isNullOrEmpty()) {
                                listPaymentBody.clear()
                                authorizePaymentBody = AuthorizePaymentBody(
                                    orderTotal,
                                    paymentMethodZeroTotalId
                                )
                                checkoutViewModel.authorizePaymentInstrument(
                                    "$orderId",
                                    "$paymentInstrumentId",
                                    "${sp.storeId}",
                                    "",
                                    "",
                                    "",
                                    authorizePaymentBody,
                                    true
                                )
                            }
                            return@observe
                        }
                        // For a non-zero total the server returns the Razorpay order id with the
                        // order. The order is patched with that id before the payment sheet opens,
                        // so both use the same id. A null id starts neither step.
                        razorPayOrderId = it.value.body()?.cRazorPayOrderId
                        if (razorPayOrderId != null) {
                            val patchOrderBody = PatchOrderBody(razorPayOrderId)

                            checkoutViewModel.patchOrder(
                                    "$orderId",
                                    patchOrderBody,
                                    "${sp.storeId}"
                            )
                            startPayment("${razorPayOrderId}")
                        }
                    } else {
                        binding.clProgressBar.visible(false)
                    }
                    if (it.value.code() == 400) {
                        requireView().snackBar("The billing address is invalid. Please try with another address.")

                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })

        checkoutViewModel.orderCODGeneratedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        paymentInstrumentId =
                                it.value.body()?.paymentInstruments?.get(0)?.paymentInstrumentId
                        orderId = it.value.body()?.order_no

                        sp.setGstNumber("")
                        if ((paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) || orderTotal == 0.0 ) {
                            if (orderTotal == 0.0 || orderTotal == 0.0) {
                                if (!orderId.isNullOrEmpty()) {
                                    listPaymentBody.clear()
                                    authorizePaymentBody = AuthorizePaymentBody(
                                        totalPrice,
                                        "CreditMemo"
                                    )

                                    val patchOrderBody = PatchOrderBody(null)
                                    checkoutViewModel.patchCODOrder(
                                        "$orderId",
                                        patchOrderBody,
                                        "${sp.storeId}"
                                    )
                                }
                                return@observe
                            }
                        } else if (orderTotal == 0.0 || orderTotal == 0.0) {
                            if (!orderId.isNullOrEmpty()) {
                                listPaymentBody.clear()
                                authorizePaymentBody = AuthorizePaymentBody(
                                    orderTotal,
                                    paymentMethodZeroTotalId
                                )
                                checkoutViewModel.authorizePaymentInstrument(
                                    "$orderId",
                                    "$paymentInstrumentId",
                                    "${sp.storeId}",
                                    "",
                                    "",
                                    "",
                                    authorizePaymentBody,
                                    true
                                )
                            }
                            return@observe
                        }
                        val patchOrderBody = PatchOrderBody(null)

                        checkoutViewModel.patchCODOrder(
                            "$orderId",
                            patchOrderBody,
                            "${sp.storeId}"
                        )
                    } else {
                        binding.clProgressBar.visible(false)
                    }
                    if (it.value.code() == 400) {
                        requireView().snackBar("The billing address is invalid. Please try with another address.")

                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })

        checkoutViewModel.orderCODGeneratedData1.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        paymentInstrumentId =
                                it.value.body()?.paymentInstruments?.get(0)?.paymentInstrumentId
                        orderId = it.value.body()?.order_no

                        sp.setGstNumber("")
                        // This observer handles orders created by createOrderCOD1. For a zero
                        // total it authorizes the instrument directly with the credit memo body
                        // and a true flag, instead of patching like the other two order observers.
                        if ((paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) || orderTotal == 0.0 ) {
                            if (orderTotal == 0.0 || orderTotal == 0.0) {
                                if (!orderId.isNullOrEmpty()) {
                                    listPaymentBody.clear()
                                    authorizePaymentBody = AuthorizePaymentBody(
                                        totalPrice,
                                        "CreditMemo"
                                    )

                                    checkoutViewModel.authorizePaymentInstrument(
                                        "$orderId",
                                        "$paymentInstrumentId",
                                        "${sp.storeId}",
                                        "",
                                        "",
                                        "",
                                        authorizePaymentBody,
                                        true
                                    )
                                }
                                return@observe
                            }
                        } else if (orderTotal == 0.0 || orderTotal == 0.0) {
                            if (!orderId.isNullOrEmpty()) {
                                listPaymentBody.clear()
                                authorizePaymentBody = AuthorizePaymentBody(
                                    orderTotal,
                                    paymentMethodZeroTotalId
                                )
                                checkoutViewModel.authorizePaymentInstrument(
                                    "$orderId",
                                    "$paymentInstrumentId",
                                    "${sp.storeId}",
                                    "",
                                    "",
                                    "",
                                    authorizePaymentBody,
                                    true
                                )
                            }
                            return@observe
                        }
                        // A non-zero COD order is patched without a Razorpay id.
                        // orderCODUpdatedData then decides between navigation and deleting basket
                        // payment data.
                        val patchOrderBody = PatchOrderBody(null)

                        checkoutViewModel.patchCODOrder(
                            "$orderId",
                            patchOrderBody,
                            "${sp.storeId}"
                        )
                    } else {
                        binding.clProgressBar.visible(false)
                    }
                    if (it.value.code() == 400) {
                        requireView().snackBar("The billing address is invalid. Please try with another address.")

                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })


        // When the Razorpay order is created separately, the same order applies: patch with its
        // id, then open the payment sheet.
        checkoutViewModel.razorPayOrderData.observe(viewLifecycleOwner, {

            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        razorPayOrderId = it.value.body()?.id
                        if (razorPayOrderId != null) {
                            val patchOrderBody = PatchOrderBody(razorPayOrderId)
                            checkoutViewModel.patchOrder(
                                    "$orderId",
                                    patchOrderBody,
                                    "${sp.storeId}"
                            )
                            startPayment("${razorPayOrderId}")
                        }
                    } else {
                        binding.clProgressBar.visible(false)
                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.clProgressBar.visible(false)
                }
            }
        })


        checkoutViewModel.couponData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {

                        // The entered text is matched to the returned coupons ignoring case, and
                        // break handles only the first match. "applied" with a credit memo present
                        // asks for confirmation first. "no_applicable_promotion" shows the
                        // invalid-coupon state, and any other status changes nothing.
                        if (it?.value?.body()?.couponItems != null && it?.value?.body()?.couponItems?.isNotEmpty()!!) {

                            for (i in 0..it?.value?.body()?.couponItems?.size!! - 1) {

                                if (it?.value?.body()?.couponItems!![i]?.code.equals(
                                                "${binding.etCouponCode.text}", true
                                        )
                                ) {
                                    val statusCode =
                                            it?.value?.body()?.couponItems?.get(i)?.statusCode
                                    if (statusCode.equals("applied", true)) {
                                        if (creditMemoSeleted)
                                            removeCReditApplyDialog("Apply Coupon", it.value)
                                        else{
                                            settingData(it.value)
                                        }
                                    } else {
                                        if (statusCode.equals(
                                                        "no_applicable_promotion",
                                                        true
                                                )
                                        ) inValidCoupon(it?.value?.body()?.couponItems?.get(i))
                                    }
                                    break
                                }

                            }
                        }

                    } else {
                        // An unsuccessful HTTP response clears the entered code so a new one must
                        // be typed.
                        couponId = null
                        binding.etCouponCode.setText("")
                        requireView().snackBar("Entered coupon code is not valid")
                    }

                    binding.clProgressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                }
            }
        })

        checkoutViewModel.couponRemovedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (creditMemoSeleted)
                            removeCReditAlertDialog("Remove Coupon", it.value)
                        else
                        {
                            settingData(it.value)
                        }

                        // These lines restore the coupon section to its initial editable state.
                        // With isCouponAdded false, the apply button applies again instead of
                        // offering removal.
                        isCouponAdded = false
                        couponId = null
                        binding.txtCoupon.visibility = View.GONE
                        binding.txtCoupon.text = resources.getString(R.string.payment_coupon_enter)
                        binding.txtCoupon.setTextColor(resources.getColor(R.color.warm_grey))
                        binding.etCouponCode.setTextColor(resources.getColor(R.color.black))
                        binding.etCouponCode.isEnabled = true
                        binding.etCouponCode.setText("")
                        binding.txtCouponApply.text = getString(R.string.payment_coupon_apply)

                    } else {
                        couponId = null
                    }

                    binding.clProgressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                }
            }
        })


        checkoutViewModel.orderSuccessData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }

                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    if (resource.value.isSuccessful) {
                        // The status is compared ignoring case for the tracking event and exactly
                        // as "failed" for the reset. The return skips navigation for any case of
                        // "failed".
                        if (resource.value.body()?.status.equals("failed", true)) {

                            try {
                                // Tracking errors are logged and swallowed, so analytics never
                                // stops the payment flow.
                                vmmEventsHelper.fetchClickData(
                                        sp, Method(
                                        paymentSuccess = PaymentSuccess("${resource.value.body()?.cRazorPayOrderId}",
                                                "", "$orderId", "", "${sp.basketId}", "Failed")
                                ), "PAYMENT_FAILED_TRACK", "Payment Screen"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Timber.e("VMM-Event-Exception-PAYMENT-1: $e")
                            }
                            if (resource.value.body()?.status == "failed") {
                                // Clearing orderId makes the Razorpay success and failure
                                // callbacks ignore late results for this order. The basket reload
                                // with updatefromBasket set triggers the authorize call in the
                                // basket observer.
                                orderId = null
                                if (resource.value.body()?.cErrorMsg != null) {
                                    requireView().snackBar("${resource.value.body()?.cErrorMsg}")
                                }
                                updatefromBasket = true
                                cartViewModel.getBasketItemsTest(
                                        "${sp.basketId}",
                                        "${sp.storeId}"
                                )
                            }
                            return@observe
                        }
                    }

                    if (resource.value.isSuccessful) {

                        val code = if (resource.value.body()?.c_vmmPickUpCode != null) resource.value.body()?.c_vmmPickUpCode!! else ""
                        logOrderSuccessEvent()
                        binding.clProgressBar.visible(false)
                         navigateScreen(
                             R.id.paymentFragment,
                             PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(orderId!!,code)
                         )
                    }

                    // Retrofit's isSuccessful is true only for 2xx codes. The 409 and 500 checks
                    // therefore run only when the blocks above were skipped.
                    if (resource.value.code() == 409) {
                        failOrder()
                    }

                    if (resource.value.code() == 500) {
                        failOrder()
                        requireView().snackBar(getString(R.string.error_message))
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(resource)
                }
            }
        }

        checkoutViewModel.orderUpdatedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    // Navigation here happens only for credit memo orders; for any other method
                    // this Success is left without action.
                    if (it != null && paymentMethodId.equals("CreditMemo")) {
                        binding.clProgressBar.visible(false)
                        this@PaymentFragment.view?.run { snackBar("Order Created Successfully") }
                        logOrderSuccessEvent()
                        binding.clProgressBar.visible(false)
                        navigateScreen(
                            R.id.paymentFragment,
                            PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(orderId!!, "")
                        )
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(it)
                }
            }
        })

        checkoutViewModel.orderCODUpdatedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    it.let {
                        // The nullable-receiver equals returns false for a null paymentMethodId,
                        // so null falls into the delete branch together with every id other than
                        // "COD" and "CreditMemo". Only those two values navigate to confirmation
                        // from here.
                        if (!paymentMethodId.equals("COD") && !paymentMethodId.equals("CreditMemo")) {
                            cartViewModel.getcodDeleteBasketData(
                                orderId!!,
                                paymentInstrumentId ?: "",
                                RemoteConfigUtils.clientId
                            )
                        }else {
                            binding.clProgressBar.visible(false)
                            this@PaymentFragment.view?.run { snackBar("Order Created Successfully") }
                            logOrderSuccessEvent()
                            binding.clProgressBar.visible(false)
                            navigateScreen(
                                R.id.paymentFragment,
                                PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(
                                    orderId!!,
                                    ""
                                )
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(it)
                }
            }
        })


        viewModel.selectedSuccessItem.observe(viewLifecycleOwner, { rest ->
            if (rest != null) {
                if (!orderId.isNullOrEmpty()) {
                    binding.btnContinue.isEnabled= false
                    listPaymentBody.clear()
                    // Assigned before any use so that later authorize calls in the basket observer
                    // have a body. Continue stays disabled once a payment has succeeded.
                    authorizePaymentBody = AuthorizePaymentBody(orderTotal, paymentMethodId)
                    binding.clProgressBar.visible(true)

                    logOrderSuccessEvent()


                    try {
                        vmmEventsHelper.fetchClickData(sp, Method(paymentSuccess = PaymentSuccess(rest.razorPayOrderId,
                                rest.paymentId, "$orderId", rest.signature, "${sp.basketId}", "Success")),
                                "PAYMENT_SUCCESS_TRACK", "Payment Screen")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("VMM-Event-Exception-PAYMENT-1: $e")
                    }

                    // Only shipping id "103" fetches the order first, and orderData then navigates
                    // with the pickup code. Any other shipping id navigates at once with an empty
                    // code.
                    if (sp.shippingId == "103") {
                        checkoutViewModel.getOrder("${orderId}")
                    } else {
                        navigateScreen(
                            R.id.paymentFragment,
                            PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(
                                "${orderId}",""
                            )
                        )
                    }
                }
            }
        })

        // A cancelled or failed payment still authorizes the instrument with a false flag when an
        // order exists, then clears the ids for the next attempt.
        viewModel.selectedFailureItem.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.clProgressBar.visible(false)
                if (!orderId.isNullOrEmpty()) {
                    logMoEngageEventPaymentCancelled()

                    try {
                        vmmEventsHelper.fetchClickData(sp, Method(paymentSuccess = PaymentSuccess(
                                "", "", "$orderId", "", "${sp.basketId}", "Failed")),
                                "PAYMENT_FAILED_TRACK", "Payment Screen")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("VMM-Event-Exception-PAYMENT-2: $e")
                    }


                    // The string templates in the authorize call read orderId, paymentInstrumentId
                    // and paymentMethodId before the next two lines clear them. Moving the
                    // clearing above the call would send empty ids.
                    listPaymentBody.clear()
                    authorizePaymentBody = AuthorizePaymentBody(orderTotal, paymentMethodId)
                    checkoutViewModel.authorizePaymentInstrument(
                            "$orderId",
                            "$paymentInstrumentId",
                            "${sp.storeId}", "", "", "", authorizePaymentBody, false
                    )
                    // After this reset, paymentInstrumentData sees neither "COD" nor "Razorpay". A
                    // new instrument response then only refreshes totals until paymentMethodId is
                    // set again.
                    paymentInstrumentId = ""
                    paymentMethodId = ""
                }
            }
        })

        checkoutViewModel.orderData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    it?.let {
                        binding.clProgressBar.visible(false)
                        navigateScreen(
                                R.id.paymentFragment,
                                PaymentFragmentDirections.actionPaymentFragmentToConfirmationFragment(
                                        "${orderId}", "${it.value?.cVmmPickUpCode}"
                                )
                        )
                    }
                    binding.clProgressBar.visible(false)

                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(it)
                }
            }
        })
    }

}

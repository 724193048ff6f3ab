/*
 * Runs the payment step of checkout. It shows basket totals, discounts, coupon, credit-note and
 * loyalty state, then turns a button press into a payment instrument, an order, and either a
 * server-side settlement or a Razorpay checkout. Control moves through LiveData observers
 * registered in onViewCreated: each network result sets fields such as paymentMethodId,
 * orderTotal, orderId, paymentInstrumentId and totalPrice, and the next observer branches on those
 * fields. A card payment runs proceedToPayment, then paymentInstrumentData, then
 * orderGeneratedData, then patchOrder plus startPayment, and finally selectedSuccessItem or
 * selectedFailureItem on the activity-scoped ItemViewModel. Zero totals, credit memo and COD swap
 * the Razorpay step for a patch or authorize call that ends on the confirmation screen.
 */
package com.solvano.android.view.checkout

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.razorpay.Checkout
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.PaymentSuccess
import com.solvano.android.data.remote.eventtracking.ProceedToPaymentNew
import com.solvano.android.data.remote.eventtracking.ProceedToPaymentNewItem
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.BasketData
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.CouponItemsItem
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.model.checkout.RazorPayOrderBody
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.model.orders.PatchOrderBody
import com.solvano.android.util.Constants
import com.solvano.android.util.CreditMemoClickListener
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.hideKeyboard
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.CreditMemoAdapter
import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.ItemViewModel
import java.io.UnsupportedEncodingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response
import timber.log.Timber

/**
 * Keeps the checkout state in mutable fields of the fragment. Observers in onViewCreated write
 * these fields and later observers and click handlers read them, so a field's value at any moment
 * depends on which responses have already arrived and in what order.
 */
class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()

    /**
     * Fragment-scoped view models injected by Koin. Their LiveData outputs drive every observer
     * below, and a result on one often triggers a request on another. For example, a redeemability
     * result on accountViewModel ends in getLoyaltyAppliedBasketItems on cartViewModel.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    private var listPaymentInstrument: ArrayList<PaymentInstrumentBody> = ArrayList()
    private var listorder: ArrayList<OrderCreationBody> = ArrayList()
    private var listOrderRazorPay: ArrayList<RazorPayOrderBody> = ArrayList()
    private var listCoupon: ArrayList<CouponBody> = ArrayList()
    private var listPaymentBody: ArrayList<AuthorizePaymentBody> = ArrayList()
    /**
     * Shared with the activity through activityViewModels, so a value set outside this fragment
     * reaches the selectedSuccessItem and selectedFailureItem observers here. Those observers
     * close the Razorpay step of a payment.
     */
    private val viewModel: ItemViewModel by activityViewModels()
    private lateinit var paymentInstrumentBody: PaymentInstrumentBody
    private lateinit var couponBody: CouponBody
    private lateinit var orderCreationBody: OrderCreationBody
    private lateinit var razorPayOrderBody: RazorPayOrderBody
    /**
     * Request bodies are rebuilt just before each call. authorizePaymentBody is also read later by
     * the retry branch of the basketData observer, so it must have been assigned earlier in the
     * same payment before that branch runs.
     */
    private lateinit var authorizePaymentBody: AuthorizePaymentBody
    /**
     * Taken from the first instrument of the basket, instrument or order response, whichever
     * arrived last. It is passed to authorize and delete-instrument calls, and it is reset to ""
     * after a failed Razorpay payment.
     */
    private var paymentInstrumentId: String? = null
    /**
     * Set only from the order_no of an order-creation response. Navigation to the confirmation
     * screen unwraps it with !!, and a failed order status moves it to failedOrderId and sets it
     * to null.
     */
    private var orderId: String? = null
    private lateinit var razorOrderID: String
    /**
     * Id of the applicable method whose id equals "Zerototal", ignoring case. It is used as the
     * method of instruments and authorizations when orderTotal is 0.0.
     */
    private var paymentMethodZeroTotalId: String? = null
    /**
     * The switch most observers branch on. It holds "Razorpay", "COD", "CreditMemo", "" or an id
     * from the payment-method list, and click handlers and responses overwrite it. For example,
     * the basket observer sets "CreditMemo" or "" depending on c_isCreditMemoApplied.
     */
    private var paymentMethodId: String? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Razorpay order id taken from cRazorPayOrderId of the created order or from the id of
     * razorPayOrderData. It is written into the order by patchOrder and handed to startPayment as
     * order_id.
     */
    private var razorPayOrderId: String? = null
    private lateinit var razorPaymentId: String
    private lateinit var razorSignature: String
    /**
     * Product count and product total from the last basket response. They are read only by the
     * analytics calls.
     */
    private var quantity: Double? = null
    /**
     * Ids compared case-insensitively against the applicable payment methods. A match copies the
     * server's spelling into paymentMethodId or paymentMethodZeroTotalId.
     */
    private val paymentRazorId = "Razorpay"
    private val paymentZeroTotalId = "Zerototal"
    /**
     * Amount still to pay. It is set by settingData from the basket and by the payment-instrument
     * response. The value 0.0 selects the zero-total branches, and startPayment multiplies it by
     * 100 for Razorpay.
     */
    private var orderTotal = 0.0
    /**
     * Sum of the credit-note balances selected in the dialog, or the captured credit-memo amount
     * reported by the basket. It becomes the amount of a CreditMemo instrument and authorization.
     */
    private var totalPrice = 0.0
    /**
     * Subtotal computed by settingData: products plus first shipping price minus saved cost. The
     * credit-note dialog subtracts totalPrice from it to show what remains payable.
     */
    private var previoussOrderTotal = 0.0
    private var productTotal: Double? = null
    private var cartAmount: String? = "0.0"
    /**
     * Assigned on each successful basket response. Before that it is uninitialised, so the
     * analytics methods that loop over it throw, and their own try blocks catch the exception.
     */
    private lateinit var productsData: ArrayList<ProductItemsList>
    /**
     * Label sent with analytics. It becomes Express for shipping id "101" and Slotted for "102";
     * for any other id it keeps its previous value, which starts as Pickup Store.
     */
    private var deliveryMethod: String? = "Pickup Store"
    /**
     * True once the basket reports a coupon as applied or not applicable. The apply button then
     * asks to remove the coupon instead of sending a new one.
     */
    private var isCouponAdded: Boolean = false
    /**
     * Coupon item id used by deleteCoupon. It is set from the applied or rejected coupon item and
     * cleared after removal or a rejected apply.
     */
    private var couponId: String? = null

    // COD Related
    private var isCustomerAuthorizdForCodPayment: Boolean = false

    /**
     * Event tracking helper. Every call to it below sits in a try block, so a tracking failure
     * never stops the payment flow.
     */
    private val vmmEventsHelper: VmmEventsHelper by inject()
    private var cartItemData: ArrayList<ProceedToPaymentNewItem> = ArrayList()

    //Store credit memo
    private var total_cart_value: AppCompatTextView? = null
    /**
     * Views inside the credit-note dialog. They are looked up again each time the dialog is built
     * and are updated by the selection listener.
     */
    private var btnApplyCash: AppCompatButton? = null
    private var texxt_balance: AppCompatTextView? = null
    private lateinit var creditMemoAdapter: CreditMemoAdapter
    private lateinit var sp: PreferenceProvider
    /**
     * Mirrors c_isCreditMemoApplied from the last basket or instrument response. It decides which
     * alert the coupon button shows and whether the dialog pre-selects notes.
     */
    private var creditMemoSeleted = false
    /**
     * JSON array text from the basket. initCashCreditAlertDialog parses it to pre-select the
     * credit notes already applied.
     */
    private var c_appliedCreditNoteNumbers = ""
    /**
     * Selected credit-note numbers joined with "|". They are sent with the CreditMemo instrument,
     * and the string is reset each time the dialog opens.
     */
    private var selectedCreditNoteNumbers: String = ""
    /**
     * One flag per entry of creditPointsData, matched by index. It records which notes are
     * selected in the dialog and is passed to the adapter.
     */
    private var liselectedCash: ArrayList<Boolean> = ArrayList()
    /**
     * Captured credit-memo amount from the last response that reported credit memo applied.
     * Closing the dialog restores totalPrice to it so that unsaved toggles are discarded.
     */
    private var lastTotalPrice: Double = 0.0
    /**
     * A single builder reused for every confirmation. Each use sets the message and buttons again
     * before show, which overwrites the previous settings.
     */
    private lateinit var alertDialog: AlertDialog.Builder

    /**
     * Loyalty point balance. It is set from the loyalty lookup or registration and overwritten by
     * the redeemable points. Its text form is the points argument of every redeemability request.
     */
    private var local_loyalty_points: Int = 0

    //Loyalty points
    private var isMinRedeeemableoaded: Boolean = false
    /**
     * Minimum points needed to redeem, fetched once. A value that cannot be parsed becomes 0, so
     * any non-negative balance then passes.
     */
    private var minRedeemableLoyaltyPoint: Int = 0
    /**
     * True only after a redeemable response whose fields all parsed. settingData re-enables the
     * loyalty checkbox and runs the minimum-points check only while this is set.
     */
    private var isRedeemable: Boolean = false

    /**
     * Set when the server reports an order as failed. The next successful basket response consumes
     * it and authorizes failedOrderId with the saved body.
     */
    private var updatefromBasket: Boolean = false
    private var failedOrderId: String? = null

    /**
     * Rupees per point from the redeemable response. settingData divides the basket price by it to
     * get the points the basket would use.
     */
    private var pointsCurrencyRatio: Double = 0.0
    private var points: Int = 0
    /**
     * Redeemable rupee value of the points. settingData compares it with the basket price to
     * choose which amount the loyalty label shows.
     */
    private var points_redeem_value: Double = 0.0
    /**
     * Set only when the credit-memo lookup returns at least one note. The link that opens the
     * dialog reading it is made visible in that same case.
     */
    private lateinit var creditPointsData: List<CreditNote>


    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }

    /**
     * Sets up the toolbar and hides the payment content until the basket observer reveals it. It
     * then wires the buttons, starts the loyalty, credit-memo and payment-method requests, and
     * registers every observer. Because all observers are tied to viewLifecycleOwner, they stop
     * when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = checkoutViewModel
        // Both payment layouts stay hidden, with only the progress bar shown, until a successful
        // basket response makes them visible.
        binding.clProgressBar.visible(true)
        binding.layoutPayment.visible(false)
        binding.layoutBottomPayment.visible(false)
        // The "amount" argument sets the first COD visibility. The basket response later replaces
        // it using c_isCodEligible.
        if (arguments?.getBoolean("amount") == true) {
            binding.btnCod.visibility = View.VISIBLE
        } else {
            binding.btnCod.visibility = View.GONE
        }
        // Preloads the Razorpay checkout resources so that opening the payment sheet in
        // startPayment takes less time.
        Checkout.preload(activity?.applicationContext)
        // Creates sp and the alert builder. It must run before the click handlers and the requests
        // below, all of which read sp.
        initialize()
        binding.btnContinue.setOnClickListener {
            // When credit notes cover everything (method CreditMemo, total 0.0), no instrument is
            // needed, so an order is created at once. Otherwise, a checked loyalty box first
            // re-checks redeemability; that result reaches isRedeemableDataPayment, which calls
            // proceedToPayment.
            if (paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) {
                listorder.clear()
                orderCreationBody = OrderCreationBody("${sp.basketId}")
                // The Boolean argument is true exactly when a GST number is passed. An empty
                // number sends false with "".
                if (sp.gstNumber == "") {
                    checkoutViewModel.createOrder("${sp.storeId}", false,
                            "", orderCreationBody,null,null)
                } else {
                    checkoutViewModel.createOrder("${sp.storeId}", true,
                            "${sp.gstNumber}", orderCreationBody,null,null)
                }
            } else {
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
        // COD uses the same zero-total shortcut as Continue. Otherwise it creates an instrument,
        // and the paymentInstrumentData observer sees paymentMethodId "COD" and creates a COD
        // order.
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
                // Both pay buttons are disabled so a second tap cannot start another instrument
                // request. The COD basket-update success and the non-Razorpay instrument branch
                // enable them again.
                binding.clProgressBar.visible(true)
                binding.btnCod.isEnabled = false
                binding.btnContinue.isEnabled = false
                paymentMethodId = "COD"

                listPaymentInstrument.clear()
                // With orderTotal 0.0 the instrument uses the zero-total method id, but
                // paymentMethodId stays "COD", so the order is still created through
                // createOrderCOD1.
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

        // The tile and its label both toggle the breakdown of savings.
        binding.layoutTotalSavingTile.setOnClickListener {
            savingHideShow()

        }
        binding.txtTotalSaving.setOnClickListener {
            savingHideShow()
        }

        // Opens the credit-note dialog. The link is visible only after a non-empty credit-note
        // list has set creditPointsData.
        binding.txtClickHere.setOnClickListener {
            initCashCreditAlertDialog()
        }

        binding.txtRemoveHere.setOnClickListener {

            // Deletes the basket payment instrument to drop the applied credit memo. The
            // deleteBasketData observer reloads the basket on success, and the !! throws if
            // basketId is null.
            cartViewModel.getDeleteBasketData(
                    sp.basketId!!,
                    paymentInstrumentId ?:"",
                    RemoteConfigUtils.clientId
            )
        }

        // With no coupon recorded, the typed code is sent to applyCoupon. When isCouponAdded is
        // true the button reads as remove, and the alert asks for confirmation; the message
        // differs when credit memo is applied.
        binding.txtCouponApply.setOnClickListener {
            hideKeyboard(requireActivity())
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

        // Starts the loyalty chain: lookup, optional registration, redeemability, minimum points,
        // and finally a basket fetch with the loyalty flag.
        accountViewModel.getLoyaltyInfo("${sp.mobileNumber}")

        checkoutViewModel.getcrediMemoInfo("${sp.customerNo}")
        checkoutViewModel.getPaymentMethods("${sp.basketId}", "${sp.storeId}")
        // Central refresh. Each successful basket response redraws totals, discounts, coupon, COD,
        // credit-memo and loyalty state, records values used by later requests, and may resume a
        // failed order. The progress bar is hidden after any success, even one with an
        // unsuccessful HTTP response.
        cartViewModel.basketData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    if (it.value.isSuccessful && it != null) {
                        quantity = it?.value?.body()?.cTotalproductcount?.toDouble()
                        productTotal = it?.value?.body()?.productTotal
                        // The key arrives Base64-encoded. After decoding it is stored in a global
                        // constant that startPayment passes to the Razorpay Checkout.
                        Constants.RAZOR_PAY_KEY_ID =
                                decodeString("${it.value?.body()?.cRazorpayConfigs?.razorpayKeyId}")
                        settingData(it.value)
                        productsData = it.value.body()?.productItems as ArrayList<ProductItemsList>
                        binding.layoutPayment.visible(true)
                        binding.layoutBottomPayment.visible(true)
                        setProgressAnimate()
                        it?.value?.body()?.let {
                            // Keeps the id of the first instrument already on the basket. Delete
                            // and authorize calls use it when no newer instrument was created.
                            if (it?.paymentInstruments != null && it?.paymentInstruments?.size!! > 0) {
                                paymentInstrumentId =
                                        "${it.paymentInstruments?.get(0)?.paymentInstrumentId}"
                            }
                        }

                        it.value.body()!!.let {
                            // INVISIBLE keeps the COD button's space in the layout, while the
                            // argument check above used GONE.
                            if (it?.c_isCodEligible!!) {
                                binding.btnCod.visibility = View.VISIBLE
                            } else {
                                binding.btnCod.visibility = View.INVISIBLE
                            }
                        }
                        it.value.body()!!.let {
                            // An applied credit memo switches paymentMethodId to "CreditMemo" and
                            // records the captured amount in totalPrice and lastTotalPrice. The
                            // pay buttons can then take the zero-total shortcut, and the dialog
                            // can restore the amount on close.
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
                                    // With loyalty checked, the label shows product redemption
                                    // plus shipping redemption. For example, 80.0 and 20.0 give "
                                    // Rs 100.0".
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
                                // With no credit memo, paymentMethodId is cleared to "", and
                                // missing credit-note fields fall back to "" and 0.0 instead of
                                // throwing.
                                binding.txtRemoveHere.visibility = View.INVISIBLE
                                binding.txtCreditAmt.visibility = View.INVISIBLE
                                binding.txtCreditAmt.text =
                                        "- ₹" + "${it.c_creditMemoTotalCapturedAmount}"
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
                            // At a zero order total the loyalty box stays enabled only if it is
                            // already checked. The user can uncheck it but cannot newly redeem
                            // points against nothing.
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
                        // Each discount row is shown only when its string is non-empty and not
                        // "0.00"; the comparison is on text. For example, a finalSavings of
                        // "12.50" shows ₹12.50 with the breakdown collapsed.
                        val totalDiscounts =
                                it!!.value?.body()?.c_totalDiscounts
                        if (!totalDiscounts?.finalSavings.isNullOrEmpty() && totalDiscounts?.finalSavings != "0.00") {
                            binding.txtTotalSavingAmt.text =
                                    "₹" + totalDiscounts?.finalSavings
                            binding.txtTotalSavingAmt.visibility = View.VISIBLE
                            binding.txtTotalSaving.visibility = View.VISIBLE
                            binding.imgTotalSavingChevron.visibility = View.VISIBLE
                            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_down)
                            binding.layoutTotalSavingTile.visibility = View.VISIBLE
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

                        // Resumes an order the server marked failed. The flag is cleared before
                        // the call so a later basket refresh does not authorize the same order
                        // again.
                        if (updatefromBasket && !isCustomerAuthorizdForCodPayment) {
                            updatefromBasket = false
                            checkoutViewModel.authorizePaymentInstrument(
                                    "${failedOrderId}",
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
                    binding.clProgressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.clProgressBar.visible(false)
                    displayApiError(it)
                }
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                null -> {}
            }
        })


        // Status code "1012" on the first customer starts loyalty registration. Any other status
        // stores the point balance and checks redeemability. A failed lookup still checks
        // redeemability, using the current balance, which is 0 before any lookup.
        accountViewModel.loyaltyData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value?.response?.customers?.customer != null && it.value?.response?.customers?.customer?.isNotEmpty()!!) {
                        if (it.value?.response?.customers?.customer?.get(0)?.itemStatus?.code == "1012") {
                            accountViewModel.registerLoyalty("${sp.mobileNumber}")
                        } else {
                            if (it.value?.response?.customers?.customer?.get(0)?.loyaltyPoints != null)
                                local_loyalty_points =
                                        it.value?.response?.customers?.customer?.get(0)?.loyaltyPoints!!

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
                null -> {}
            }
        })


        // The credit-note controls are shown only when the customer has at least one credit note,
        // which also guarantees creditPointsData is set for the dialog.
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

        // A "1012" status here means registration failed. Success stores the new balance and moves
        // on to the redeemability check, and so does a failed request.
        accountViewModel.registerLoyaltyData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value?.response?.customers?.customer != null && it.value?.response?.customers?.customer?.isNotEmpty()!!) {
                        if (it.value?.response?.customers?.customer?.get(0)?.itemStatus?.code == "1012") {
                            this@PaymentFragment.view?.snackBar("Loyalty registration failed")
                        } else {
                            if (it.value?.response?.customers?.customer?.get(0)?.loyaltyPoints != null)
                                local_loyalty_points =
                                        it.value?.response?.customers?.customer?.get(0)?.loyaltyPoints!!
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

        // A redeemable response stores points, rupee value and ratio. The first time, it fetches
        // the minimum limit; later it compares the balance with the cached limit. Every branch
        // ends by fetching the basket with the current checkbox state. For example, 150 points
        // against a minimum of 200 unchecks the box and fetches with "false".
        accountViewModel.isRedeemableData().observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value?.response?.points?.redeemable?.isRedeemable == "true") {
                        try {
                            this.local_loyalty_points =
                                    it.value?.response?.points?.redeemable?.points!!
                            this.points_redeem_value =
                                    it.value?.response?.points?.redeemable?.pointsRedeemValue!!
                            isRedeemable = true
                            pointsCurrencyRatio =
                                    it.value?.response?.points?.redeemable?.pointsCurrencyRatio!!.toDouble()
                            if (isMinRedeeemableoaded) {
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
                            } else {
                                checkoutViewModel.getMinRedeemablePointsLimit()
                            }

                        } catch (e: Exception) {
                            // Any exception, such as a missing field hitting !!, leaves loyalty
                            // not redeemable but still fetches the basket, so the screen keeps
                            // loading.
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
                        // Disabling is saved with setIsLoyaltyEnabled as well as shown on the
                        // checkbox, so initialize starts with loyalty off next time.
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
                null -> {}
            }
        })

        // Re-checks redeemability at the moment of payment. A positive answer continues to
        // proceedToPayment; otherwise loyalty is reset and the lookup chain runs again, and the
        // user must press Continue again.
        accountViewModel.isRedeemableDataPayment().observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value?.response?.points?.redeemable?.isRedeemable == "true") {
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
                null -> {}
            }
        })


        // Fills the minimum once and then applies the same balance check as the redeemable
        // observer. For example, a site value of "abc" parses to 0, so a balance of 0 or more
        // keeps loyalty as chosen.
        checkoutViewModel.minRedeemableData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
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


        // Only loading and failure are handled here. No action is taken here on success.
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
                null -> {}
            }

        })

        // After the credit-memo instrument is deleted, the basket is reloaded so its observer
        // redraws the totals without the credit.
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
                    cartViewModel.getBasketItems("${sp.basketId}", "${sp.storeId}")

                }

                null -> {}
            }


        })

        // Finishes a COD order. It enables the pay buttons again and opens the confirmation screen
        // with the pickup code, or "" when there is none. It relies on orderId having been set by
        // order creation.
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
                null -> {}
            }


        })


        // Scans every applicable method. For each of "Razorpay" and "Zerototal", the last matching
        // entry sets the id. An empty or missing list leaves both ids unchanged.
        checkoutViewModel.paymentMethodData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (it?.value?.body()?.applicablePaymentMethods != null && it.value?.body()?.applicablePaymentMethods?.isNotEmpty()!!) {
                            for (i in 0..it?.value?.body()?.applicablePaymentMethods?.size!! - 1) {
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

        // Routes on paymentMethodId once an instrument exists. COD creates a COD order, Razorpay
        // creates a normal order, and any other value (credit memo) takes the new totals from the
        // response, refreshes credit state and reloads the basket. A 400 response then authorizes
        // the order with false through failOrder.
        checkoutViewModel.paymentInstrumentData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful && it.value.body() != null && it?.value?.body()?.paymentInstruments != null && it?.value?.body()?.paymentInstruments?.isNotEmpty()!!) {
                        paymentInstrumentId =
                                "${it?.value?.body()?.paymentInstruments?.get(0)?.paymentInstrumentId}"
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
                            // The server's recomputed total replaces orderTotal. For example,
                            // credit notes worth 500 on a 500 basket give 0.0, and the next press
                            // of Continue or COD creates the order directly.
                            orderTotal = it.value.body()?.orderTotal as Double
                            binding.txtTotalAmount.text =
                                    "₹" + " ${it.value.body()?.orderTotal!!}"
                            binding.txtTotalAmt.text =
                                    "₹" + " ${it.value.body()?.orderTotal!!}"
                            binding.btnCod.isEnabled= true
                            binding.btnContinue.isEnabled= true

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

        // Records the new order and clears the stored GST number so it is not reused for the next
        // order. At a zero total the order is patched without a Razorpay id, and orderUpdatedData
        // navigates; the return skips the Razorpay step. Otherwise the Razorpay id is written into
        // the order and the payment sheet opens, without waiting for the patch result.
        checkoutViewModel.orderGeneratedData.observe(viewLifecycleOwner, {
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
                        // Zero-total orders are settled here and skip the Razorpay flow
                        if ((paymentMethodId.equals("CreditMemo") && orderTotal == 0.0) || orderTotal == 0.0 ) {
                            if (orderTotal == 0.0 || orderTotal == 0.0) {
                                if (!orderId.isNullOrEmpty()) {
                                    listPaymentBody.clear()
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
                    // Checked apart from isSuccessful, so a 400 order response always shows the
                    // billing-address message.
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

        // Same shape as orderGeneratedData but patches through patchCODOrder. Its result arrives
        // in orderCODUpdatedData, which finishes or hands over to the COD basket step.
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

        // Receives the orders made by createOrderCOD1. At a zero total it authorizes a CreditMemo
        // body for totalPrice directly; otherwise it patches the COD order.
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


        // Takes the Razorpay order id from the response body's id, writes it into the current
        // order and opens the payment sheet. An unsuccessful response only hides the progress bar.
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


        // Finds the coupon item whose code matches the typed text, ignoring case, and stops at the
        // first match. "applied" redraws the basket, or asks first when credit memo is applied;
        // "no_applicable_promotion" marks the coupon as rejected. Any other status changes
        // nothing.
        checkoutViewModel.couponData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {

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
                        // An HTTP error clears the entered code and coupon id so the field is
                        // ready for another try.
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

        // After removal the coupon field returns to its editable apply state. With credit memo
        // applied, the basket is reloaded instead of redrawn from this response.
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


        // A "failed" status, in any casing, logs a failure event and returns before navigation.
        // Only the exact lower-case "failed" also saves the order as failedOrderId, clears orderId
        // and asks for a basket reload, whose observer authorizes the failed order. A successful
        // response otherwise navigates; 409 and 500 authorize the order with false.
        checkoutViewModel.orderSuccessData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }

                is Resource.Success -> {
                    binding.clProgressBar.visible(false)
                    if (resource.value.isSuccessful) {
                        if (resource.value.body()?.status.equals("failed", true)) {

                            try {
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
                                failedOrderId = orderId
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
                    // Navigation here happens for the orders patched above: credit memo and other
                    // zero-total orders; for any other method this Success is left without action.
                    if (it != null && (paymentMethodId.equals("CreditMemo") || orderTotal == 0.0)) {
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

        // Finishes COD and credit-memo orders by navigating with the pickup code. For any other
        // method it removes the basket instrument through getcodDeleteBasketData and leaves the
        // screen open.
        checkoutViewModel.orderCODUpdatedData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.clProgressBar.visible(true)
                }
                is Resource.Success -> {
                    it.let {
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
                                    it.value.cVmmPickUpCode ?: ""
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


        // A payment success object arrives only while an order exists. Store pickup fetches the
        // order so orderData can navigate with its pickup code; other shipping navigates at once
        // with an empty code.
        viewModel.selectedSuccessItem.observe(viewLifecycleOwner, { rest ->
            if (rest != null) {
                if (!orderId.isNullOrEmpty()) {
                    binding.btnContinue.isEnabled= false
                    listPaymentBody.clear()
                    // Saved for the basketData retry path, which authorizes failedOrderId with
                    // this body.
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

                    if (sp.shippingId == CheckoutFragment.STORE_PICKUP_ID) {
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

        // On a failed or cancelled payment it logs the cancel, then authorizes the order with
        // false. The ids are cleared after the call, whose arguments have already been built from
        // them, so the next attempt picks a method and instrument afresh.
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


                    listPaymentBody.clear()
                    authorizePaymentBody = AuthorizePaymentBody(orderTotal, paymentMethodId)
                    checkoutViewModel.authorizePaymentInstrument(
                            "$orderId",
                            "$paymentInstrumentId",
                            "${sp.storeId}", "", "", "", authorizePaymentBody, false
                    )
                    paymentInstrumentId = ""
                    paymentMethodId = ""
                }
            }
        })

        // Navigates with the fetched pickup code. orderId is read through a template, so null
        // would pass as the text "null".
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
                                        "${orderId}", "${it.value?.cVmmPickUpCode ?: ""}"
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

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(requireActivity())
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setMessage("")
        progressDialog!!.show()
    }

    /**
     * Toggles the savings breakdown and turns the chevron to match its state.
     */
    private fun savingHideShow() {
        if (binding.layoutTotalSaving.visibility == View.GONE) {
            binding.layoutTotalSaving.visibility = View.VISIBLE
            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_up)
        } else {
            binding.layoutTotalSaving.visibility = View.GONE
            binding.imgTotalSavingChevron.setBackgroundResource(R.drawable.ic_chevron_down)
        }
    }

    /**
     * Builds the credit-note dialog each time it opens. It pre-selects the notes already applied,
     * keeps totalPrice and the labels in step with every toggle, and on Apply either removes the
     * credit memo (zero selection) or creates a CreditMemo instrument for the selected sum.
     */
    private fun initCashCreditAlertDialog() {

        val ids = ArrayList<String>() // ids=creditNoteNumber
        try {
            // The applied numbers are a JSON array of objects with a creditNoteNumber field. For
            // example, [{"creditNoteNumber":"CN1"}] gives ids ["CN1"]. A parse error keeps
            // whatever ids were read before it.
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

        // The selection list and joined numbers are rebuilt on every open, with one false entry
        // per credit note.
        liselectedCash.clear()
        selectedCreditNoteNumbers = ""
        for (i in creditPointsData.indices) {
            liselectedCash.add(false)
        }

        // Pre-selection runs only while credit memo is applied. Each note whose number appears in
        // the applied ids is marked, matching by exact string.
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
            // Toggling adds or subtracts the note's balance and rewrites both labels. For example,
            // with previoussOrderTotal 500, selecting a 200 note gives a selected value of 200.00
            // and a payable of 300.00. Adding a 400 note gives 600.00 selected and a payable
            // clamped to 0.00.
            override fun onClickItem(data: CreditNote, position: Int, isPriceAdded: Boolean) {
                if (isPriceAdded) {
                    // Assumes every credit note has a balance amount. The amount is added to the
                    // Double total.
                    totalPrice += data.creditNoteBalanceAmount?.toDouble()!!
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
                    // The adapter gets the selection and the unclamped remainder, for example
                    // -100.0 after 600 of notes on a 500 total.
                    creditMemoAdapter.toggleSelection(
                        liselectedCash, previoussOrderTotal.minus(
                            totalPrice
                        )
                    )

                    // Apply is enabled after any toggle, including one that leaves nothing
                    // selected; that case removes the credit memo.
                    btnApplyCash?.isEnabled = true
                    btnApplyCash?.setBackgroundColor(Color.BLACK)
                } else {
                    totalPrice -= data.creditNoteBalanceAmount?.toDouble()!!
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

        // The dialog cannot be cancelled by back or outside taps, so only the close icon and Apply
        // dismiss it.
        val applyCoupenDialog = Dialog(requireContext())
        applyCoupenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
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

        // The adapter receives orderTotal, the list of notes and the listener above.
        creditMemoAdapter =
            CreditMemoAdapter(orderTotal, creditPointsData, creditMemoClickListener)
        rv_credit_point.adapter = creditMemoAdapter
        creditMemoAdapter.toggleSelection(
            liselectedCash, previoussOrderTotal.minus(
                totalPrice
            )
        )

        // Closing discards the dialog's toggles. totalPrice goes back to 0.0, or to the last
        // captured amount when credit memo is applied. The list is cleared again on the next open.
        close_dialog.setOnClickListener {
            if (!creditMemoSeleted) {
                totalPrice = 0.0
            } else {
                totalPrice = lastTotalPrice
            }
            for (i in creditPointsData.indices) {
                liselectedCash.add(false)
            }
            applyCoupenDialog.dismiss()
        }

        // Apply starts disabled until the first toggle.
        btnApplyCash?.isEnabled = false
        btnApplyCash?.setOnClickListener {
            // A zero sum deletes the basket instrument, and the deleteBasketData observer reloads
            // the basket.
            if (totalPrice == 0.0) {
                cartViewModel.getDeleteBasketData(
                    sp.basketId!!,
                    paymentInstrumentId.orEmpty(),
                    RemoteConfigUtils.clientId
                )
            } else {

                val cbNumbers = ArrayList<String>()
                // The range counts the indices, so every entry of liselectedCash is visited in
                // order.
                for (i in 0 until liselectedCash.indices.count()) {
                    if (liselectedCash[i] == true) {
                        cbNumbers.add(creditPointsData[i].creditNoteNumber!!)
                    }
                }
                // Join the selected credit note numbers with "|"
                if (cbNumbers.isNotEmpty()) {
                    // The range runs over every element; the last one is appended without a
                    // separator. For example, ["A","B","C"] becomes "A|B|C".
                    for (i in 0 until cbNumbers.size.dec().inc()) {
                        if (i == cbNumbers.size - 1) {
                            selectedCreditNoteNumbers += cbNumbers[i]
                            break
                        }
                        selectedCreditNoteNumbers += cbNumbers[i] + "|"
                    }
                }

                binding.clProgressBar.visible(true)
                binding.btnCod.isEnabled = false
                binding.btnContinue.isEnabled = false
                // With paymentMethodId "CreditMemo", the instrument response takes the recompute
                // branch of paymentInstrumentData rather than creating an order.
                paymentMethodId = "CreditMemo"
                listPaymentInstrument.clear()
                paymentInstrumentBody = PaymentInstrumentBody(totalPrice, paymentMethodId)
                checkoutViewModel.createPaymentInstrument(
                    sp.basketId.toString(),
                    sp.storeId.toString(),
                    selectedCreditNoteNumbers,
                    paymentInstrumentBody
                )
            }
            applyCoupenDialog.dismiss()
        }
        applyCoupenDialog.show()

    }

    /**
     * Creates the instrument for a card payment: a zero total uses the zero-total method, anything
     * else "Razorpay". paymentMethodId is set to "Razorpay" in both cases, so
     * paymentInstrumentData next creates a normal order.
     */
    private fun proceedToPayment() {
        listPaymentInstrument.clear()
        paymentInstrumentBody = if (orderTotal == 0.0 || orderTotal == 0.0) {
            PaymentInstrumentBody(orderTotal, paymentMethodZeroTotalId)
        } else {
            PaymentInstrumentBody(orderTotal, "Razorpay")
        }
        paymentMethodId = "Razorpay"
        checkoutViewModel.createPaymentInstrument(
                sp.getBasketId().toString(), sp.getStoreId().toString(), "", paymentInstrumentBody
        )
    }

    /**
     * Creates sp and the reusable builder. It restores the saved loyalty choice before attaching
     * the listener, so restoring it does not send a request. Each later toggle saves the choice
     * and re-checks redeemability, whose result refreshes the basket with the new flag.
     */
    private fun initialize() {
        alertDialog = AlertDialog.Builder(requireContext())
        sp = PreferenceProvider(requireContext())

        binding.cbLoyalty.isChecked = sp.getIsLoyaltyEnabled()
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

    /**
     * Sends analytics and builds the item list for the tracking event, each in its own try block.
     * It then opens the Razorpay sheet with the key from the basket, the order id, and the amount
     * and prefill details. Errors from building or opening the sheet are logged, shown in a
     * snackbar, and the progress bar is hidden.
     */
    private fun startPayment(razorPayOrderId: String) {
        binding.clProgressBar.visible(true)
        try {
            var slots = ""
            var slotsDates = ""
            var slotsPrices = ""
            // Builds comma-separated product, brand and price lists, each entry followed by ", ".
            // For example, two products give "A, B, ".
            productsData.forEach {
                slots += (it.productName ?: "") + ", "
                slotsDates += (it.cBrand ?: "") + ", "
                slotsPrices += "${it.price ?: ""}, "
            }
            firebaseAnalyticsHelper.fireEventAddPaymentInfo(
                    "NA", "NA", "NA", slots,
                    slotsDates, "NA", "NA", "NA",
                    slotsPrices, quantity.toString(), "INR", cartAmount!!.toDouble(), sp.getShippingId().toString(), "slotted", Constants.DELIVERY_PRICE.toString(),
                    binding.etCouponCode.text.toString(), productTotal, orderTotal
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            productsData.forEach {
                val itemName: String? = it.productName
                val itemBrand: String? = it.cBrand
                val itemPrice: String = it.price.toString()
                val itemImage: String = it.cCartproductimages?.large.toString()
                val items = ProceedToPaymentNewItem(itemName, itemBrand, itemPrice, itemImage)
                cartItemData.add(items)
            }
            vmmEventsHelper.fetchClickData(sp, Method(proceedtopaymentNew = ProceedToPaymentNew(binding.etCouponCode.text.toString(), Constants.DELIVERY_PRICE.toString(), cartAmount.toString(), local_loyalty_points.toString(), orderTotal.toString(), binding.txtTotalSavingsAmt.text.toString(), sp.getBasketId().toString(), cartItemData)), "PROCEED_TO_PAYMENT", "Payment Screen")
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

            // Retry is disabled, so a failed attempt closes the sheet and reaches the failure
            // observer instead of offering another try.
            val retryObj = JSONObject()
            retryObj.put("enabled", false)
            retryObj.put("max_count", 1)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            // Email is prefilled only when one exists, while contact is always sent.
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
            binding.clProgressBar.visible(false)
        }
    }

    /**
     * Redraws the price breakdown from a basket response and updates orderTotal,
     * previoussOrderTotal and cartAmount. It then sets the coupon field from the first applied or
     * rejected coupon and recomputes the loyalty label and eligibility. Discount and loyalty
     * errors are caught so they cannot stop the redraw.
     */
    private fun settingData(response: Response<BasketData>) {

        if (response.body()!!.productSubTotal != null) {
            val productSubTotal =
                response.body()?.productSubTotal?.let { String.format("%.02f", it) }

            binding.txtCartAmount.text = "₹$productSubTotal"

        } else {
            binding.txtCartAmount.text = "₹0.00"
        }

        // The presence check is on the first shipping item's basePrice, while the displayed fee is
        // its price. A missing first item shows 0.00.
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

        // The subtotal is products plus the first shipping price minus saved cost. For example,
        // 1000 + 40 - 100 = 940, shown as "940.00", and previoussOrderTotal becomes 940.0.
        val productSubTotal =
            response.body()?.productSubTotal?.toString()?.toDouble()?.plus(response.body()?.shippingItems?.get(0)?.price?.toString()?.toDouble() ?: 0.0)?.minus(response.body()?.savedCost?.toString()?.toDouble() ?: 0.0)

        val finalSubtotal = String.format("%.02f", productSubTotal)
        binding.txtSubTotalAmt.text = "₹ $finalSubtotal"
        previoussOrderTotal=finalSubtotal.toDouble()

        if (response.body()!!.orderTotal != null) {
            orderTotal = response.body()!!.orderTotal as Double
            val totalAmount = response.body()?.orderTotal?.let { String.format("%.02f", it) }

            binding.txtTotalAmt.text = "₹ $totalAmount"
            binding.txtTotalAmount.text = "₹ $totalAmount"
            cartAmount = totalAmount
        } else {
            binding.txtTotalAmt.text = "₹ 0.00"
            binding.txtTotalAmount.text = "₹ 0.00"
        }

        //coupon code
        if (!response.body()?.couponItems.isNullOrEmpty()) {

            // first coupon that is applied or has no applicable promotion, else the first one
            var position = 0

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

                // A coupon that brings the subtotal to exactly 0.0 turns loyalty off. When the box
                // was checked, the basket is fetched again with loyalty false.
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
                    if (isRedeemable) {
                        binding.cbLoyalty.isEnabled = true
                    }
                }
                isCouponAdded = true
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

        // Same discount rows as in the basket observer. Here any exception is swallowed so the
        // loyalty section below still runs.
        try {
            val totalDiscounts=   response.body()?.c_totalDiscounts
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
                // finalBasketPrice equals the subtotal computed above. The label shows the smaller
                // of this price and the points' rupee value. For example, a price of 300 and a
                // points value of 500 show "Rs 300.00".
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
                    // Converts the basket price into points. For example, 300 at 0.5 rupees per
                    // point needs 600 points, and a minimum above that disables loyalty. With a
                    // ratio of 0.0 the result is Infinity, which is never below the minimum.
                    val totalPoints= (finalBasketPrice/pointsCurrencyRatio)
                    if (totalPoints < minRedeemableLoyaltyPoint) {
                        // When coupons are present and loyalty was checked, the basket is also
                        // fetched again without loyalty. Otherwise only the checkbox and labels
                        // are reset.
                        if (response.body()?.couponItems != null && binding.cbLoyalty.isChecked) {
                            sp.isLoyaltyEnabled = false
                            binding.cbLoyalty.isChecked = false
                            binding.cbLoyalty.isEnabled = false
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
                binding.cbLoyalty.text = resources.getString(R.string.payment_loyalty) + " "
                binding.txtLoyaltyAmt.text = "- ₹ 0.00"
            }
        } catch (e: Exception) {

            fireBaseLogException("productSubTotal and basePrice exception", e)
            FirebaseCrashlytics.getInstance().log("productSubTotal and basePrice exception")
        }
    }

    /**
     * Shows the coupon as not applied, in red, but still sets isCouponAdded and the coupon id, so
     * the button offers removal of the rejected code.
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

    /**
     * Fills the step progress line over 1200 ms, and the step icons change after the same delay.
     */
    private fun setProgressAnimate() {
        val progressAnimator = ObjectAnimator.ofInt(binding.progressBarLine1, "progress", 0, 100)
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
     * Confirms coupon removal. Yes calls deleteCoupon with the recorded couponId, and the result
     * arrives in couponRemovedData.
     */
    private fun initAlertDialog(alertMsg: Int) {
        alertDialog.setMessage(alertMsg)
        alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
            checkoutViewModel.deleteCoupon(
                sp.basketId.toString(), couponId.toString(),
                sp.storeId.toString()
            )
        }
        alertDialog.setNegativeButton(R.string.alert_no, null)
        alertDialog.show()

    }

    // remove credit
    private fun removeCReditApplyDialog(s: String, basketData: Response<BasketData>) {
        // Yes only reloads the basket, whose observer redraws the totals from the server. The
        // negative button has an empty label.
        alertDialog.setMessage(R.string.alert_msg_credit_remove)
        alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
            cartViewModel.getBasketItems(sp.basketId.toString(), sp.storeId.toString())
        }
        alertDialog.setNegativeButton("", null)
        alertDialog.show()
    }

    private fun removeCReditAlertDialog(s: String, res: Response<BasketData>) {
        // Reloads the basket instead of redrawing from the coupon-removal response.
        cartViewModel.getBasketItems(sp.basketId.toString(), sp.storeId.toString())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears Razorpay's stored user data when the fragment is destroyed.
        Checkout.clearUserData(requireContext())
    }


    /**
     * Authorizes the current order with the current total and method and a false last argument.
     * The same call is used after failed payments, and it reports 400, 409 and 500 responses to
     * the server.
     */
    private fun failOrder() {
        listPaymentBody.clear()
        authorizePaymentBody = AuthorizePaymentBody(orderTotal, paymentMethodId)
        checkoutViewModel.authorizePaymentInstrument(
            orderId.toString(),
            paymentInstrumentId.toString(), sp.storeId.toString(), "","","",
            authorizePaymentBody, false
        )
    }

    private fun logMoEngageEventPaymentCancelled() {
       try {
            var productNames=""
            // Product names are joined with ", ". Any exception is logged and recorded so
            // cancellation handling goes on.
            for (i in productsData) {
                productNames += "${i.productName ?: ""}, "

            }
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

    /**
     * Logs the order confirmation using the first product's id, price and quantity. An empty
     * product list throws on index 0, and the catch below logs that.
     */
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
            firebaseAnalyticsHelper.fireEventOrderConfirmation(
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
                deliveryMethod.toString(),
                Constants.DELIVERY_PRICE.toString(),
                binding.etCouponCode.text.toString(),
                orderId.toString(),
                cartAmount!!.toDouble(),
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
     * Decodes standard Base64 and reads the bytes as UTF-8. If the charset conversion throws, the
     * result is "".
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

package com.solvano.android.view.checkout

import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.ProceedToPaymentNewItem
import com.solvano.android.databinding.FragmentPaymentBinding
import com.solvano.android.model.cart.AuthorizePaymentBody
import com.solvano.android.model.cart.CouponBody
import com.solvano.android.model.cart.OrderCreationBody
import com.solvano.android.model.cart.PaymentInstrumentBody
import com.solvano.android.model.cart.ProductItemsList
import com.solvano.android.model.checkout.RazorPayOrderBody
import com.solvano.android.model.creditmemo.CreditNote
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.CreditMemoAdapter
import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.ItemViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plain fields here are lost when the fragment is recreated; only the view models outlive it.
 */
class PaymentFragment : BaseFragment<CheckoutViewModel, FragmentPaymentBinding>() {

    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()

    private val checkoutViewModel: CheckoutViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    private var listPaymentInstrument: ArrayList<PaymentInstrumentBody> = ArrayList()
    private var listorder: ArrayList<OrderCreationBody> = ArrayList()
    private var listOrderRazorPay: ArrayList<RazorPayOrderBody> = ArrayList()
    private var listCoupon: ArrayList<CouponBody> = ArrayList()
    private var listPaymentBody: ArrayList<AuthorizePaymentBody> = ArrayList()
    /**
     * Shared with the host activity, so other fragments of that activity see the same
     * ItemViewModel; the view models above are scoped to this fragment alone.
     */
    private val viewModel: ItemViewModel by activityViewModels()
    /**
     * Reading any lateinit field below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentInstrumentBody: PaymentInstrumentBody
    private lateinit var couponBody: CouponBody
    private lateinit var orderCreationBody: OrderCreationBody
    private lateinit var razorPayOrderBody: RazorPayOrderBody
    private lateinit var authorizePaymentBody: AuthorizePaymentBody
    private lateinit var paymentInstrumentId: String
    private lateinit var orderId: String
    private lateinit var razorOrderID: String
    private lateinit var paymentMethodZeroTotalId: String
    private lateinit var paymentMethodId: String
    private lateinit var progressDialog: ProgressDialog
    /**
     * Nullable, unlike razorOrderID, so it can be read before it is set and then yields null.
     */
    private var razorPayOrderId: String? = null
    private lateinit var razorPaymentId: String
    private lateinit var razorSignature: String
    /**
     * Null until set; unlike the Double totals above, it has no zero default.
     */
    private var quantity: Double? = null
    private val paymentRazorId = "Razorpay"
    private val paymentZeroTotalId = "Zerototal"
    private var orderTotal = 0.0
    private var totalPrice = 0.0
    private var previoussOrderTotal = 0.0
    private var productTotal: Double? = null
    /**
     * Held as text and defaulting to "0.0", so it must be parsed before use in arithmetic.
     */
    private var cartAmount: String? = "0.0"
    private var productsData: ArrayList<ProductItemsList>? = null
    private var deliveryMethod: String? = "Pickup Store"
    private var isCouponAdded: Boolean = false
    private lateinit var couponId: String

    // COD Related
    private var isCustomerAuthorizdForCodPayment: Boolean = false

    private val vmmEventsHelper: VmmEventsHelper by inject()
    private var cartItemData: ArrayList<ProceedToPaymentNewItem> = ArrayList()

    //Store credit memo
    private var total_cart_value: AppCompatTextView? = null
    private var btnApplyCash: AppCompatButton? = null
    private var texxt_balance: AppCompatTextView? = null
    private var creditMemoAdapter: CreditMemoAdapter? = null
    private lateinit var sp: PreferenceProvider
    private var creditMemoSeleted = false
    private var c_appliedCreditNoteNumbers = ""
    private var selectedCreditNoteNumbers: String = ""
    private var liselectedCash: ArrayList<Boolean> = ArrayList()
    private var lastTotalPrice: Double = 0.0
    private var alertDialog: AlertDialog.Builder? = null

    private var local_loyalty_points: Int = 0

    //Loyalty points
    private var isMinRedeemableoaded: Boolean = false
    /**
     * Zero is also the default, so this value alone cannot tell an unset minimum from a real zero.
     */
    private var minRedeemableLoyaltyPoint: Int = 0
    private var isRedeemable: Boolean = false

    private var updatefromBasket: Boolean = false

    /**
     * Starts at 0.0, so anything derived from it before it is set comes out as zero.
     */
    private var pointsCurrencyRatio: Double = 0.0
    private var points: Int = 0
    private var points_redeem_value: Double = 0.0
    private var creditPointsData: List<CreditNote>? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }

}

/*
 * Shows the signed-in customer's online orders and in-store receipts, and lets them cancel an
 * order, reorder a product, open product pages and view or download invoices. The fragment sends
 * requests through the orders, cart and login view models and reacts to their LiveData results,
 * usually as Loading, Success or Failure states. Orders load in pages of 10 with a JSON search
 * body rebuilt before each request, and a scroll listener asks for the next page. Cancelling runs
 * in a fixed order: validate, pick a reason, cancel, reload the list, fetch a preference value,
 * then send an SMS. The fields orderNo, isCancelled and loading carry state between these
 * asynchronous callbacks.
 */
package com.solvano.android.view.orders

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.isapanah.awesomespinner.AwesomeSpinner
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.solvano.android.R
import com.solvano.android.analytics.FirebaseAnalyticsHelper
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentOrdersBinding
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.model.orders.HitsItem
import com.solvano.android.util.MarginItemDecorationHeader
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.snackBar
import com.solvano.android.util.snackBarSuccess
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CartViewModel
import com.solvano.android.viewmodel.LoginViewModel
import com.solvano.android.viewmodel.OrdersViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.util.Locale
import kotlin.math.cos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Screen for past orders and store receipts, built on BaseFragment with OrdersViewModel and the
 * orders layout binding. It shares the orders ViewModel, whose data outlives the view, so loaded
 * orders are kept when the view is rebuilt.
 */
class OrdersFragment : BaseFragment<OrdersViewModel, FragmentOrdersBinding>() {
    private val cartViewModel: CartViewModel by viewModel()
    private val firebaseAnalyticsHelper by inject<FirebaseAnalyticsHelper>()
    private val ordersViewModel: OrdersViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private lateinit var layoutManager: LinearLayoutManager
    override fun getLayoutId() = R.layout.fragment_orders
    /**
     * Search body for the next orders request. It is rebuilt before every getOrders call so that
     * the start offset and customer number are current.
     */
    private lateinit var body: RequestBody
    /**
     * Preference store that supplies the customer number, store id, mobile number, guest flag and
     * basket values. It must be created in initialize() before anything reads it.
     */
    private lateinit var sp: PreferenceProvider
    /**
     * Set by the scroll listener from the layout manager and read only there, to decide when the
     * list end is near.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Number of the order being cancelled. It is set when the user asks to cancel, is still needed
     * for the confirm dialog and the SMS text, and is cleared only after the preference step
     * finishes or fails.
     */
    var orderNo: String? = null
    /**
     * When true, the next successful orders response replaces the whole list instead of being
     * appended. It is reset as soon as that response is used.
     */
    var isCancelled: Boolean = false
    /**
     * A single builder, reused for every error alert. Each use overwrites its title, message and
     * buttons.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Guard for pagination: false while a page request is in flight, so that further scrolling
     * does not send duplicate requests. Every orders Success or Failure sets it back to true.
     */
    private var loading = true

    /**
     * Sets up the toolbar and navigation clicks, then the pagination listener, and then one
     * observer for each LiveData. initialize() runs first because the listeners and observers use
     * the layout manager and preference store it creates.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding.viewModel = ordersViewModel

        initialize()

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Get the device token
            val token = task.result
        })

        binding.tvCart.setOnClickListener {
            findNavController().navigate(R.id.cartFragment)
        }
        binding.tvSearch.setOnClickListener {
            findNavController().navigate(R.id.searchFragment)
        }
        binding.tvFavorite.setOnClickListener {
            // Saved items are only for signed-in users. A guest is sent to login with a
            // redirection marker so the login flow knows where the request came from.
            if (!sp.isGuestUser) {
                findNavController().navigate(R.id.savedItemsFragment)
            } else {
                val data = Bundle().also { it.putParcelable("LoginRedirection", LoginRedirection.PAST_ORDERS) }
                findNavController().navigate(R.id.loginFragment, data)
            }
        }

        binding.btnOrdersShopping.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)

        }

        // Pagination: when scrolling down near the end of the loaded list, this requests the next
        // 10 orders, starting at the offset the last response returned.
        binding.rvOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //scroll down only
                if (dy > 0) {
                    // Paging stops once the adapter holds more than 150 rows, or holds exactly as
                    // many rows as the server's total. For example, a list of 160 rows does not
                    // page, even if the total is 300.
                    if (ordersViewModel.ordersHeaderAdapter.list.size <= 150 && ordersViewModel.ordersHeaderAdapter.list.size != ordersViewModel.totalCount) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        if (loading) {
                            // This fires when the last visible row reaches the second-to-last
                            // item. For example, 5 visible rows, first visible at 5 and 11 items
                            // gives 5 + 5 = 10 >= 10, so a request is made.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount - 1) {
                                // Clearing the flag before the request blocks repeat triggers from
                                // further scroll events until the orders observer sets it back to
                                // true.
                                loading = false

                                val start = ordersViewModel.nextStart
                                // Same query as the first load, but starting at nextStart. It asks
                                // for 10 orders whose status is not failed and whose customer_no
                                // matches the current customer, newest creation_date first.
                                body = RequestBody.create(
                                    "application/json".toMediaTypeOrNull(),
                                    "{\n    \"start\": $start,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                                            "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
                                )
                                // A nextStart of 0 is stored when the last response had no next
                                // page, so no request is sent then.
                                if (ordersViewModel.nextStart != 0) {
                                    ordersViewModel.getOrders("${sp.storeId}", body)
                                }
                            }
                        }
                    }
                }
            }
        })

        ///basket api call
        checkBasket()

        body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\n    \"start\": 0,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                        "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
        )

        //orders data
        ordersViewModel.ordersData.observe(viewLifecycleOwner, {
            // The orders observer appends a filtered page, or replaces the list after a cancel,
            // and shows the empty layout only before the first load.
            when (it) {
                is Resource.Loading -> {
                    binding.layoutMainOrders.visible(true)
                    binding.progressBar.visible(true)

                }
                is Resource.Success -> {
                    // Success wraps an HTTP response, so the status and a non-empty hits list are
                    // checked here. A response without hits falls to the else branch.
                    if (it.value.isSuccessful && it.value.body()?.hits?.isNotEmpty() == true) {
                        if (it.value.body()?.total != null) {
                            // totalCount and nextStart are stored only when total is present. A
                            // missing next block means the last page was reached, which is marked
                            // by 0.
                            ordersViewModel.totalCount = it.value.body()!!.total!!
                            if (it.value.body()?.next != null) {
                                ordersViewModel.nextStart = it.value.body()?.next?.start!!
                            } else {
                                ordersViewModel.nextStart = 0
                            }
                        }
                        // Keeps only hits that have a shipping status and are not failed, not
                        // created and not marked vmmDeliveryNotAccepted. A page can therefore
                        // yield fewer than 10 rows, or none.
                        val list = arrayListOf<HitsItem>()
                        it.value.body()?.hits!!.indices.forEach { pos ->
                            if (it.value.body()?.hits!![pos]?.data?.vmmShippingStatus != null) {
                                if (it.value.body()?.hits!![pos]?.data?.status != "failed" && it.value.body()?.hits!![pos]?.data?.status != "created" && it.value.body()?.hits!![pos]?.data?.vmmShippingStatus != "vmmDeliveryNotAccepted") {
                                    list.add(it.value.body()!!.hits!![pos]!!)
                                }
                            }
                        }

                        // After a cancellation the reloaded first page replaces the existing rows.
                        // Without this, that page would be appended to the old list as a
                        // duplicate.
                        if (isCancelled) {
                            isCancelled = false
                            ordersViewModel.updateOrdersHeaderList(list)
                        } else {
                            if (list.isNotEmpty()) {
                                ordersViewModel.addProductList(list)

                            }

                            // An empty filtered page shows the empty layout only on the first
                            // load. Later empty pages leave the current list as it is.
                            if (list.isEmpty() && !ordersViewModel.firstLoaded) {
                                binding.layoutEmpty.visible(true)
                            }
                        }

                        binding.layoutMainOrders.visible(true)
                        binding.rvOrders.visible(true)
                        binding.clStoreReceipt.visible(false)

                    } else {
                        // loading is true here unless a pagination request is in flight. So an
                        // empty or failed first load shows the empty state, but an empty next page
                        // does not.
                        if (loading)
                            binding.layoutEmpty.visible(true)
                    }

                    // firstLoaded is set on every Success, so the initial request in initialize()
                    // is skipped when the view is recreated.
                    ordersViewModel.firstLoaded = true
                    binding.progressBar.visible(false)
                    loading = true
                    // A 500 status still arrives as Success, so the error message is shown here,
                    // in addition to the branches above.
                    if (it.value.code() == 500) {
                        snackBar(requireView(), getString(R.string.error_message))
                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    loading = true
                    binding.progressBar.visible(false)

                }
                else -> {}
            }
        })

        //store receipt data
        ordersViewModel.storeReceiptData.observe(viewLifecycleOwner, {
            // Store receipts swap the orders list for the receipt section. An empty or null
            // offlineData shows the empty-receipts text and hides the section.
            when (it) {
                is Resource.Loading -> {
                    binding.layoutMainOrders.visible(true)
                    binding.progressBar.visible(true)

                }
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    binding.layoutMainOrders.visible(true)
                    binding.layoutEmpty.visible(false)
                    binding.clStoreReceipt.visible(true)
                    binding.rvStoreReceipt.visible(true)
                    binding.rvOrders.visible(false)
                    if (it.value.offlineData != null && it.value.offlineData!!.isNotEmpty()) {
                        ordersViewModel.addStoreData(it.value.offlineData)

                    } else {
                        binding.txtStoreReceiptsEmpty.visible(true)
                        binding.clStoreReceipt.visible(false)

                    }
                }
                is Resource.Failure -> {
                    displayApiError(it)
                    binding.progressBar.visible(false)

                }
                else -> {}
            }
        })

        //cancel order
        ordersViewModel.selectedOrderCancelItem.observe(viewLifecycleOwner, {
            // Tapping cancel on an order starts the cancel flow. The order number is kept in the
            // field for later steps, and the server is first asked whether this order can be
            // cancelled.
            if (it?.data?.orderNo != null) {
                orderNo = it?.data?.orderNo

                orderNo?.let { it1 ->
                    ordersViewModel.validateCancelOrder(it1)

                }

            }

        })

        //validate order
        ordersViewModel.validateOrderCancelData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        // The server can answer 200 with an error flag. Its message is then shown
                        // in a simple alert instead of the reason dialog.
                        if (it.value.body()?.error == true && it.value.body() != null) {
                            it.value.body()?.errorMsg?.let { it1 -> initErrorAlertDialog(it1) }
                        } else {

                            // The order may be cancelled, so the reason dialog opens for the
                            // stored order number.
                            orderNo?.let { it1 -> initAlertDialog(it1) }
                        }
                    }

                    binding.progressBar.visible(false)


                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }

        })

        // After a successful cancel, the fragment reloads orders from offset 0 with isCancelled
        // set so that the list is replaced. It then asks for the preference value that the SMS
        // step needs.
        ordersViewModel.orderCancelledData.observe(viewLifecycleOwner, {

            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful && it.value != null) {
                        snackBar(requireView(), "Your order has been cancelled.")
                        body = RequestBody.create(
                            "application/json".toMediaTypeOrNull(),
                            "{\n    \"start\": 0,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                                    "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
                        )
                        isCancelled = true
                        ordersViewModel.getOrders("${sp.storeId}", body)
                        // This must come after the cancel succeeds, because the preference
                        // observer sends the SMS using orderNo, which is still set at this point.
                        loginViewModel.getPreferenceValue()
                    }
                    binding.progressBar.visible(false)

                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)

                    displayApiError(it)
                }
                else -> {}
            }

        })

        //preference value
        loginViewModel.preferenceValueData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    // The SMS is sent only when the site value exists, and its text includes the
                    // cancelled order number. orderNo is cleared on both Success and Failure so
                    // that it does not carry into the next cancel.
                    if (it.value.siteValues?.vishalmegamart != null) {
                        loginViewModel.siteValue = it.value.siteValues!!.vishalmegamart
                        loginViewModel.sendOrderSMS(
                            loginViewModel.siteValue,
                            "${sp.mobileNumber}",
                            "As requested, we have cancelled your order no. $orderNo with Vishal Mega Mart"
                        )

                    }
                    orderNo = null
                }
                is Resource.Failure -> {
                    orderNo = null
                    displayApiError(it)
                }
                else -> {}
            }
        })
        //  msg send
        loginViewModel.orderSMSData.observe(viewLifecycleOwner, {
            // The SMS result is shown to the user only on failure.
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                }
                is Resource.Failure -> {

                    displayApiError(it)
                }
                else -> {}
            }
        })

        //add to cart
        ordersViewModel.selectedAddCartItem.observe(viewLifecycleOwner, {
            // Reorder: adds the product to the basket and logs an analytics add-to-cart event. The
            // try block keeps an analytics error, such as an empty image list making get(0) throw,
            // from reaching the cart flow.
            if (it != null) {
                addToCart(it.productId)

                try {
                    if (it.productId != null) {

                        firebaseAnalyticsHelper.fireEventAddToCart(
                            "NA", "NA", it.productId, "${it.productName}", "${it.brand}", "NA", "NA", "NA",
                            "${it.price}", "1", "${it.cCartProductImages?.large?.get(0)?.httpsURL}"
                        )

                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }
        })

        //product tile
        ordersViewModel.selectedProductTileItem.observe(viewLifecycleOwner, {
            if (it != null) {
                // The product type chooses the details screen. FMCG opens its own screen with the
                // product id passed twice, Apparel and GM open the same screen, and any other type
                // does nothing.
                when (it.cVmmProductType) {
                    "FMCG" -> {
                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailsFMCGFragment(
                                "${it.productId}",
                                "${it.productId}"
                            )
                        )
                    }
                    "Apparel" -> {
                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )
                    }

                    "GM" -> {

                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )

                    }

                }
            }

        })

        //view invoice
        ordersViewModel.selectedNewOrderInVoiceItem.observe(viewLifecycleOwner, {
            // The invoice options open only when both the invoice URL and the order number exist,
            // since the file name for a download is built from the order number.
            if (it?.data?.c_vmmInvoiceUrl != null && it.data?.orderNo != null) {
                openDialog(it.data?.c_vmmInvoiceUrl!!, it.data?.orderNo.toString())
            }

        })

        //completed view invoice
        ordersViewModel.selectedCompletedOrderInVoiceItem.observe(viewLifecycleOwner, {
            if (it?.data?.c_vmmInvoiceUrl != null && it.data?.orderNo != null) {
                openDialog(it.data?.c_vmmInvoiceUrl!!, it.data?.orderNo.toString())
            }

        })

        // Tapping rating opens the product page, using the same type routing as a product tile
        // tap.
        ordersViewModel.selectedRatingItem.observe(viewLifecycleOwner, {
            if (it != null) {

                when (it.cVmmProductType) {
                    "FMCG" -> {
                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailsFMCGFragment(
                                "${it.productId}",
                                "${it.productId}"
                            )
                        )
                    }
                    "Apparel" -> {
                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )
                    }

                    "GM" -> {

                        findNavController().navigate(
                            OrdersFragmentDirections.actionOrdersFragmentToProductDetailFragment(
                                "${it.productId}"
                            )
                        )

                    }

                }
            }

        })

        //cart
        cartViewModel.basketItemData.observe(viewLifecycleOwner, {
            // Add-to-cart result: a guest's basket and customer ids are copied into the guest
            // preference keys so the guest basket can be found again.
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        if (sp.isGuestUser) {
                            sp.guestBasketId = "${sp.basketId}"
                            sp.guestCustomerID = "${sp.customerID}"
                        }
                        Timber.d("--srt--cIsBonusPromotion---" + "${it.value.body()?.cIsBonusPromotion}")
                        // For a bonus promotion the basket is fetched again instead of updating
                        // the count here. Otherwise the badge and the stored basketCount take
                        // cTotalproductcount, and the cart icon shakes.
                        if (it.value.body()?.cIsBonusPromotion != null && it.value.body()?.cIsBonusPromotion == true) {
                            cartViewModel.getBasketItems("${sp.basketId}", "${sp.storeId}")

                        } else {
                            if (it.value.body()?.cTotalproductcount != null) {
                                binding.txtCartCount.text = "${it.value.body()!!.cTotalproductcount}"
                                sp.basketCount =
                                    "${it.value.body()!!.cTotalproductcount.toString()}"
                            }
                            snackBar(requireView(), "Product added to cart!")
                            shakeAnimation()
                        }

                    } else if (it.value.code() == 400) {
                        errorHandlingAPI(it.value)
                    } else if (it.value.code() == 500) {
                        snackBar(
                            requireView(), "Hook Execution Error"
                        )
                    }
                    binding.progressBar.visible(false)
                }

                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }

        })

        // Basket fetch result: the badge and stored count are updated, and the success message is
        // shown, only when cTotalproductcount is present.
        cartViewModel.basketData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {

                    if (it.value.isSuccessful && it != null) {
                        if (it.value.body()?.cTotalproductcount != null) {
                            binding.txtCartCount.text = "${it.value.body()?.cTotalproductcount}"
                            sp.basketCount = "${it.value.body()?.cTotalproductcount}"
                            snackBar(requireView(), "Product added to cart!")
                            shakeAnimation()

                        }
                    }
                    binding.progressBar.visible(false)

                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }

        })

    }



    /**
     * Creates the layout manager and preference store, then loads the first page for signed-in
     * users. It also wires the two tab buttons that switch between online orders and store
     * receipts.
     */
    private fun initialize() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvOrders.layoutManager = layoutManager
        binding.rvOrders.itemAnimator = DefaultItemAnimator()
        binding.rvStoreReceipt.itemAnimator = DefaultItemAnimator()
        binding.rvStoreReceipt.addItemDecoration(MarginItemDecorationHeader(8))
        alertDialog = AlertDialog.Builder(requireContext())
        // sp must exist before the request body below, because the body embeds sp.customerNo.
        sp = PreferenceProvider(requireContext())
        binding.txtCartCount.text = "${sp.basketCount}"

        // First page: start 0, count 10. It excludes failed orders, matches the current customer
        // number and sorts by creation_date, newest first.
        body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\n    \"start\": 0,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                        "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
        )


        // The online-orders tab starts as the selected tab: the filled background with white text,
        // and the receipts tab plain with black text.
        binding.btnOnlineOrder.setBackgroundResource(R.drawable.bg_sub_category)
        binding.btnOnlineOrder.setTextColor(Color.parseColor("#ffffff"))
        binding.btnStoreReceipts.setBackgroundResource(R.drawable.bg_sub_category_normal)
        binding.btnStoreReceipts.setTextColor(Color.parseColor("#000000"))

        if (!sp.isGuestUser) {
            // Guests get no orders request. When the ViewModel already loaded once, its list is
            // reused instead of being fetched again.
            if (!ordersViewModel.firstLoaded) {
                ordersViewModel.getOrders("${sp.storeId}", body)
            }
        }
        // Switching back to online orders clears the header list and refreshes the adapter before
        // reloading from offset 0. The new first page is then appended to an empty list.
        binding.btnOnlineOrder.setOnClickListener {
            binding.btnOnlineOrder.setBackgroundResource(R.drawable.bg_sub_category)
            binding.btnOnlineOrder.setTextColor(Color.parseColor("#ffffff"))
            binding.btnStoreReceipts.setBackgroundResource(R.drawable.bg_sub_category_normal)
            binding.btnStoreReceipts.setTextColor(Color.parseColor("#000000"))
            binding.txtStoreReceiptsEmpty.visible(false)
            binding.clStoreReceipt.visible(false)
            binding.rvOrders.visible(true)
            binding.rvStoreReceipt.visible(false)
            ordersViewModel.ordersHeaderList.clear()
            ordersViewModel.ordersHeaderAdapter.notifyDataSetChanged()
            body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                "{\n    \"start\": 0,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                        "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
            )
            if (!sp.isGuestUser) {
                ordersViewModel.getOrders("${sp.storeId}", body)
            }
        }
        // Switching to store receipts hides the orders list and clears the old receipt list. For
        // signed-in users it requests receipts by mobile number.
        binding.btnStoreReceipts.setOnClickListener {
            binding.btnStoreReceipts.setBackgroundResource(R.drawable.bg_sub_category)
            binding.btnStoreReceipts.setTextColor(Color.parseColor("#ffffff"))
            binding.btnOnlineOrder.setBackgroundResource(R.drawable.bg_sub_category_normal)
            binding.btnOnlineOrder.setTextColor(Color.parseColor("#000000"))
            binding.txtStoreReceiptsEmpty.visible(false)
            binding.rvOrders.visible(false)
            binding.clStoreReceipt.visible(false)
            ordersViewModel.storeReceiptList.clear()
            if (!sp.isGuestUser) {
                ordersViewModel.getStoreReceipt("${sp.mobileNumber}", "", "")
            }
        }
    }

    /**
     * Builds the cancel-reason dialog for one order. It cannot be dismissed by tapping outside, so
     * it closes only through No or a valid Yes.
     */
    private fun initAlertDialog(orderId: String) {
        val dialog =
            Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_cancel)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val spinnerReasons = dialog.findViewById(R.id.spinnerReasons) as AwesomeSpinner
        val edtOthers = dialog.findViewById(R.id.etOthers) as AppCompatEditText
        val btnYes = dialog.findViewById(R.id.btnYes) as AppCompatButton
        val btnNo = dialog.findViewById(R.id.btnNo) as AppCompatButton
        val txtCharacter = dialog.findViewById(R.id.txtCharacter) as AppCompatTextView
        val items = resources.getStringArray(R.array.reasons)
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, items)
        spinnerReasons.setAdapter(adapter)
        spinnerReasons.setDropDownViewResource(R.layout.dialog_dropdown_item)
        spinnerReasons.setDownArrowTintColor(ContextCompat.getColor(requireContext(), R.color.black))
        // Only spinner position 9 shows the free-text reason field and its character counter. Any
        // other choice hides them.
        spinnerReasons.setOnSpinnerItemClickListener { position, itemAtPosition -> // Here you get the position and the item that you have selected
            if (position == 9) {
                edtOthers.visibility = View.VISIBLE
                txtCharacter.visibility = View.VISIBLE

            } else {
                edtOthers.visibility = View.GONE
                txtCharacter.visibility = View.GONE
            }

        }

        // Adds a 100-character limit to any existing filters, which matches the counter shown
        // below.
        edtOthers.filters += InputFilter.LengthFilter(100)
        // shows how many characters of the reason have been typed
        edtOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, 37 typed characters show "37/100". A null text shows "0/100".
                txtCharacter.text = "${s?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        btnYes.setOnClickListener {


            // Yes does nothing but show a toast until the spinner reports a selection.
            if (spinnerReasons.isSelected) {
                // The reason code is the selected text in upper case with spaces turned into
                // underscores. For example, "Ordered by mistake" becomes "ORDERED_BY_MISTAKE".
                val capValue =
                    spinnerReasons.selectedItem.toString().uppercase(Locale.getDefault())

                // At position 9 the typed text, trimmed, is sent as the description, and blank
                // text keeps the dialog open. Other positions send the spinner text itself.
                if (spinnerReasons.selectedItemPosition == 9) {
                    if ("${edtOthers.text}".trim() == "") {
                        Toast.makeText(
                            requireContext(),
                            "Please enter reason",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        ordersViewModel.cancelOrder(
                            orderId,
                            "${sp.storeId}",
                            capValue.replace(" ", "_"),
                            "${edtOthers.text}".trim()
                        )
                        dialog.dismiss()

                    }


                } else {
                    ordersViewModel.cancelOrder(
                        orderId,
                        "${sp.storeId}",
                        capValue.replace(" ", "_"),
                        spinnerReasons.selectedItem.toString()
                    )
                    dialog.dismiss()

                }


            } else {
                Toast.makeText(requireContext(), "Please select reason", Toast.LENGTH_SHORT).show()

            }


        }
        btnNo.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()

    }

    /**
     * Shows the server's reason for refusing the cancel. Pressing OK reloads the first page of
     * orders with isCancelled set, so the current list is replaced.
     */
    private fun initErrorAlertDialog(msg: String) {
        alertDialog.setTitle(null)
        alertDialog.setMessage("$msg")
        alertDialog.setPositiveButton(R.string.alert_ok) { _, _ ->


            body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                "{\n    \"start\": 0,\n    \"count\": 10,\n    \"query\": { \n       bool_query: {\n           must: [\n                { term_query: { fields: [\n                            \"status\"\n                        ], operator: \"not_in\", values: [\n                            \"failed\"\n                        ]\n                    }\n                }," +
                        "\n                { text_query: { fields: [\n                            \"customer_no\"\n                        ], search_phrase: \"${sp.customerNo}\"\n                    }\n                }\n            ]\n        }\n    },\n    \"select\": \"(**)\",\n    \"sorts\": [\n        {\n            \"field\": \"creation_date\",\n            \"sort_order\": \"desc\"\n        }\n    ]\n}"
            )
            isCancelled = true
            ordersViewModel.getOrders("${sp.storeId}", body)


        }


        // Because the builder is shared, this clears any negative button set on it before showing
        // the alert.
        alertDialog.setNegativeButton(null, null)
        alertDialog.show()

    }

    /**
     * Plays the shake animation on both the cart icon and its count badge to draw attention after
     * an item is added.
     */
    private fun shakeAnimation() {
        val shake: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.shake) // load the animation
        binding.tvCart.startAnimation(shake) // starts the animation
        binding.txtCartCount.startAnimation(shake) // starts the animation
    }

    /**
     * Downloads an invoice. Android 10 and later write straight through MediaStore without asking
     * for permission. Older versions ask for storage read and write permissions first, and nothing
     * happens if they are refused.
     */
    private fun checkStoragePermissions(url: String, orderNo: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadPdfWithMediaStore(url, orderNo)
            return
        }

        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {

                        // The download runs on a plain background thread, so the network call
                        // stays off the main thread.
                        Thread {
                            try {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    downloadPDF(url, orderNo)
                                } else {
                                    downloadPdfWithMediaStore(url, orderNo)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                fireBaseLogException("Permission", e)
                            }
                        }.start()

                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request, so the system permission prompt appears again instead
                    // of a custom rationale.
                    token?.continuePermissionRequest()
                }
            }).check()

    }



    /**
     * Fetches the invoice with GET and streams it into the app's external downloads directory as
     * vmm_invoice_<orderNo>.pdf, replacing any file with that name. It ends with a success or
     * error snackbar.
     */
    private fun downloadPDF(url: String, orderNo: String) {
        try {
            val u = URL(url)
            val connection = FirebasePerfUrlConnection.instrument(u.openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            val dir = File("${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}")

            // have the object build the directory structure, if needed.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val outputFile = File(dir, "vmm_invoice_$orderNo.pdf")


            try {
                FileOutputStream(outputFile).use { fos ->
                    connection.inputStream.use { inputstream ->
                        val buffer = ByteArray(1024)
                        // The loop copies 1024-byte chunks and stops when read returns -1 at the
                        // end of the stream. Each write uses only the bytes actually read.
                        var bufferLength: Int

                        //read through the input buffer and write the contents to the file
                        while (inputstream.read(buffer).also { bufferLength = it } > 0) {
                            fos.write(buffer, 0, bufferLength)
                        }
                    }
                }
            } finally {
                // The connection is closed even when reading or writing throws. The exception
                // still reaches the catch blocks below.
                connection.disconnect()
            }


            snackBarSuccess(
                requireView(),
                "Your Invoice is downloaded into the downloads folder."
            )


        } catch (ex: MalformedURLException) {
            Timber.e("${ex.message}")
            snackBar(
                requireView(),
                "Some problem occurred in downloading. Please try again!"
            )
            fireBaseLogException("downloadPDF", ex)
        } catch (ex: ProtocolException) {
            Timber.e("${ex.message}")
            fireBaseLogException("downloadPDF", ex)
            snackBar(
                requireView(),
                "Some problem occurred in downloading. Please try again!"
            )
        } catch (ex: FileNotFoundException) {
            Timber.e("${ex.message}")
            snackBar(
                requireView(),
                "Some problem occurred in downloading. Please try again!"
            )
            fireBaseLogException("downloadPDF", ex)
        } catch (ex: IOException) {
            Timber.e("${ex.message}")
            snackBar(requireView(), "Some problem occurred in downloading. Please try again!")
            fireBaseLogException("downloadPDF", ex)
        }
    }


    /**
     * Asks another app to open the invoice URL as a PDF. When no app can handle it, the exception
     * is only logged.
     */
    private fun openInVoice(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setDataAndType(uri, "application/pdf")
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e("${e.message}")
            fireBaseLogException("openInVoice", e)
        }
    }

    /**
     * Offers View, Download or Cancel for an invoice under a custom blue title. Clicks are matched
     * by the item text, so a renamed item would also need its branch renamed.
     */
    private fun openDialog(url: String, orderNo: String) {
        val title = TextView(context)
        // You Can Customise your Title here
        title.text = resources.getString(R.string.dialog_select_option)
        title.gravity = Gravity.START
        title.setPadding(40, 20, 20, 20)
        title.textSize = 20F
        title.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue
            )
        )
        title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        val mContext: Context? = activity
        val items = arrayOf<CharSequence?>(
            "View Invoice",
            "Download Invoice",
            "Cancel"
        )
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(mContext)
        builder.setCustomTitle(title)
        builder.setItems(items) { dialog, item ->
            if (items[item] == "View Invoice") {
                dialog.dismiss()
                openInVoice(url)
            } else if (items[item] == "Download Invoice") {
                dialog.dismiss()

                checkStoragePermissions(url, orderNo)

            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }

        val alert = builder.create()
        alert.show()


    }

    /**
     * Bounce curve for animations: 1 - e^(-t / amplitude) · cos(frequency · t). At t = 0 it gives
     * -1·1·1 + 1 = 0. As t grows the exponential shrinks, so the value swings around 1 and settles
     * there.
     */
    class MyBounceInterpolator(private var mAmplitude: Double, private var mFrequency: Double) :
        Interpolator {

        override fun getInterpolation(time: Float): Float {
            return (-1 * Math.pow(Math.E, -time / mAmplitude) *
                    cos(mFrequency * time) + 1).toFloat()
        }

    }

    /**
     * Writes the invoice into the shared Downloads collection through MediaStore, so no storage
     * permission is needed. The network and file work runs on the IO dispatcher, and the snackbars
     * run on Main.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun downloadPdfWithMediaStore(
        url: String,
        orderNo: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()

                // store the invoice in the shared downloads collection
                val values = ContentValues().apply {
                    // The display name and relative path decide the file name and folder the user
                    // sees. The MIME type marks it as a PDF.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "vmm_invoice_$orderNo.pdf")
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = requireContext().contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                // When insert returns a null URI, nothing is written and no message is shown.
                if (uri != null) {
                    resolver.openOutputStream(uri)?.use { output ->
                        connection.inputStream.use { input -> input.copyTo(output) }
                    }
                    withContext(Dispatchers.Main) {
                        snackBarSuccess(
                            requireView(),
                            "Your Invoice is downloaded into the downloads folder."
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e("${e.message}")
                fireBaseLogException("downloadPdfWithMediaStore", e)
                withContext(Dispatchers.Main) {
                    // The view may already be gone when the download fails, so the error snackbar
                    // is shown only when it still exists.
                    view?.let { snackBar(it, "Some problem occurred in downloading. Please try again!") }
                }
            }
        }
    }

    /**
     * The orders header adapter is held by the ViewModel, which outlives this view. Detaching both
     * adapters before super stops them from keeping the destroyed RecyclerViews alive.
     */
    override fun onDestroyView() {
        binding.rvOrders.adapter = null
        binding.rvStoreReceipt.adapter = null
        super.onDestroyView()
    }

}

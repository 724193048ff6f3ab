/*
 * Binds one order entry to its list row. The row shows either a completed layout (delivered,
 * picked up, undelivered or cancelled) or an in-progress layout. `setModelData` picks the layout
 * from the order's status strings and fills its dates, buttons, product list, delivery mode and
 * status label. It also wires click handlers that open a store dialog, a browser, a phone dialer
 * or an in-app web dialog. The four order listeners go into the data-binding layout, and the three
 * product listeners are passed to a nested `OrdersAdapter`.
 */
package com.solvano.android.view.orders.viewholder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.databinding.ItemOrderHeaderBinding
import com.solvano.android.model.orders.HitsItem
import com.solvano.android.model.orders.ProductItems
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.orders.adapter.OrdersAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Holds seven click listeners. The four typed on `HitsItem` are set on the row binding, and the
 * three typed on `ProductItems` are handed to the child adapter built in `setSubAdapter`.
 */
class OrdersHeaderViewHolder(
    private val viewBinding: ItemOrderHeaderBinding,
    private val inVoiceCompletedOrderListener: BaseClickListener<HitsItem>,
    private val inVoiceNewOrderListener: BaseClickListener<HitsItem>,
    private val trackNewOrderListener: BaseClickListener<HitsItem>,
    private val cancelNewOrderListener: BaseClickListener<HitsItem>,
    private val productTileListener: BaseClickListener<ProductItems>,
    private val addCartListener: BaseClickListener<ProductItems>,
    private val ratingListener: BaseClickListener<ProductItems>
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Must run on every bind. Each branch sets both the shown and the hidden state of its views,
     * so a recycled row does not keep the previous order's layout.
     */
    @SuppressLint("SetTextI18n")
    fun setModelData(data: HitsItem) {
        this.viewBinding.data = data
        // `adapterPosition` is read at bind time and can be `RecyclerView.NO_POSITION` if the
        // holder is not yet attached to an adapter position.
        this.viewBinding.position = adapterPosition
        this.viewBinding.inVoiceCompletedOrderListener = inVoiceCompletedOrderListener
        this.viewBinding.inVoiceNewOrderListener = inVoiceNewOrderListener
        this.viewBinding.trackNewOrderListener = trackNewOrderListener
        this.viewBinding.cancelNewOrderListener = cancelNewOrderListener

        // An order counts as completed when shipping is `vmmDelivered`, `vmmPickedUp` or
        // `vmmDeliveryNotAccepted`, or when the order status is `cancelled`. A null `data` matches
        // none of these and falls to the in-progress branch.
        if (data.data?.vmmShippingStatus == "vmmDelivered" ||
            data.data?.vmmShippingStatus=="vmmPickedUp"||
            data.data?.status=="cancelled" ||
            data.data?.vmmShippingStatus=="vmmDeliveryNotAccepted"
        ) {
            viewBinding.layoutCompletedOrder.visibility = View.VISIBLE
            viewBinding.layoutNewOrder.visibility = View.GONE

            data.data?.creationDate?.let {
                // The completed row uses a long date, joined with the order number into one line
                // as "<date> | Bill no: <orderNo>".
                var date = utcToLocal(it, "dd MMMM yyyy")
                viewBinding.txtDate.text = "$date"+" | Bill no: "+data.data?.orderNo
            }

            Log.e("cancelled","cancelled"+data.data?.c_cancelOrderDescription)
            if (data.data?.status=="cancelled"){
                // A cancelled order turns the invoice button into a disabled, transparent label
                // and shows the cancellation reason.
                viewBinding.btnInvoice.setBackgroundResource(R.color.transparent)
                viewBinding.btnInvoice.text="cancelled"
                viewBinding.btnInvoice.isEnabled = false
                viewBinding.txtCancel.visibility = View.VISIBLE

                viewBinding.txtCancelReason.visibility = View.VISIBLE
                viewBinding.txtCancelReason.text = data.data?.c_cancelOrderDescription

            }else{
                // Restores the enabled invoice button and hides the cancel texts, undoing any
                // cancelled state left on this recycled row.
                viewBinding.btnInvoice.text="view invoice"
                viewBinding.btnInvoice.setBackgroundResource(R.drawable.bg_btn_border_transparent)
                viewBinding.btnInvoice.isEnabled = true

                viewBinding.txtCancel.visibility = View.GONE

                viewBinding.txtCancelReason.visibility = View.GONE
            }


            setSubAdapter(data)

        } else {
            viewBinding.layoutCompletedOrder.visibility = View.GONE
            viewBinding.layoutNewOrder.visibility = View.VISIBLE
            setSubAdapter(data)
            // The button row is hidden only when both the invoice URL and the tracking URL are
            // null or empty; either one alone keeps it visible.
            if (data.data?.c_vmmInvoiceUrl.isNullOrEmpty()) {
                if (data.data?.c_vmmTrackingUrl.isNullOrEmpty())
                    viewBinding.layoutButtons.visibility = View.GONE
                else
                    viewBinding.layoutButtons.visibility = View.VISIBLE
            } else
                viewBinding.layoutButtons.visibility = View.VISIBLE
            // Does nothing when the invoice URL is null, because `let` is skipped.
            viewBinding.btnInvoice.setOnClickListener {
                data.data?.c_vmmInvoiceUrl?.let { it1 -> redirectBrowser(it1) }
            }

            data.data?.creationDate?.let {
                // The in-progress row shows the short date form, for example day/month/two-digit
                // year.
                var data = utcToLocal(it, "dd/MM/yy")
                viewBinding.txtOrderDateValue.text = "$data"
            }
        }

        // With a null shipping method type, this whole block is skipped, so the mode text and the
        // pickup and store views keep whatever state the row already had.
        if (data.data?.vmmShippingMethodType != null) {
            // Treated as store pickup if a pickup code exists, even when the method type is
            // something other than `PickupFromStore`.
            if (data.data?.c_vmmPickUpCode != null || (data.data?.vmmShippingMethodType).equals(
                    "PickupFromStore"
                )
            ) {
                viewBinding.txtOrderModeValue.text = "Store Pickup"
                viewBinding.txtOrderStoreValue.paintFlags =
                    viewBinding.txtOrderStoreValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                viewBinding.txtOrderPickUpValue.text = data.data?.c_vmmPickUpCode
                viewBinding.txtOrderStoreValue.text = data.data?.billingAddress?.fullName
                viewBinding.layoutOrderPickUpCode.visible(true)
                viewBinding.layoutOrderStore.visible(true)

                // Each click inflates a new store-details dialog from the current billing address.
                viewBinding.layoutOrderStore.setOnClickListener {
                    val dialogBinding = LayoutInflater.from(viewBinding.layoutOrderStore.context)
                        .inflate(R.layout.dialog_store_details,null)
                    val dialogClose = dialogBinding.findViewById<AppCompatImageView>(R.id.ivClose)

                    val dialog = Dialog(
                        viewBinding.layoutOrderStore.context,
                        R.style.Theme_D1NoTitleDim
                    )

                    dialogClose.setOnClickListener {
                        dialog.dismiss()
                    }

                    // Rewrites the model's address fields in place. A null field becomes an empty
                    // string through its "null" text form, and the other fields gain a ", "
                    // separator, except the postal code. Example: address1 "12 Main St", state
                    // "KA", country "IN", postal "560001" joins below to "12 Main St, KA, IN,
                    // 560001".
                    if (data.data?.billingAddress != null) {
                        data.data?.billingAddress!!.address1 = if (data.data?.billingAddress!!.address1.toString() == "null") "" else data.data?.billingAddress!!.address1 + ", "
                        data.data?.billingAddress!!.stateCode = if (data.data?.billingAddress!!.stateCode.toString() == "null") "" else data.data?.billingAddress!!.stateCode + ", "
                        data.data?.billingAddress!!.countryCode = if (data.data?.billingAddress!!.countryCode.toString() == "null") "" else data.data?.billingAddress!!.countryCode + ", "
                        data.data?.billingAddress!!.postalCode = if (data.data?.billingAddress!!.postalCode.toString() == "null") "" else data.data?.billingAddress!!.postalCode
                    }

                    val storeName = dialogBinding.findViewById<AppCompatTextView>(R.id.txtStoreName)
                    val storeAddress = dialogBinding.findViewById<AppCompatTextView>(R.id.txtStoreAddress)
                    val tvphone = dialogBinding.findViewById<AppCompatTextView>(R.id.tv_phone)

                    storeName.text = data.data?.billingAddress?.fullName
                    storeAddress.text =
                        data.data?.billingAddress?.address1 +
                        data.data?.billingAddress?.stateCode +
                        data.data?.billingAddress?.countryCode +
                        data.data?.billingAddress?.postalCode
                    // last 10 digits of the store phone number
                    val num = data.data?.billingAddress?.phone.toString().trim().takeLast(10)
                    // Shows "+91" followed by the last ten characters of the trimmed phone string.
                    // Example: "0001112223334" becomes "+911112223334".
                    tvphone.text = "+91$num"
                    tvphone.paintFlags = tvphone.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    tvphone.setOnClickListener(View.OnClickListener {
                        try {
                            // The dial intent uses the full stored phone value, not the
                            // ten-character display form.
                            val intent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", data.data?.billingAddress?.phone, null)
                            )
                            // Any failure to start the dialer, such as no app handling
                            // `ACTION_DIAL`, is caught and only printed.
                            viewBinding.layoutOrderStore.context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })

                    dialog.setTitle(null)
                    // The content view is set before `show()`, so the dialog appears with the
                    // populated store details.
                    dialog.setContentView(dialogBinding)
                    dialog.show()
                }
            } else {
                viewBinding.txtOrderModeValue.text = "Home Delivery"
                viewBinding.layoutOrderPickUpCode.visibility = View.GONE
                viewBinding.layoutOrderStore.visibility = View.GONE
            }
        }

        // redirection
        viewBinding.btnViewTrackOrder.setOnClickListener {
            // The tracking URL opens inside the app in a web dialog, not in an external browser.
            data.data?.c_vmmTrackingUrl?.let { it1 -> showDialog(it1)}

        }

        // Maps raw shipping codes to display labels, and null to "failed". An unlisted code
        // matches no branch and leaves the label's previous text in place.
        when (data.data?.vmmShippingStatus) {
            "vmmPackingStarted" ->
                viewBinding.txtOrderStatusValue.setText("Packing Started")
            "vmmReadyForPickUp" ->
                viewBinding.txtOrderStatusValue.setText("Ready for Pick Up")
            "vmmPickedUp" ->
                viewBinding.txtOrderStatusValue.setText("Picked Up")
            "vmmDelivered" ->
                viewBinding.txtOrderStatusValue.setText("Delivered")
            "vmmDeliveryNotAccepted" ->
                viewBinding.txtOrderStatusValue.setText("Undelivered - Cancelled")
            "undefined" ->
                viewBinding.txtOrderStatusValue.setText("undefined")
            "vmmReceived" ->
                viewBinding.txtOrderStatusValue.setText("Confirmed")
            "vmmOutForDelivery" ->
                viewBinding.txtOrderStatusValue.setText("Ready for Delivery")
            null -> viewBinding.txtOrderStatusValue.setText("failed")
        }

        // The elvis operator binds tighter than `==`, so this checks `(status ?: "") ==
        // "vmmReceived"`. Cancel is offered only for received orders that are not already
        // cancelled.
        if (data.data?.status!="cancelled"&&data.data?.vmmShippingStatus?:"" == "vmmReceived") {
            viewBinding.layoutOrderCancel.visible(true)
        } else {
            viewBinding.layoutOrderCancel.visible(false)
        }
    }


    /**
     * Requires `productItems` to be non-null with no null entries; otherwise the `!!` operators
     * throw `NullPointerException`.
     */
    private fun setSubAdapter(data: HitsItem) {
        val list1 = ArrayList<ProductItems>()
        for (items in data.data?.productItems!!) {
            list1.add(items!!)
        }
        val adapter = OrdersAdapter(
            list1,
            productTileListener,
            addCartListener,
            ratingListener
        )
        // The same adapter instance backs both nested lists, so they show the same items and
        // listeners.
        viewBinding.rvOrders.adapter = adapter
        viewBinding.rvOrders2.adapter = adapter

        adapter.notifyDataSetChanged()
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal 'Z', then formats it in the device's
     * default time zone using the given pattern. Input in any other shape throws `ParseException`.
     * That is logged to Crashlytics with the raw string, and the raw string is returned for
     * display.
     */
    private fun utcToLocal(resultList: String,outputFormat:String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = inputFormat.parse(resultList)!!
            val outputFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH)
            outputFormat.format(date)
        } catch (e: ParseException) {
            Timber.e(e.message.toString())
            FirebaseCrashlytics.getInstance().log("OrderFragment, DateParse Exception")
            FirebaseCrashlytics.getInstance().setCustomKey("resultList", resultList)
            resultList
        }
    }
    /**
     * Builds a main-selector intent for the browser category, so the URL goes to a browser app
     * rather than any handler. A missing browser or a bad URI is caught and recorded to
     * Crashlytics.
     */
    private fun redirectBrowser(url: String) {
        try {
            val selectorIntent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )
            selectorIntent.data = Uri.parse(url)
            viewBinding.root.context.startActivity(selectorIntent)
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The `title` argument is the URL to load. The dialog is full-screen with a light theme and no
     * title bar, has JavaScript enabled, and shows a progress bar until the first page finishes.
     */
    private fun showDialog(title: String) {
        val dialog = Dialog(viewBinding.root.context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_browser)
        val webView: WebView = dialog.findViewById(R.id.webBrowser)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.dialogProgressBar)
        webView.settings.javaScriptEnabled = true
        progressBar.visible(true)
        webView.loadUrl(title)
        webView.webViewClient = object : WebViewClient() {
            // Loads the tapped link in the same `WebView` and hides the progress bar, keeping
            // navigation inside the dialog.
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
                var url = webResourceRequest?.url.toString()
                webView?.loadUrl(url)
                progressBar.visible(false)
                return super.shouldOverrideUrlLoading(webView, webResourceRequest)
            }

            // Hides the progress bar once any page finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visible(false)
                super.onPageFinished(view, url)
            }
        }
        dialog.show()

    }

    /**
     * Hides views with `INVISIBLE`, not `GONE`, so they keep their layout space; the code
     * elsewhere uses `GONE` directly where space should collapse.
     */
    fun View.visible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

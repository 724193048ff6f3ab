/*
 * Binds one in-store receipt into a list row with a collapsible block of its line items. Binding
 * sets the returned label, formats the order date, and gives the nested list a new child adapter
 * over the receipt's lines plus a single margin decoration. Tapping the heading flips the block's
 * visibility and forces a relayout of the nested list. It also swaps the arrow icon to match.
 */
package com.solvano.android.view.orders.viewholder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R
import com.solvano.android.databinding.ItemStoreReceiptBinding
import com.solvano.android.model.orders.OfflineDataItem
import com.solvano.android.model.orders.ProductLineItemsItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.MarginItemDecorationHeader
import com.solvano.android.util.visible
import com.solvano.android.view.orders.adapter.StoreReceiptChildAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class StoreReceiptViewHolder (private val viewBinding: ItemStoreReceiptBinding, private val storeReceiptInvoiceListener: BaseClickListener<OfflineDataItem>) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setModelData(data: OfflineDataItem) {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.storeReceiptInvoiceListener = storeReceiptInvoiceListener


        // Rows are reused, so the returned label is set in both branches rather than only being
        // shown for returns.
        if (data.transactionType == "RETURN") {
            visible(viewBinding.txtOnlinePurchaseReturned, true)
        } else {
            visible(viewBinding.txtOnlinePurchaseReturned, false)
        }

        viewBinding.clHeading.setOnClickListener {
            viewBinding.clSubItem.visibility = if (!viewBinding.clSubItem.isVisible) View.VISIBLE else View.GONE
            // The lines' list is given its adapter while its block is gone, during the outer list's
            // layout, and the window drops layout requests from inside a gone view then: without a
            // fresh one the block's ConstraintLayout keeps its column 0 px high once shown.
            viewBinding.rvStoreReceiptSubItems.requestLayout()
            // This is checked after the toggle, so an expanded block shows the up arrow and a
            // collapsed one shows the down arrow.
            if(viewBinding.clSubItem.isVisible)
                viewBinding.txtStore.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_baseline_keyboard_arrow_up, 0
                )
            else
                viewBinding.txtStore.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_baseline_keyboard_arrow_down, 0
                )
        }
        // A fresh child adapter is built on every bind, so a reused row never shows another
        // receipt's lines.
        val orderProductAdapter = StoreReceiptChildAdapter(data.productLineItems as ArrayList<ProductLineItemsItem>)

        if (data.creationDate != null && data.orderDate != null) {
            // The order date string is parsed with the UTC pattern in utcToLocal and reduced to
            // day, month and year.
            val strDate: String = utcToLocal(data.orderDate, "dd/MM/yyyy")
            viewBinding.txtDate.text = strDate
        }
        viewBinding.rvStoreReceiptSubItems.adapter = orderProductAdapter
        // Item decorations stay across rebinding, so one is added only on the first bind; adding
        // it each time would stack the margins.
        if (viewBinding.rvStoreReceiptSubItems.itemDecorationCount == 0)
            viewBinding.rvStoreReceiptSubItems.addItemDecoration(MarginItemDecorationHeader(5))
    }

    /**
     * Reads the string as a UTC time and prints it in the given pattern in the device's default
     * time zone, so a time late in the UTC day can show as the next local day. On a ParseException
     * it logs to Timber and Crashlytics and returns the input text unchanged.
     */
    private fun utcToLocal(dateStr: String?, dateFormat: String): String {
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormat.parse(dateStr)
            val currentTFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            currentTFormat.format(date!!)
        } catch (e: ParseException) {
            Timber.e(e.message.toString())
            FirebaseCrashlytics.getInstance()
                .log("OrderFragment, DateParse Exception")
            FirebaseCrashlytics.getInstance()
                .setCustomKey("resultList", dateStr.toString())
            return dateStr.toString()
        }
    }

    private fun redirectBrowser(url: String) {
        try {
            val selectBrowserIntent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )
            selectBrowserIntent.data = Uri.parse(url)
            viewBinding.root.context.startActivity(selectBrowserIntent)
        } catch (ex: Exception) {
            Timber.e(ex.message.toString())
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}

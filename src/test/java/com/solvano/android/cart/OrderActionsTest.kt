package com.solvano.android.cart

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.isapanah.awesomespinner.AwesomeSpinner
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.account.AccountFlow.waitFor
import com.solvano.android.cart.CartFlow.count
import com.solvano.android.cart.CartFlow.row
import com.solvano.android.cart.CartFlow.rowWith
import com.solvano.android.cart.CartFlow.tap
import com.solvano.android.view.orders.OrdersFragment
import com.solvano.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What an order row of the Orders tab does with an order the customer placed for store pick-up. */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {

    @After
    fun tearDown() {
        stopKoin()
        TestApp.check()
    }

    private lateinit var orderNo: String

    /** A new customer with one order, on the Orders tab; the order's row. */
    private fun orderRow(mobile: String, productId: String): View {
        CartFlow.signIn(mobile)
        orderNo = CartFlow.placeOrder(productId)
        CartFlow.ordersTab()
        val orders = (TestApp.currentFragment(AccountFlow.mainActivity()) as OrdersFragment).binding.rvOrders
        assertTrue(waitFor { count(orders) > 0 })
        return rowWith(orders, orderNo)
    }

    /** View invoice offers view and download; View opens the order's PDF, Download saves the stand-in's PDF into Downloads. */
    @Test
    fun invoiceOpensAndDownloadsThePdf() {
        val row = orderRow("9833300006", "2001003-1")
        tap(row.findViewById(R.id.btnViewInvoice))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
        val intent = shadowOf(AccountFlow.mainActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        assertTrue(intent.dataString!!.endsWith("$orderNo.pdf"))

        // The host's Downloads collection: the first insert of the screen's resolver, kept here.
        val resolver = shadowOf(AccountFlow.mainActivity().contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val saved = java.io.ByteArrayOutputStream()
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        shadowOf(AccountFlow.mainActivity().application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(row.findViewById(R.id.btnViewInvoice))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        assertTrue(waitFor { String(saved.toByteArray()).let { it.startsWith("%PDF") && it.contains("Order $orderNo") } })
        assertEquals("vmm_invoice_$orderNo.pdf", resolver.insertStatements.last().contentValues.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
    }

    /** Invoice download on Android 10 and later: Download needs no storage permission, so it saves the PDF without one. */
    @Test
    fun invoiceDownloadsWithoutStoragePermission() {
        val row = orderRow("9833300026", "2001003-1")
        val resolver = shadowOf(AccountFlow.mainActivity().contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val saved = java.io.ByteArrayOutputStream()
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        tap(row.findViewById(R.id.btnViewInvoice))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 1, 1)
        assertTrue(waitFor { String(saved.toByteArray()).contains("Order $orderNo") })
    }

    /** Cancel asks the server, takes a reason, cancels the order there and sends the SMS. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun cancelWithReasonCancelsAndSendsSms() {
        tap(orderRow("9833300007", "2002002-1").findViewById(R.id.txtOrderCancel))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYes) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // What the dialog shows: its question, the drop-down's hint, and the answers.
        fun words(v: View): List<String> = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { words(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.let { "${it.text.ifEmpty { it.hint ?: "" }}" })
        assertEquals(listOf("Are you sure you want to cancel this order?", "Select a reason", "Yes", "No"), words(dialog.window!!.decorView))
        pick(dialog.findViewById(R.id.spinnerReasons), 0)
        TestApp.touch(dialog.findViewById(R.id.btnYes))
        assertTrue(waitFor { CartFlow.shop("GET", "orders/$orderNo", "").get("status").asString == "cancelled" })
        assertTrue(waitFor { sms().contains(orderNo) })
    }

    /** The reason "Others" needs its text: Yes with none sends nothing; with text the order is cancelled with it. */
    @Test
    fun otherReasonNeedsText() {
        tap(orderRow("9833300012", "2003001-1").findViewById(R.id.txtOrderCancel))
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYes) != null })
        val dialog = ShadowDialog.getLatestDialog()
        pick(dialog.findViewById(R.id.spinnerReasons), 9)
        tap(dialog.findViewById(R.id.btnYes))
        waitFor(1500) { false }
        assertEquals("new", CartFlow.shop("GET", "orders/$orderNo", "").get("status").asString)

        dialog.findViewById<android.widget.EditText>(R.id.etOthers).setText("Ordered twice")
        tap(dialog.findViewById(R.id.btnYes))
        assertTrue(waitFor { CartFlow.shop("GET", "orders/$orderNo", "").get("status").asString == "cancelled" })
        assertEquals("Ordered twice", CartFlow.shop("GET", "orders/$orderNo", "").get("c_cancelOrderDescription").asString)
    }

    /** Opens the spinner's list and taps row [position], as a finger does. */
    private fun pick(spinner: AwesomeSpinner, position: Int) {
        spinner.performClick()
        val popup = AwesomeSpinner::class.java.getDeclaredField("popup").apply { isAccessible = true }
            .get(spinner) as android.widget.ListPopupWindow
        popup.listView!!.performItemClick(null, position, position.toLong())
    }

    /** A finger on an order line's picture opens that product (a staple: its FMCG page). */
    @Test
    fun productPictureOpensTheProduct() {
        val lines = orderRow("9833300016", "2001003-1").findViewById<RecyclerView>(R.id.rvOrders)
        assertTrue(waitFor { count(lines) > 0 })
        val line = row(lines, 0)
        val picture = line.findViewById<View>(R.id.appCompatImageView2)
        val at = android.graphics.Rect().also { picture.getDrawingRect(it); (line as android.view.ViewGroup).offsetDescendantRectToMyCoords(picture, it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            line.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        TestApp.idle()
        AccountFlow.waitDest(R.id.productDetailsFMCGFragment)
    }

    /** Track opens the tracking page, the store row shows the pick-up store, Buy again adds to the basket. */
    @Test
    fun trackStoreAndBuyAgain() {
        val row = orderRow("9833300008", "2001002-2")
        tap(row.findViewById(R.id.btnViewTrackOrder))
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webBrowser)
        // The page the stand-in serves for the order shows its status.
        assertTrue(java.net.URL(shadowOf(web).lastLoadedUrl).readText().contains("Order $orderNo</h1><p>Status: Confirmed"))
        ShadowDialog.getLatestDialog().dismiss()

        tap(row.findViewById(R.id.layoutOrderStore))
        val store = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtStoreName)
        assertTrue(store.text.isNotBlank())
        assertEquals("+912240001010", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_phone).text.toString())

        assertTrue(waitFor { !CartFlow.prefs().getBasketId().isNullOrEmpty() })
        val lines = row.findViewById<RecyclerView>(R.id.rvOrders2)
        tap(row(lines, 0).findViewById(R.id.btnBuyAgain))
        assertTrue(waitFor { CartFlow.basket().productItems.orEmpty().any { it.productId == "2001002-2" } })
    }

    private fun sms(): String = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StubServer.url() + "/_stub/sms").build())
        .execute().use { it.body!!.string() }
}

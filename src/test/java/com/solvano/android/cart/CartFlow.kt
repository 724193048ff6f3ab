package com.solvano.android.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.account.AccountFlow
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.cart.CartAddBodyData
import com.solvano.android.model.savedItems.SavedItemsBody
import com.solvano.android.util.PreferenceProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/** The cart and orders tests' way through the app: a logged-in customer, the Orders tab and the screens it opens. */
object CartFlow {

    fun prefs() = PreferenceProvider(AccountFlow.mainActivity())

    /** The app's own customer service, as the screens call it (the customer's token). */
    fun api(): CustomerApiService = GlobalContext.get().get()

    /** An OTP login with the code the stand-in SMS service sent, until the app leaves the login screen. */
    fun signIn(mobile: String) {
        AccountFlow.toOtp(mobile)
        AccountFlow.type(R.id.otpView, com.solvano.stub.StubServer.otp(mobile))
        AccountFlow.click(R.id.btnVerify)
        assertTrue("logged in, at ${AccountFlow.dest()?.let { AccountFlow.mainActivity().resources.getResourceEntryName(it) }}",
            AccountFlow.waitFor { prefs().isLoggedIn && AccountFlow.dest() != R.id.loginFragment })
    }

    /** A new customer logs in by OTP and opens the Orders tab, which makes sure of a basket and a wishlist. */
    fun login(mobile: String) {
        signIn(mobile)
        ordersTab()
        assertTrue("basket id", AccountFlow.waitFor { !prefs().getBasketId().isNullOrEmpty() })
        assertTrue("wishlist id", AccountFlow.waitFor { !prefs().getWishListId().isNullOrEmpty() })
    }

    /** Puts [quantity] of a product in the customer's basket, as a product screen's Add to cart sends it. */
    fun addToBasket(productId: String, quantity: Int = 1) = runBlocking {
        val p = prefs()
        api().addItemBasket(p.getBasketId()!!, p.getStoreId()!!, productId, "$quantity",
            listOf(CartAddBodyData(productId, quantity.toDouble(), "${p.getStoreId()}_Inventory")))
    }

    /** Saves a product in the customer's wishlist, as a product screen's heart sends it. */
    fun save(productId: String) = runBlocking {
        api().addItemWishList(prefs().getCustomerID()!!, prefs().getWishListId()!!, SavedItemsBody(true, productId, "product"))
    }

    /** The product ids in the customer's wishlist on the server. */
    fun saved(): List<String?> = runBlocking {
        api().getWishListItems(prefs().getCustomerID()!!, prefs().getWishListId()!!, prefs().getStoreId()!!, 0, 50, "en_IN")
            .body()?.data.orEmpty().map { it?.productId }
    }

    /**
     * An order of one [productId] for pick-up at store S101 (or, with [method] "101", express home
     * delivery to that address), as checkout and cash on delivery leave it on the shop server
     * (basket, shipping method, the store as address, order, place). Returns the order number.
     */
    fun placeOrder(productId: String, method: String = "103"): String {
        val basketId = shop("POST", "baskets", "{}").get("basket_id").asString
        shop("POST", "baskets/$basketId/items", "[{\"product_id\":\"$productId\",\"quantity\":1}]")
        shop("PUT", "baskets/$basketId/shipments/me/shipping_method", "{\"id\":\"$method\"}")
        shop("PUT", "baskets/$basketId/shipments/me/shipping_address?use_as_billing=true",
            "{\"first_name\":\"Andheri West\",\"address1\":\"12 Link Road\",\"city\":\"Mumbai\",\"postal_code\":\"400053\"," +
                "\"state_code\":\"MH\",\"country_code\":\"IN\",\"phone\":\"2240001010\"}")
        val orderNo = shop("POST", "orders", "{\"basket_id\":\"$basketId\"}").get("order_no").asString
        shop("PATCH", "orders/$orderNo", "{}")
        // The ordered basket is gone; the app then starts a new one, as after its own checkout.
        if (prefs().getBasketId() == basketId) prefs().setBasketId("")
        return orderNo
    }

    /** One call to the shop server as the logged-in customer; the JSON answer. */
    fun shop(method: String, path: String, json: String): com.google.gson.JsonObject {
        val body = if (method == "GET") null else json.toRequestBody("application/json".toMediaType())
        val request = okhttp3.Request.Builder()
            .url(com.solvano.stub.StubServer.url() + "/www.demostore.example/s/Sites-demostore-Site/dw/shop/v20_10/" + path)
            .header("Authorization", prefs().getAuthToken().toString()).method(method, body).build()
        okhttp3.OkHttpClient().newCall(request).execute().use {
            val text = it.body!!.string()
            assertTrue("$method $path: ${it.code} $text", it.isSuccessful)
            return com.google.gson.JsonParser.parseString(text).asJsonObject
        }
    }

    fun basket() = runBlocking { api().getBasketItems(prefs().getBasketId()!!, prefs().getStoreId()!!).body()!! }

    /** On the variants sheet on top: [size] once it is orderable in the colour shown chosen, then its Add to cart. */
    fun addFromSheet(size: String) {
        assertTrue("the sheet shows", AccountFlow.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = androidx.databinding.DataBindingUtil.findBinding<com.solvano.android.databinding.BottomsheetProductVariantsBinding>(dialogView(R.id.consLayoutSize))!!
        // The size's text colour: black when orderable, white when chosen (null while the list reloads).
        fun colour() = runCatching { rowWith(sheet.rvSize, size).findViewById<android.widget.TextView>(R.id.txtSizeName).currentTextColor }.getOrNull()
        assertTrue("$size orderable on the sheet", AccountFlow.waitFor { colour() == sheet.root.context.getColor(R.color.black) })
        tap(rowWith(sheet.rvSize, size))
        assertTrue("$size chosen", AccountFlow.waitFor { colour() == sheet.root.context.getColor(R.color.white) })
        // Only the wired Add to cart shows.
        check(!sheet.btnAddCart.isShown && sheet.btnAddCart2.isShown) { "the sheet shows its unwired Add to cart" }
        tap(sheet.btnAddCart2)
    }

    /** The Orders tab of the bottom navigation. */
    fun ordersTab() {
        AccountFlow.view<BottomNavigationView>(R.id.nav_bottom_view).selectedItemId = R.id.ordersFragment
        AccountFlow.waitDest(R.id.ordersFragment)
    }

    /** The Orders tab's cart icon. */
    fun openCart() {
        AccountFlow.click(R.id.tvCart)
        AccountFlow.waitDest(R.id.cartFragment)
    }

    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** The row at [position] laid out, so its views can be read and tapped. */
    fun row(list: RecyclerView, position: Int): View = TestApp.row(list, position)

    /** The row of a list that shows [text] somewhere in it. */
    fun rowWith(list: RecyclerView, text: String): View =
        (0 until count(list)).asSequence().map { row(list, it) }.firstOrNull { shows(it, text) }
            ?: throw AssertionError("no row shows $text: " + (0 until count(list)).map { texts(row(list, it)) })

    private fun texts(v: View): List<String> =
        if (v is android.widget.TextView) listOf("${v.text}${if (v.visibility == View.VISIBLE) "" else "(hidden)"}")
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    fun shows(v: View, text: String): Boolean =
        (v is android.widget.TextView && v.visibility == View.VISIBLE && v.text.toString().contains(text)) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** The dialog on top as a finger meets its close: the word "Close" shows whole on the close's image, and a touch there dismisses the dialog. */
    fun closeDialog() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<android.widget.ImageView>(R.id.ivClose)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val word = TestApp.wordOn(close, "Close")
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertTrue("the word Close shows whole on the close", close.drawable != null && word.isShown &&
            box(close).contains(box(word)) && word.paint.measureText("Close") < close.width)
        TestApp.touch(close)
        assertTrue("the close dismissed its dialog", !dialog.isShowing)
    }

    /** A view of the dialog on top (the remove sheet). */
    fun <T : View> dialogView(id: Int): T = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)

    fun tap(v: View) {
        v.performClick()
        TestApp.idle()
    }
}

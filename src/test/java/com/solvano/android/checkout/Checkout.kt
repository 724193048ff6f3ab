package com.solvano.android.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.solvano.android.R
import com.solvano.android.TestApp
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.view.MainActivity
import com.solvano.stub.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Checkout's shared helpers: a signed-in customer, rows of lists, and what the stand-in shop server holds. */
object Checkout {

    private const val HOST = "/www.demostore.example"
    private const val SHOP = "$HOST/s/Sites-demostore-Site/dw/shop/v20_10/"

    fun prefs() = PreferenceProvider(RuntimeEnvironment.getApplication())

    /**
     * A customer who has logged in before (the login screen has its own tests):
     * the stand-in registers the mobile number and signs it in, and the app keeps what the login
     * screen keeps. The store is the stand-in's Andheri store.
     */
    fun signIn(mobile: String) {
        call("GET", "$HOST/on/demandware.store/Sites-demostore-Site/en_IN/Account-CheckPhone?phone=$mobile", null, null)
        val c = open("POST", SHOP + "customers/auth", "Basic " + java.util.Base64.getEncoder().encodeToString("$mobile:$mobile".toByteArray()))
        c.outputStream.use { it.write("{\"type\":\"credentials\"}".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        val p = prefs()
        p.setAuthToken(c.getHeaderField("Authorization"))
        p.setAuthTokenMillis(System.currentTimeMillis())
        p.setMobileNumber(mobile)
        p.setIsLoggedIn(true)
        p.setIsGuestUser(false)
        p.setCustomerID(Regex("\"customer_id\":\"([^\"]+)\"").find(body)!!.groupValues[1])
        p.setCustomerNo(Regex("\"customer_no\":\"([^\"]+)\"").find(body)!!.groupValues[1])
        p.setBasketId("")
        p.setStoreId("S101")
        p.setStoreLat("19.1364")
        p.setStoreLong("72.8296")
    }

    /** TestApp.waitUntil with the longer time that this part's chains of calls take. */
    fun waitFor(timeoutMs: Long = 60_000, done: () -> Boolean): Boolean = TestApp.waitUntil(timeoutMs, done)

    /** Starts the app as the signed-in customer and skips the first-address screen to home. */
    fun startHome(): MainActivity {
        val main = TestApp.startMain()
        check(waitFor { dest(main) == R.id.deliveryAddressFragment2 })
        main.findViewById<View>(R.id.btnCancel).performClick()
        check(waitFor { dest(main) == R.id.homeFragment })
        return main
    }

    /** The data binding of the screen on show. */
    @Suppress("UNCHECKED_CAST")
    fun <B> binding(main: MainActivity): B = (TestApp.currentFragment(main) as com.solvano.android.view.base.BaseFragment<*, *>).binding as B

    /** The screen on show has no call in flight (payment's calls chain one another and each result resets its method). */
    fun settled(main: MainActivity) = TestApp.settled(TestApp.currentFragment(main)!!)

    fun dest(main: MainActivity) = TestApp.navHost(main).navController.currentDestination?.id

    /** The Account tab, then one of its menu rows. */
    fun accountMenu(main: MainActivity, row: Int) {
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_bottom_view).selectedItemId = R.id.accountFragment
        TestApp.idle()
        main.findViewById<View>(row).performClick()
        TestApp.idle()
    }

    /** A delivery address on the customer's account at the stand-in server. */
    fun addAddress(id: String, street: String, city: String, pin: String, preferred: Boolean) =
        serverCall("POST", "customers/{id}/addresses", """{"address_id":"$id","c_addressType":"$id","address1":"1","address2":"$street","country_code":"IN",
            "first_name":"Asha","last_name":"Rao","postal_code":"$pin","phone":"9822200000","preferred":$preferred,"city":"$city","state_code":"MH"}""")

    /**
     * Customer [mobile] with a Home (preferred) and a Work address and one frying pan in the basket,
     * on home; then Work is made the delivery address in the address book. Returns the app and the basket's id.
     */
    fun workChosenInAddressBook(mobile: String): Pair<MainActivity, String> {
        signIn(mobile)
        addAddress("Home", "Link Road, Andheri West", "Mumbai", "400053", true)
        addAddress("Work", "Station Road, Thane", "Thane", "400601", false)
        val basket = basket("3001001", 1)
        val main = startHome()
        accountMenu(main, R.id.layoutAddressBook)
        val list = main.findViewById<RecyclerView>(R.id.rvBookAddress)
        check(waitFor { list.adapter?.itemCount == 1 })
        row(list, 0).findViewById<View>(R.id.cbDefault).performClick()
        confirm()
        return main to basket
    }

    /**
     * Customer [mobile] with a Home address (preferred) and one frying pan in the basket, from home
     * through the cart to checkout. Returns the app, the basket's id and the total the cart showed.
     */
    fun homeCustomerAtCheckout(mobile: String): Triple<MainActivity, String, String> {
        signIn(mobile)
        addAddress("Home", "Link Road, Andheri West", "Mumbai", "400053", true)
        val basket = basket("3001001", 1)
        val main = startHome()
        return Triple(main, basket, toCheckout(main).first)
    }

    /** A basket at the stand-in server holding [qty] of product [pid]; the app keeps its id as the cart does. */
    fun basket(pid: String, qty: Int): String {
        val id = Regex("\"basket_id\":\"([^\"]+)\"").find(serverCall("POST", "baskets", "{}"))!!.groupValues[1]
        serverCall("POST", "baskets/$id/items", """[{"product_id":"$pid","quantity":$qty}]""")
        prefs().setBasketId(id)
        return id
    }

    /**
     * The cart, as the cart icons of the browse screens open it, then the cart's checkout button; [whileLoading] runs at once after the tap.
     * Returns the total and savings that the cart's bottom bar showed.
     */
    fun toCheckout(main: MainActivity, whileLoading: () -> Unit = {}): Pair<String, String> {
        TestApp.navHost(main).navController.navigate(R.id.cartFragment)
        check(waitFor { dest(main) == R.id.cartFragment })
        val amounts = { listOf(R.id.txtTotalAmount, R.id.txtSavedFareAmount).map { main.findViewById<android.widget.TextView>(it).text.toString() } }
        check(waitFor { main.findViewById<View>(R.id.btnCheckout)?.isShown == true && amounts()[0].isNotEmpty() })
        val shown = amounts()
        main.findViewById<View>(R.id.btnCheckout).performClick()
        whileLoading()
        check(waitFor { dest(main) == R.id.checkoutFragment })
        return shown[0] to shown[1]
    }

    /** The customer's orders at the stand-in server, as order_search answers them. */
    fun orders(): List<org.json.JSONObject> {
        val hits = org.json.JSONObject(serverCall("POST", "order_search", "{\"query\":{},\"count\":200}")).getJSONArray("hits")
        return (0 until hits.length()).map { hits.getJSONObject(it).getJSONObject("data") }
            .filter { it.optJSONObject("customer_info")?.optString("customer_no") == prefs().getCustomerNo() }
    }

    /** The statuses of the customer's orders at the stand-in server. */
    fun orderStatuses(): List<String> = orders().map { it.getString("status") }

    /** Checkout with store pick-up, then Continue: the payment screen with the basket's totals. */
    fun toPayment(main: MainActivity) {
        toCheckout(main)
        val b = binding<com.solvano.android.databinding.FragmentCheckoutBinding>(main)
        check(waitFor { b.rvDeliveryTypes.adapter?.itemCount ?: 0 > 0 })
        b.btnPickStore.performClick()
        check(waitFor { b.includePickUpStore.tvAddress.text.isNotEmpty() })
        b.btnContinue.performClick()
        check(waitFor { dest(main) == R.id.paymentFragment })
    }

    /** A signed-in customer with one [pid] in a new basket, from home to the payment screen: the app and the basket's id. */
    fun toPayment(mobile: String, pid: String): Pair<MainActivity, String> {
        signIn(mobile)
        val basket = basket(pid, 1)
        val main = startHome()
        toPayment(main)
        return main to basket
    }

    /** Taps the positive button of the dialog on screen. */
    fun confirm() {
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    /** Row [position] of a list, laid out as the screen shows it. */
    fun row(list: RecyclerView, position: Int): View = TestApp.row(list, position, 20000)

    /** A shop API call as the app's customer; `{id}` is the customer id. */
    fun serverGet(path: String): String = call("GET", SHOP + path.replace("{id}", prefs().getCustomerID().toString()), prefs().getAuthToken(), null)

    fun serverCall(method: String, path: String, json: String?): String =
        call(method, SHOP + path.replace("{id}", prefs().getCustomerID().toString()), prefs().getAuthToken(), json)

    private fun open(method: String, path: String, auth: String?): HttpURLConnection {
        val c = URL(StubServer.start() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        auth?.let { c.setRequestProperty("Authorization", it) }
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = method != "GET"
        return c
    }

    private fun call(method: String, path: String, auth: String?, json: String?): String {
        val c = open(method, path, auth)
        json?.let { j -> c.outputStream.use { it.write(j.toByteArray()) } }
        return if (c.responseCode in 200..299) c.inputStream.bufferedReader().readText() else "HTTP ${c.responseCode}"
    }
}

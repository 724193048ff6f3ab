/*
 * Sets up the activity and keeps the bottom navigation and the navigation controller in step both
 * ways. A tab tap drives the controller, and each destination change sets the highlighted tab and
 * the bar's visibility, whether the screen was reached by a tab or from code. Payment results are
 * handed to the activity-scoped item view model.
 */
package com.solvano.android.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solvano.android.R
import com.solvano.android.analytics.MoEngageEvents
import com.solvano.android.model.checkout.RazorPayPaymentData
import com.solvano.android.util.Constants
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.view.base.BaseActivity
import com.solvano.android.viewmodel.ItemViewModel
import com.solvano.android.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts every screen in R.navigation.nav_graph. The bottom navigation shows only on its four tab
 * destinations; a tab opens its destination once, on top of the home tab.
 */
class MainActivity : BaseActivity(), PaymentResultWithDataListener {

    private lateinit var navController: NavController
    private val mainViewModel: MainViewModel by viewModel()
    /** The payment gateway answers this activity; the payment screen reads the result here. */
    private val itemViewModel: ItemViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // This is stored in the process-wide Constants before any screen needs it, and it takes
        // whatever remote config returns at the moment this runs.
        Constants.PLACES_API_KEY = RemoteConfigUtils.getPlacesAPIKey()
        MoEngageEvents.context = applicationContext

        val bottomNav = findViewById<BottomNavigationView>(R.id.nav_bottom_view)
        val bottomNavLayout = findViewById<View>(R.id.layout_bottom_nav)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        bottomNav.setOnItemSelectedListener { item ->
            val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.homeFragment, false).build()
            // Menu item ids double as destination ids. popUpTo home, with home kept, clears
            // whatever lay above home, and single top stops a second tap from stacking the same
            // tab again.
            navController.navigate(item.itemId, null, options)
            // Returning true lets the tapped item show as selected.
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val tab = bottomNav.menu.findItem(destination.id)
            tab?.isChecked = true
            // Any destination without a matching menu item hides the whole bar layout.
            bottomNavLayout.visibility = if (tab != null) View.VISIBLE else View.GONE
        }
        mainViewModel.tabHome.observe(this) {
            // Each event acts only once, so a recreated activity that observes the retained value
            // does nothing. A false payload does nothing either.
            if (it.getContentIfNotHandled() == true) bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) =
        itemViewModel.setonSuccess(RazorPayPaymentData(data?.orderId, razorpayPaymentId, data?.signature))

    /**
     * A null response is passed on as the text "null".
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) =
        itemViewModel.setonFailure(response.toString())

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}

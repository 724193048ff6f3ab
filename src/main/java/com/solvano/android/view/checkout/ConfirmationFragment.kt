/*
 * Shows the order confirmation screen after checkout, empties the saved basket, and lets the user
 * cancel the order or reach support. The order number and pickup code arrive as navigation
 * arguments; the order number is sent for confirmation and, through the cancel dialog, to the
 * cancel request. The saved address is geocoded on a worker thread, and the result goes back to
 * the main thread as lat and lon. A second main-thread post then asks for the pickup store, and
 * the store observer draws it with showPickUpStore. Cancelling is a chain: orderCancelledData
 * success sets isOrderCancelled and sends an SMS, and orderSMSData success moves to the orders
 * screen only while that flag is set.
 */
package com.solvano.android.view.checkout

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.isapanah.awesomespinner.AwesomeSpinner
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentConfirmationBinding
import com.solvano.android.databinding.ItemStoreListBinding
import com.solvano.android.model.checkout.PickupStoreData
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.openGoogleMapsApp
import com.solvano.android.util.snackBarSuccess
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.LoginViewModel
import com.solvano.android.viewmodel.OrdersViewModel

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

/**
 * Holds the screen's shared state: coordinates written by the geocoder callback and read by the
 * store request, and the flag that links the cancel and SMS observers.
 */
class ConfirmationFragment : BaseFragment<CheckoutViewModel, FragmentConfirmationBinding>() {
    /**
     * The three view models are lazy without locking, because every access in this class happens
     * on the main thread.
     */
    private val checkoutViewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val ordersViewModel: OrdersViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private lateinit var sp: PreferenceProvider
    /**
     * Comes from the navigation arguments; while it is null, tapping cancel does nothing.
     */
    private var orderId: String? = null
    private var geoCoder: Geocoder? = null
    /**
     * Both stay 0.0 when geocoding fails or finds no match, and the pickup-store request and the
     * directions origin then use 0.0.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * city and state are taken from the first geocoder result and set to empty when that result
     * has no locality or admin area.
     */
    private var city: String = ""
    private var state: String = ""
    /**
     * Set only after a cancel succeeds, so the SMS observer leaves the screen only for a
     * cancellation SMS.
     */
    private var isOrderCancelled: Boolean = false
    private var resultList: List<Address> = emptyList()
    private var alertDialog: AlertDialog.Builder? = null

    override fun getLayoutId(): Int = R.layout.fragment_confirmation

    /**
     * Lint is suppressed for the literal text built from the order number and pickup code.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding.viewModel = checkoutViewModel
        alertDialog = AlertDialog.Builder(requireContext())

        // getPreferences() must run first. It initialises the lateinit sp, which the listeners,
        // the arguments block and the basket reset all read. The order took the basket, so its id
        // goes too: the next screen's checkBasket() finds or begins the customer's new one.
        getPreferences()
        setProgressAnimate()
        sp.setBasketCount("0")
        sp.setBasketId("")

        binding.ivClose.setOnClickListener {
            // Closing always goes to home, so the finished checkout is not shown again.
            navigateScreen(this, R.id.confirmationFragment, ConfirmationFragmentDirections.actionConfirmationFragmentToHomeFragment())
        }
        binding.btnMyPastOrders.setOnClickListener {
            navigateScreen(this, R.id.confirmationFragment, R.id.ordersFragment)
        }
        binding.txtCustomerCartFaq.setOnClickListener {
            val faqTitle = resources.getString(R.string.faqs)
            // FAQs open in the in-app about-us screen, which gets the page address and a title.
            navigateScreen(this, R.id.confirmationFragment,
                ConfirmationFragmentDirections.actionConfirmationFragmentToAboutUsFragment(
                    "https://www.store.example/en-in/faqs.html?isMobile=true", faqTitle))
        }

        binding.txtWhatsApp.setOnClickListener {
            // The number has the 91 country code added before it; for example, number 12345 gives
            // phone=9112345 in the send link.
            val number = sp.whatsAppPhone.toString()
            val message = sp.whatsAppPhoneText.toString()
            try {
                val url = "https://api.whatsapp.com/send?phone=" + "91" + number + "&text=" + message
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                redirectURL("wa.me/" + "91" + number)
            }
        }
        binding.txtContactMail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The address comes from the label's text, which getPreferences filled from the
                // saved customer-care mail.
                data = Uri.parse("mailto:" + binding.txtContactMail.text)
            }
            startActivity(intent)
        }
        binding.txtContactPhone.setOnClickListener {
            if (sp.customerCarePhone != null) {
                val phone = sp.customerCarePhone.toString()
                // Saved numbers may carry a note in brackets; "1800 123 (Toll free)" dials "1800
                // 123", the text before "(" with spaces trimmed.
                val phoneSplitted = phone.split("(")
                val spannable = phoneSplitted[0].trim()
                openCallIntent(spannable)
            }
        }
        binding.txtCancelOrder.setOnClickListener {
            orderId?.let { it1 -> initAlertDialog(it1) }
        }

        arguments?.let {
            orderId = ConfirmationFragmentArgs.fromBundle(it).orderNo
            binding.txtOrderNoValue.text = " $orderId"
            checkoutViewModel.sendOrderConfirmation(orderId.toString(), sp.appLanguage.toString())
            val pickUpCode = ConfirmationFragmentArgs.fromBundle(it).pickUpCode

            // Orders with a pickup code show the pickup and store panels and hide the cancel
            // panel, so they cannot be cancelled from here.
            if (!pickUpCode.isNullOrEmpty()) {
                binding.txtPickUpCodeValue.text = " $pickUpCode"
                binding.layoutStorePickup.visible(true)
                binding.layoutStoreData.visible(true)
                binding.layoutCancel.visible(false)
            }
        }

        loginViewModel.getPreferenceValue()
        checkoutViewModel.pickupStoreData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Success -> {
                    // The store card uses whatever lat and lon hold when the result arrives, which
                    // the geocoder post has already set.
                    showPickUpStore(binding.includePickUpStore, it.value, lat, lon)
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(this, it)
                }
            }
        }
        loginViewModel.orderSMSData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // SMS results that do not come from a cancellation leave the user on this
                    // screen.
                    if (isOrderCancelled) {
                        navigateScreen(this, R.id.confirmationFragment, R.id.ordersFragment)
                    }
                }
                is Resource.Failure -> displayApiError(this, it)
                else -> {}
            }
        }
        ordersViewModel.orderCancelledData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Success -> {
                    it.let {
                        requireView().snackBarSuccess("Your order has been cancelled.")
                        // The flag is set before the SMS request, so the orderSMSData observer
                        // already sees it when that result arrives.
                        isOrderCancelled = true
                        loginViewModel.sendOrderSMS(loginViewModel.siteValue, sp.mobileNumber.toString(), "Your order No: $orderId is cancelled.")
                    }
                    binding.progressBar.visible(false)
                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(this, it)
                }
                null -> {}
            }
        }
    }

    /**
     * Fills the first progress line from 0 to 100 over 800 ms. When it ends, the step-3 icon is
     * swapped for the bordered circle.
     */
    private fun setProgressAnimate() {
        ObjectAnimator.ofInt(binding.progressBarLine1, "progress", 0, 100).run {
            duration = 800
            interpolator = LinearInterpolator()
            start()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed post runs even if the user has left; the activity check skips the icon
            // change once the fragment is detached.
            if (activity != null) {
                binding.ivStep3.setImageResource(R.drawable.ic_circle_border)
            }
        }, 800)
    }

    /**
     * Creates sp, underlines the tappable labels, and fills the contact labels from preferences.
     * It then starts geocoding, so the pickup-store request follows from this call.
     */
    private fun getPreferences() {
        sp = PreferenceProvider(requireContext())
        binding.run {
            txtCustomerCartFaq.run {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            txtWhatsApp.run {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            txtContactMail.run {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            txtCancelOrder.run {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            txtContactMail.text = sp.customerCareMail
            txtContactPhone.text = sp.customerCarePhone
        }
        try {
            // Underline only the number part, before any "(" suffix
            val phone = binding.txtContactPhone.text.toString()
            val phoneSplitted = phone.split("(")
            // For "1800 123 (Toll free)" the prefix is 8 characters long, so only those 8 are
            // underlined and the bracketed note stays plain.
            val spannable = phoneSplitted[0].trim()
            val spannableString = SpannableString(sp.customerCarePhone)
            spannableString.setSpan(UnderlineSpan(), 0, spannable.length, 0)
            binding.txtContactPhone.text = spannableString
        } catch (e: Exception) {
            Timber.d("Spannable exception : $e")
        }
        // The geocoder uses English, so the locality and admin area it returns are in English.
        geoCoder = Geocoder(requireContext(), Locale.ENGLISH)
        convertAddress(sp.address.toString())
    }

    private fun getKmFromLatLong(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val loc1 = Location("locationA")
        loc1.latitude = lat1
        loc1.longitude = lon1
        val loc2 = Location("locationB")
        loc2.latitude = lat2
        loc2.longitude = lon2
        val distanceInMeters = loc1.distanceTo(loc2)

        // distanceTo gives metres, so 2500 m becomes 2.5 km.
        val distanceInKm: Double = distanceInMeters.toDouble() / 1000
        return distanceInKm
    }

    private fun redirectURL(url: String) {
        // The selector intent opens a browser app with the given address.
        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        selectorIntent.data = Uri.parse(url)
        startActivity(selectorIntent)
    }

    /**
     * Builds the cancel dialog from a custom layout. It cannot be closed by back or by tapping
     * outside, so only Yes (with a valid reason) or No closes it.
     */
    private fun initAlertDialog(orderId: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_cancel)

        val window = dialog.window
        // The dialog fills the screen width, and its height fits the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)

        val spinner = dialog.findViewById<AwesomeSpinner>(R.id.spinnerReasons) as AwesomeSpinner
        val etOthers = dialog.findViewById<AppCompatEditText>(R.id.etOthers) as AppCompatEditText
        val btnYes = dialog.findViewById<AppCompatButton>(R.id.btnYes) as AppCompatButton
        val btnNo = dialog.findViewById<AppCompatButton>(R.id.btnNo) as AppCompatButton
        val txtCharacterCount = dialog.findViewById<AppCompatTextView>(R.id.txtCharacter) as AppCompatTextView

        val items = resources.getStringArray(R.array.reasons)
        spinner.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items))
        spinner.setDropDownViewResource(R.layout.dialog_dropdown_item)
        spinner.setDownArrowTintColor(R.color.black)
        // Position 9 is the free-text reason
        spinner.setOnSpinnerItemClickListener { position, _ ->
            if (position == 9) {
                etOthers.visibility = View.VISIBLE
                txtCharacterCount.visibility = View.VISIBLE
            } else {
                etOthers.visibility = View.GONE
                txtCharacterCount.visibility = View.GONE
            }
        }
        // The 100-character cap is added to the field's existing filters rather than replacing
        // them; the counter below shows text such as "42/100 Characters".
        etOthers.filters += InputFilter.LengthFilter(100)

        etOthers.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                "${s.length}/100 Characters".also { txtCharacterCount.text = it }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        btnYes.setOnClickListener {
            if (spinner.isSelected) {
                // The reason code is the upper-cased label with spaces turned into underscores;
                // for example, "Changed my mind" becomes "CHANGED_MY_MIND".
                val selectedItem = spinner.selectedItem.toString().uppercase(Locale.getDefault())

                when (spinner.selectedItemPosition) {
                    9 -> {
                        // A blank or whitespace-only free text shows a toast and keeps the dialog
                        // open.
                        if (etOthers.text.toString().trim() == "") {
                            Toast.makeText(requireContext(), "Please enter reason", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        } else {
                            // For the free-text reason, the trimmed text goes as the last
                            // argument; for other reasons (326), the label itself goes there.
                            ordersViewModel.cancelOrder(orderId, sp.storeId.toString(), selectedItem.replace(" ", "_"), etOthers.text.toString().trim())
                            // The dialog closes as soon as the request is sent; the outcome
                            // arrives through the orderCancelledData observer.
                            dialog.dismiss()
                            return@setOnClickListener
                        }
                    }
                    else -> {
                        ordersViewModel.cancelOrder(orderId, sp.storeId.toString(), selectedItem.replace(" ", "_"), spinner.selectedItem.toString())
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Please select reason", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The geocoder lookup blocks, so it runs on a new thread and asks for at most one match.
     * Results and the store request are handed to the main thread through two posts.
     */
    private fun convertAddress(addressPass: String) {
        Thread {
        try {
            // A null geocoder or a null result list makes this throw a NullPointerException, which
            // the last catch logs.
            val found = geoCoder?.getFromLocationName(addressPass, 1)!!
            Handler(Looper.getMainLooper()).post {
            // Fields are written only inside the main-thread post, where the observers also read
            // them.
            resultList = found
            if (resultList.isNotEmpty()) {
                lat = resultList[0].latitude
                lon = resultList[0].longitude
                when {
                    resultList[0].locality != null -> city = resultList[0].locality
                    else -> city = ""
                }
                when {
                    resultList[0].adminArea != null -> state = resultList[0].adminArea
                    else -> state = ""
                }
                resultList[0].postalCode
            } else if (isAdded) Toast.makeText(activity, resources.getString(R.string.no_data), Toast.LENGTH_SHORT).show()
            }
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
            fireBaseLogException("convertAddress", e)
        } catch (e: IOException) {
            fireBaseLogException("convertAddress", e)
            e.cause?.printStackTrace()
        } catch (e: NullPointerException) {
            Timber.e(e.message.toString())
            fireBaseLogException("convertAddress", e)
            e.cause?.printStackTrace()
        }

        // This post is queued after the result post on the same main looper, so it reads the new
        // lat and lon. It runs even after a caught failure.
        Handler(Looper.getMainLooper()).post {
            // Stores are fetched only while the fragment is attached and pickup, not home
            // delivery, was chosen.
            if (isAdded && !Constants.isHomeDeliverySelected) {
                checkoutViewModel.getPickUpStore(sp.storeId.toString(), lat, lon)
            }
        }
        }.start()
    }
}

/**
 * Fills a store card with the store an order is collected from, as the confirmation and checkout
 * screens show it: name, address (city and pin as the store list shows them), distance where known,
 * phone (a tap dials it), opening hours, and directions from [lat], [lon].
 */
@SuppressLint("SetTextI18n")
internal fun Fragment.showPickUpStore(card: ItemStoreListBinding, store: PickupStoreData, lat: Double, lon: Double) {
    card.cvStoreMain.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greyLight))

    when {
        // The distance is hidden when it is missing or exactly "0"; for example, "3.2" shows "3.2
        // Kms Away".
        store.distance != null && store.distance != "0" -> {
            card.tvDistance.text = store.distance + " Kms Away"
            card.tvDistance.visible(true)
        }
        else -> card.tvDistance.visible(false)
    }

    card.tvAddress.text = store.firstName
    card.tvAddress2.text = store.address1
    card.tvCityPin.text = store.city + " - " + store.postalCode
    // The number is shown with +91 in front, and a tap dials the shown text, prefix included.
    card.tvPhone.text = "+91 " + store.phone
    card.txtClick.setOnClickListener {
        // Directions need both store coordinates. The starting point is the lat and lon passed in,
        // which are 0.0 when geocoding found nothing.
        if (store.latitude != null && store.longitude != null) {
            openGoogleMapsApp(requireContext(), lat, lon, store.latitude, store.longitude)
        }
    }
    card.tvPhone.setOnClickListener {
        openCallIntent(card.tvPhone.text.toString())
    }

    when {
        // A null or empty storeHours falls back to the fixed 10am - 10pm text.
        !store.storeHours.isNullOrEmpty() -> card.tvHours.text = "Opening Hours: " + store.storeHours.toString()
        else -> card.tvHours.text = "Opening Hours: " + "10am - 10pm"
    }

    card.txtClick.run {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    card.tvPhone.run {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed. A
 * failure, such as having no dialer app, is printed and otherwise ignored.
 */
private fun Fragment.openCallIntent(phoneNo: String) {
    try {
        // Uri.fromParts encodes the number, so spaces and a leading + are kept in the dial URI.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

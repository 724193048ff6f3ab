/*
 * Drives the account screen: it shows profile and loyalty details for signed-in users, shows a
 * reduced layout for guests, and routes each registered tap to another screen or action.
 * onViewCreated first runs initialize, which creates the PreferenceProvider that every later step
 * reads, then sets up the logout dialog, the guest layout and the language spinner before starting
 * the profile and loyalty requests. Results come back through LiveData observers that toggle the
 * shared progress bar and fill in the views. A language change is saved locally and, for signed-in
 * users, also patched on the server before the activity restarts. Logout and account deletion both
 * end in logoutUser, which clears stored data and opens the welcome screen.
 */
package com.solvano.android.view.account

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.graphics.BitmapFactory
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.moe.pushlibrary.MoEHelper
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.remote.eventtracking.BaseRequest
import com.solvano.android.data.remote.eventtracking.ContactUsMenu
import com.solvano.android.data.remote.eventtracking.LogoutEntity
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentAccountBinding
import com.solvano.android.model.login.LocaleBodyData
import com.solvano.android.model.login.LoginRedirection
import com.solvano.android.util.Constants
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.AccountViewModel
import com.solvano.android.viewmodel.CheckoutViewModel
import com.solvano.android.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The fragment is its own View.OnClickListener, so the single onClick below handles every view
 * that clickListeners registers.
 */
class AccountFragment : BaseFragment<AccountViewModel, FragmentAccountBinding>(), View.OnClickListener {

    /**
     * Bound to the layout in onViewCreated; it also runs the profile, loyalty and
     * loyalty-registration requests observed below.
     */
    private val accountViewModel: AccountViewModel by viewModel()
    /**
     * Used only for the locale patch that follows a language change by a signed-in user.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Assigned in initialize; any read before that throws UninitializedPropertyAccessException, so
     * initialize must stay the first setup call.
     */
    lateinit var preferenceProvider: PreferenceProvider
    private var mobileNumber: String? = null
    /**
     * One builder is configured once by initAlertDialog, and each logout tap calls show() on it
     * again.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    private val vmmEventsHelper: VmmEventsHelper by inject()
    private var customerID: String? = null
    /**
     * Starts false, is set by the spinner's touch listener and is never reset, so after the first
     * touch every later selection is handled.
     */
    private var isSpinnerTouched = false
    /**
     * Used only for account deletion, whose result is read in initAlertDeleteDialog.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = accountViewModel
        // Must run before getPreferences, initAlertDialog and the guest check below, because they
        // all use preferenceProvider or alertDialog, which are created here.
        initialize()
        initAlertDialog()
        getPreferences()
        spinnerListener()

        // Guests never request profile or loyalty data, so those observers stay idle and the guest
        // layout from getPreferences remains.
        if (!preferenceProvider.getIsGuestUser()) {
            accountViewModel.getUserProfile(preferenceProvider.getCustomerID().toString())
            accountViewModel.getLoyaltyInfo(preferenceProvider.getMobileNumber().toString())
        }

        accountViewModel.loyaltyData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only the first entry of the customer list is used; a null or empty list
                    // skips the text update and just hides the progress bar.
                    val resp = it.value.response?.customers?.customer
                    if (resp !=null && resp.isNotEmpty()){
                        val res = resp[0]
                        val status = res?.itemStatus?.code
                        // Returning here skips hiding the progress bar, so it stays up until the
                        // registerLoyaltyData observer reports the registration result.
                        if (status == "1012") {
                            // customer not yet in the loyalty program: register instead
                            accountViewModel.registerLoyalty(preferenceProvider.getMobileNumber().toString())
                            return@observe
                        } else {
                            // For example, loyaltyPoints 250 shows as "250 " followed by the
                            // loyalty_points string.
                            binding.txtLoyaltyPts.text =
                                "${res?.loyaltyPoints} ${resources.getString(R.string.loyalty_points)}"
                        }
                    }

                    binding.progressBar.visible(false)
                }
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    view?.snackBar(getString(R.string.error_message))
                }
                else -> {}
            }
        }
        accountViewModel.registerLoyaltyData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val resp = it.value.response?.customers?.customer
                    if (resp !=null && resp.isNotEmpty()){
                        val res = resp[0]
                        val status = res?.itemStatus?.code
                        // The same status code that starts registration in the loyalty observer is
                        // treated here as a failed registration.
                        if (status == "1012") {
                            view?.snackBar("Loyalty registration failed")
                            binding.progressBar.visible(false)
                            return@observe
                        } else {
                            view?.snackBar("Loyalty registration success")
                            // After a successful registration the points text is filled the same
                            // way as in the loyalty observer.
                            binding.txtLoyaltyPts.text =
                                "${res?.loyaltyPoints} ${resources.getString(R.string.loyalty_points)}"
                        }
                    }

                    binding.progressBar.visible(false)
                }
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    view?.snackBar(getString(R.string.error_message))
                }
                else -> {}
            }
        }

        // Profile results set the displayed name and picture and pass the name and email to
        // MoEHelper.
        accountViewModel.profileData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The three checks run in order, so a name that is present alone is shown
                    // alone and both names are joined with a space. For example, firstName "Asha"
                    // with an empty lastName shows "Asha", while "Asha" and "Rao" show "Asha Rao".
                    if (it.value.firstName?.isNotEmpty() == true)
                        binding.txtProfileName.text = it.value.firstName.toString()
                    if (it.value.lastName?.isNotEmpty() == true)
                        binding.txtProfileName.text = it.value.lastName.toString()
                    if (it.value.firstName?.isNotEmpty() == true && it.value.lastName?.isNotEmpty() == true)
                        binding.txtProfileName.text =
                            "${it.value.firstName} ${it.value.lastName}"
                    // The field is decoded as Base64 bytes, and those bytes are turned into the
                    // bitmap shown as the profile picture.
                    if (it.value.c_profileImageLink != null) {
                        val imageBytes: ByteArray =
                            Base64.decode(it.value.c_profileImageLink, Base64.DEFAULT)
                        val decodedImage =
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        binding.ivProfilePic.setImageBitmap(decodedImage)
                    }
                    binding.progressBar.visible(false)
                    //FIRE EVENT FOR MOENGAGE
                    MoEHelper.getInstance(requireContext())
                        .setFullName(binding.txtProfileName.text.toString())
                    // The full name sent to MoEHelper is read back from the view, so it is
                    // whatever name combination the checks above chose.
                    MoEHelper.getInstance(requireContext()).setEmail(it.value.email.toString())
                }
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    displayApiError(it)
                }
                else -> {}
            }
        }


        // Fires after patchCustomerLocale from the spinner listener. A failure only hides the
        // progress bar, and the language already saved locally in preferences stays.
        loginViewModel.patchCustomerLocaleData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.visible(false)
                    // Restarts the activity so the newly chosen language takes effect.
                    refreshActivity()
                }
                is Resource.Loading -> binding.progressBar.visible(true)
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                }
                else -> {}
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Each branch compares against a binding view id. Taps on views not registered in
            // clickListeners never reach this method.
            binding.txtProfileEdit.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToProfileFragment()
                )
            }
            binding.layoutPastOrders.id -> {
                // Records a contact-us menu click event through vmmEventsHelper before opening the
                // past orders screen.
                vmmEventsHelper.fetchClickData(
                    preferenceProvider,
                    Method(
                        contactUsMenu = ContactUsMenu(
                            Click_ContactUs = "My Past Order Button Press"
                        )
                    ),
                    "MENU_CONTACT_US_TRACK",
                    "MY ACCOUNT SCREEN"
                )
                // Navigates by destination id rather than through a generated direction.
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    R.id.ordersFragment
                )
            }
            binding.layoutAddressBook.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAddressBookFragment()
                )
            }
            binding.btnLogout.id -> {
                alertDialog.show()
            }
            binding.btnLogin.id -> {
                val bundle = Bundle()
                // Passes LoginRedirection.ACCOUNT under the "LoginRedirection" key to the login
                // screen.
                bundle.putParcelable("LoginRedirection", LoginRedirection.ACCOUNT)
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    R.id.loginFragment,
                    bundle
                )
            }
            binding.txtAboutVmm.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        Constants.ABOUT_US_URL,
                        resources.getString(R.string.account_about_vmm)
                    )
                )
            }
            binding.txtContactUs.id -> {
                vmmEventsHelper.fetchClickData(
                    preferenceProvider,
                    Method(
                        contactUsMenu = ContactUsMenu(
                            Click_ContactUs = "Contact Button Press"
                        )
                    ),
                    "MENU_CONTACT_US_TRACK",
                    "MY ACCOUNT SCREEN"
                )

                // Signed-in users get their customer number appended as an extra &-joined
                // parameter, and guests get CONTACT_US_URL unchanged. Both go to the same web view
                // destination as the About, FAQ and policy entries.
                var contactUsUrl: String = ""
                if (!preferenceProvider.getIsGuestUser()) {
                    contactUsUrl =
                        Constants.CONTACT_US_URL + "&customerNo=${preferenceProvider.getCustomerNo()}"
                }else{
                    contactUsUrl =
                        Constants.CONTACT_US_URL
                }

                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        contactUsUrl,
                        resources.getString(R.string.customer_support)
                    )
                )
            }
            binding.txtFaq.id -> {
                // The FAQ page uses a literal URL here, while the other pages take theirs from
                // Constants.
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        "https://www.shop.example/en-in/faqs.html?isMobile=true",
                        resources.getString(R.string.faqs)
                    )
                )
            }
            binding.txtReturnPolicy.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        Constants.RETURN_POLICY_URL,
                        resources.getString(R.string.return_refund_policy)
                    )
                )
            }
            binding.txtTerms.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        Constants.TERMS_AND_CONDITION_URL,
                        resources.getString(R.string.terms_and_conditions)
                    )
                )
            }
            binding.layoutNotification.id -> {
                // For guests this tap does nothing.
                if (!preferenceProvider.getIsGuestUser()) {
                    navigateScreen(
                        this,
                        R.id.accountFragment,
                        AccountFragmentDirections.actionAccountFragmentToNotificationFragment()
                    )
                }
            }
            binding.imgViewBackAccount.id -> activity?.onBackPressed()
            binding.txtStoreLocator.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToStoreLocatorFragment()
                )
            }
            binding.txtPrivacyPolicy.id -> {
                navigateScreen(
                    this,
                    R.id.accountFragment,
                    AccountFragmentDirections.actionAccountFragmentToAboutUsFragment(
                        Constants.PRIVACY_POLICY_URL,
                        resources.getString(R.string.account_privacy_policy)
                    )
                )
            }

            // The delete confirmation is built fresh on every tap instead of being stored like the
            // logout dialog.
            binding.txtDeleteAccount.id -> {
                initAlertDeleteDialog()
            }

            binding.txtSavedItemsAccount.id -> {
                // Guests get a snackbar message instead of the saved items screen.
                if (!preferenceProvider.getIsGuestUser()) {
                    navigateScreen(this, R.id.accountFragment, R.id.savedItemsFragment)
                }else {
                    requireView().snackBar(resources.getString(R.string.error_saved_items_guest))
                }
            }


        }
    }

    /**
     * Creates the preference store and the logout dialog builder before anything reads them, then
     * selects the spinner entry for the stored language and registers the click handlers.
     */
    private fun initialize() {
        // The version label is a hard-coded string; App_Version in the logout tracking event is
        // written separately.
        binding.txtAppVersion.text = "V 1.7.19 (125)"
        preferenceProvider = PreferenceProvider(requireContext())
        alertDialog = AlertDialog.Builder(requireContext())
        // Maps the stored language code to a spinner position, for example "hi-IN" selects 1. An
        // unmatched code leaves the spinner's default selection. Because setSelection can fire
        // onItemSelected, the isSpinnerTouched flag keeps these calls from counting as a user
        // choice.
        when (preferenceProvider.getAppLanguage()) {
            "en-IN" -> binding.spnAccount.setSelection(0)
            "hi-IN" -> binding.spnAccount.setSelection(1)
            "as" -> binding.spnAccount.setSelection(2)
            "bn" -> binding.spnAccount.setSelection(3)
            "pa" -> binding.spnAccount.setSelection(4)
            "te" -> binding.spnAccount.setSelection(5)
            "kn" -> binding.spnAccount.setSelection(6)
            "or" -> binding.spnAccount.setSelection(7)
        }
        clickListeners()
    }

    private fun clickListeners() {
        binding.btnLogout.setOnClickListener(this)
        binding.layoutAddressBook.setOnClickListener(this)
        binding.layoutPastOrders.setOnClickListener(this)
        binding.txtProfileEdit.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.txtFaq.setOnClickListener(this)
        binding.txtTerms.setOnClickListener(this)
        binding.layoutNotification.setOnClickListener(this)
        binding.imgViewBackAccount.setOnClickListener(this)
        binding.txtAboutVmm.setOnClickListener(this)
        binding.txtContactUs.setOnClickListener(this)
        binding.txtReturnPolicy.setOnClickListener(this)
        binding.txtStoreLocator.setOnClickListener(this)
        binding.txtSavedItemsAccount.setOnClickListener(this)
        binding.txtPrivacyPolicy.setOnClickListener(this)
        binding.txtDeleteAccount.setOnClickListener(this)

    }

    /**
     * Stores the mobile number as text and switches between the guest layout and the full
     * scrollable account layout.
     */
    private fun getPreferences() {
        mobileNumber = preferenceProvider.getMobileNumber().toString()

        if (preferenceProvider.getIsGuestUser()) {
            hideLayouts()
        } else {
            binding.layoutScrollAccount.visibility = View.VISIBLE
        }
    }

    /**
     * Guests lose the name, edit link, language picker, login section and logout button, and see
     * the login button instead.
     */
    private fun hideLayouts() {
        binding.txtProfileName.visible(false)
        binding.txtProfileEdit.visible(false)
        binding.layoutLanguage.visible(false)
        binding.layoutLogin.visible(false)
        binding.btnLogout.visible(false)
        binding.btnLogin.visible(true)
    }

    private fun spinnerListener() {
        try {
            // only react to selections the user made, not to the initial setSelection
            binding.spnAccount.setOnTouchListener { v, event ->
                isSpinnerTouched = true
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // drop-down normally.
                false
            }
            binding.spnAccount.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (isSpinnerTouched) {
                            // Only positions 0 and 1 write a new language code. Any other position
                            // keeps the stored code, although the refresh or locale patch below
                            // still runs.
                            if (position == 0) {
                                preferenceProvider.setAppLanguage("en-IN")
                            } else if (position == 1) {
                                preferenceProvider.setAppLanguage("hi-IN")
                            }

                            // Guests only restart the activity. Signed-in users first send the
                            // language, read back from preferences, to the server, and the restart
                            // happens in the patchCustomerLocaleData observer.
                            if (preferenceProvider.getIsGuestUser()) {
                                refreshActivity()
                            } else {
                                var localeBodyData =
                                    LocaleBodyData(preferenceProvider.getAppLanguage().toString())
                                loginViewModel.patchCustomerLocale(
                                    preferenceProvider.getAuthToken().toString(),
                                    preferenceProvider.getCustomerID().toString(),
                                    localeBodyData
                                )
                            }

                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {
                    }
                }

        } catch (e: Exception) {
            // This catch covers only the listener registration; exceptions thrown later inside the
            // callbacks happen outside this try block.
            fireBaseLogException("Account Page", e)
            Timber.e(e.message.toString())
        }
    }

    /**
     * Sets up the logout confirmation. Its positive button builds a logout tracking event from
     * stored user, location, device and store values, sends it, clears the saved GST number and
     * then logs out.
     */
    private fun initAlertDialog() {
        alertDialog.setTitle(R.string.logout)
        alertDialog.setMessage(R.string.account_confirm_logout)
        alertDialog.setPositiveButton(R.string.alert_yes) { _, _ ->

            var baseRequest = BaseRequest(
                User_MobileNumber = preferenceProvider.getMobileNumber(),
                User_Latitude = preferenceProvider.getLatitude(),
                User_Longitude = preferenceProvider.getLongitude(),
                Platform_Type = "ANDROID",
                Build_Type = Build.MANUFACTURER,
                ServerType = "production",
                App_Version = "1.7.19",
                Event_Time = vmmEventsHelper.fetchCurrentDateTime(),
                Action_Type = "USER_LOGOUT_TRACK",
                Device_Token = preferenceProvider.getFCMToken().toString(),
                Store_id = preferenceProvider.getStoreId(),
                Address = preferenceProvider.getAddress(),
                Screen_Name = "Logout Screen",
                    Method = Method(
                        logoutEntity = LogoutEntity(
                            User_logoutTime = vmmEventsHelper.fetchCurrentDateTime()
                        )
                    )
            )
            // The tracking event is handed off before the preferences are cleared in logoutUser,
            // so it still carries the user's stored values.
            vmmEventsHelper.getTrackingData(baseRequest)
            // removing the saved gst number
            preferenceProvider.setGstNumber("")

            logoutUser()

        }
        // A null listener means the No button only dismisses the dialog.
        alertDialog.setNegativeButton(R.string.alert_no, null)
    }

    /**
     * On Yes, the delete request starts first, and then a coroutine scoped to the view lifecycle
     * waits for its result. Leaving the screen cancels that wait, so the logout steps do not run.
     */
    private fun initAlertDeleteDialog() {
        val deleteDialog = AlertDialog.Builder(requireContext())
        deleteDialog.setTitle("")
        deleteDialog.setMessage(R.string.delete_account)
        deleteDialog.setPositiveButton(R.string.alert_yes) { _, _ ->
            checkoutViewModel.deleteAccount(preferenceProvider.getCustomerNo().toString())

            // The toast waits for the delete's result (deleteAccount has already set Loading, so no
            // earlier result is read) and the logout follows 1000 ms later. A failed delete shows
            // the error instead and the user stays logged in.
            viewLifecycleOwner.lifecycleScope.launch {
                val result = checkoutViewModel.deleteAccountData.asFlow().first { it !is Resource.Loading }
                if (result is Resource.Failure) {
                    displayApiError(result)
                    return@launch
                }
                Toast.makeText(
                    requireContext(),
                    "Account Deleted SuccessFully!!",
                    Toast.LENGTH_LONG
                ).show()
                delay(1000)
                // Clears the GST number just as the logout dialog does, before the shared logout
                // steps run.
                preferenceProvider.setGstNumber("")
                logoutUser()

            }

        }
        deleteDialog.setNegativeButton(R.string.alert_no, null)
        deleteDialog.show()
    }

    /**
     * Shared final step of logout and account deletion: it logs the user out of MoEHelper, clears
     * the preferences through logOut and shows the logged-out snackbar on the current view. The
     * snackbar is shown before navigating to the welcome screen.
     */
    fun logoutUser() {
        MoEHelper.getInstance(requireContext()).logoutUser()
        preferenceProvider.logOut()
        view?.snackBar(resources.getString(R.string.account_loggedOut))
        navigateScreen(
            this,
            R.id.accountFragment,
            AccountFragmentDirections.actionAccountFragmentToWelcomeFragment()
        )
    }

    /**
     * Sets Constants.OPENHOMEPAGE to true, then restarts the hosting activity with its own intent
     * so changed language settings apply. The flag is set before the new instance starts, and
     * overridePendingTransition(0, 0) is called after both finish and startActivity so that
     * neither transition animates.
     */
    private fun refreshActivity() {
        Constants.OPENHOMEPAGE = true
        requireActivity().finish()
        requireActivity().overridePendingTransition(0, 0)
        startActivity(requireActivity().intent)
        requireActivity().overridePendingTransition(0, 0)
    }
}

/*
 * Shows the customer's saved delivery addresses and lets the user add, edit, remove or set a
 * default address. On view creation it requests the list for the stored customer id and shows a
 * one-shot banner if a global flag says an address was just edited or added. Each successful
 * response is split into preferred entries, whose first item fills its own card, and the rest,
 * which go to the view model's list. Confirm dialogs call into the view model and write the chosen
 * address into PreferenceProvider and global Constants fields, and a store lookup response is
 * parsed into a store id. Banners fade in, and onAnimationEnd hides them and plays the fade-out.
 */
package com.solvano.android.view.addressbook

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.solvano.android.R
import com.solvano.android.analytics.VmmEventsHelper
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentAddressBookBinding
import com.solvano.android.model.DataItem
import com.solvano.android.util.Constants.ADDED_NEW_ADDRESS
import com.solvano.android.util.Constants.Add_NEW_ADDRESS
import com.solvano.android.util.Constants.CURRENT_ADDRESS_CITY
import com.solvano.android.util.Constants.CURRENT_ADDRESS_STATE
import com.solvano.android.util.Constants.DELIVERY_ADDRESS_PIN_CODE
import com.solvano.android.util.Constants.EDITED_ADDRESS
import com.solvano.android.util.Constants.SET_DEFAULT_ADDRESS
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.util.displayApiError
import com.solvano.android.util.navigateScreen
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.AddressBookViewModel
import com.solvano.android.viewmodel.HomeViewModel
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AnimationListener so both fade animations report back here; only the fade-in's end is
 * acted on.
 */
class AddressBookFragment : BaseFragment<AddressBookViewModel, FragmentAddressBookBinding>(), Animation.AnimationListener {

    private val addressBookViewModel : AddressBookViewModel by viewModel()
    private val homeViewModel : HomeViewModel by viewModel()
    /**
     * Loaded in onViewCreated, so no banner helper may run before that point.
     */
    private lateinit var animFadeIn : Animation
    private lateinit var animFadeOut : Animation
    /**
     * One builder is shared by the set-default and remove dialogs; each observer sets the title,
     * message and both buttons again before show, so the previous dialog's handlers are replaced.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Set to true when a preferred address is seen in a response. Each response resets it to false
     * before its list is read.
     */
    var checkDefault = false
    /**
     * Preferred entries from the latest non-empty response; only index 0 is displayed, so any
     * further preferred entries are not shown.
     */
    private val defaultAddress: ArrayList<DataItem> =  ArrayList()
    /**
     * Non-preferred entries from the latest non-empty response; passed to updateList, and its size
     * drives the header in the remove dialog.
     */
    private val otherAddress : ArrayList<DataItem> =  ArrayList()
    private val vmmEventsHelper : VmmEventsHelper by inject()
    /**
     * Created in onViewCreated; the set-default handler dereferences it with !!, so it must be set
     * before that dialog can be confirmed.
     */
    private var geoCoder : Geocoder? =null
    private lateinit var preferenceProvider: PreferenceProvider
    override fun getLayoutId() = R.layout.fragment_address_book

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)

        binding.viewModel = addressBookViewModel
        geoCoder = Geocoder(requireContext(), Locale.US)
        animFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_view)
        animFadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        animFadeIn.setAnimationListener(this)
        animFadeOut.setAnimationListener(this)
        // Cleared on every view creation; the add buttons set it again only when the last
        // non-empty response had no preferred address.
        SET_DEFAULT_ADDRESS = false

        preferenceProvider = PreferenceProvider(requireContext())
        addressBookViewModel.allAddress(preferenceProvider.customerID.toString())

        // One-shot flags: each banner is shown once and its flag cleared so a recreated view does
        // not repeat it. If both are set, both helpers write the same views and the added message
        // wins.
        if(EDITED_ADDRESS){
            showConfirmationPopup()

            EDITED_ADDRESS=false
        }
        if(ADDED_NEW_ADDRESS){
            showAddedAddressPopup()
            ADDED_NEW_ADDRESS=false
        }

        binding.txtTitle.setOnClickListener {
            activity?.onBackPressed()
        }

        // Must exist before the observers below deliver a value, because both dialog observers
        // build on it.
        alertDialog = AlertDialog.Builder(requireContext())

        binding.btnAddNewAddress.setOnClickListener {
            Add_NEW_ADDRESS = true
            // checkDefault is only updated by a non-empty response, so before any such response it
            // is still false and the new address is asked to become the default.
            if(!checkDefault){
                SET_DEFAULT_ADDRESS = true
            }
            navigateScreen(this,
                    R.id.addressBookFragment,
                    AddressBookFragmentDirections
                            .actionAddressBookFragmentToEditDeliveryAddressFragment(false))
        }
        // Same action as the first add button; in the empty state the first button is hidden, so
        // this one remains.
        binding.btnAddNewAddress2.setOnClickListener {
            Add_NEW_ADDRESS = true
            if(!checkDefault){
                SET_DEFAULT_ADDRESS = true
            }
            navigateScreen(this,
                    R.id.addressBookFragment,
                    AddressBookFragmentDirections
                            .actionAddressBookFragmentToEditDeliveryAddressFragment(false))
        }

        // Drives the whole list UI from the address request: spinner while loading, empty layout
        // or filled layout on success, error display on failure.
        addressBookViewModel.deliveryData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    visible(binding.progressBar, true)
                }
                is Resource.Success -> {
                    // A null or empty list shows the empty-state layout and leaves both lists and
                    // checkDefault as they were.
                    if(it.value.data.isNullOrEmpty()){
                        visible(binding.progressBar, false)
                        binding.layoutParent2.visibility = View.VISIBLE
                        binding.btnAddNewAddress.visibility = View.GONE
                        binding.layoutParent.visibility = View.GONE
                    } else{
                        binding.layoutParent2.visibility = View.GONE
                        binding.layoutParent.visibility = View.VISIBLE
                        binding.btnAddNewAddress.visibility = View.VISIBLE
                        // Lists and flag are reset before partitioning so a later response, such
                        // as one after a delete or default change, does not append to the previous
                        // one.
                        defaultAddress.clear()
                        otherAddress.clear()
                        checkDefault = false
                        // Example: entries with preferred true, null, false give one default and
                        // two others; a null preferred counts as not preferred, and a null element
                        // fails at the !! below.
                        for (i in it.value.data.indices) {
                            val data  = it.value.data[i]
                            if (data?.preferred==true){
                                checkDefault = true
                                defaultAddress.add(data)
                            }else{
                                otherAddress.add(data!!)
                            }
                        }
                        if(checkDefault) {
                            binding.cardDefault.visibility = View.VISIBLE
                            // With a null last name only the first name shows; an empty last name
                            // still adds the joining space.
                            if (defaultAddress[0].last_name != null) {
                                binding.txtName.text =
                                    defaultAddress[0].first_name + " " + defaultAddress[0].last_name
                            } else {
                                binding.txtName.text = defaultAddress[0].first_name
                            }
                            // Address line, second line and postal code are joined with commas; by
                            // Kotlin string concatenation a null part appears as the text null.
                            binding.txtAddress.text =
                                defaultAddress[0].address1 + "," + defaultAddress[0].address2 + "," + defaultAddress[0].postalCode
                            binding.txtAddressType.text = defaultAddress[0].c_addressType

                            // The id is copied out so the edit click handler, reattached on every
                            // success, uses this response's default address.
                            val addressId = defaultAddress[0].addressId
                        binding.txtDefaultEdit.setOnClickListener {
                            preferenceProvider.selectedAddress=addressId.toString()
                            navigateScreen(this, R.id.addressBookFragment, AddressBookFragmentDirections
                                .actionAddressBookFragmentToEditDeliveryAddressFragment(false))
                        }

                        binding.txtDefaultRemove.setOnClickListener {
                            // The default card can only be edited; removing it just shows a
                            // message.
                            this.view?.snackBar("You can't remove the default address")
                        }
                     }else{
                            binding.cardDefault.visibility = View.GONE
                        }

                        if (otherAddress.isEmpty()) {
                            visible(binding.txtAllAddress, false)
                        } else {
                            visible(binding.txtAllAddress, true)
                        }

                        if (defaultAddress.isEmpty()) {
                            visible(binding.txtDefaultAddress, false)
                        } else {
                            visible(binding.txtDefaultAddress, true)
                        }


                        // Only the non-preferred addresses feed the view model's list; the default
                        // is rendered in its own card above.
                        addressBookViewModel.updateList(otherAddress)


                        visible(binding.progressBar, false)
                    }
                }
                is Resource.Failure -> {
                    visible(binding.progressBar, false)
                    displayApiError(it)
                }
                null -> {}
            }
        })

            // Confirming a new default calls updateAddress, then stores address2 and type in
            // preferences, sets the global pin code, and updates city and state only when both are
            // non-null so one is never changed without the other.
            addressBookViewModel.selectedDefaultItem.observe(viewLifecycleOwner, { data ->
                data?.let {
                    alertDialog.setTitle(R.string.change_address)
                    alertDialog.setMessage("Are you sure you want to set ${data.c_addressType} as Default address")
                    alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
                        addressBookViewModel.updateAddress(data.addressId.toString())
                        preferenceProvider.address = data.address2.toString()
                        preferenceProvider.addressType = data.c_addressType.toString()
                        DELIVERY_ADDRESS_PIN_CODE = data.postalCode.toString()
                        if(data.city!=null && data.state_code!=null) {
                            CURRENT_ADDRESS_CITY = data.city.toString()
                            CURRENT_ADDRESS_STATE = data.state_code.toString()
                        }
                        // Passes the second address line and the geocoder created in
                        // onViewCreated, with a screen label, before the green banner is shown.
                        updateStore(data.address2.toString(),geoCoder!!,"Address Screen")
                        showDefaultConfirmationPopup()
                    }
                    // Declining only calls notifyChanges; no address, preference or global is
                    // changed.
                    alertDialog.setNegativeButton(R.string.alert_no) { dialog, which ->
                        addressBookViewModel.notifyChanges()
                    }
                    alertDialog.show()
                }
            })


        addressBookViewModel.selectedDeleteItem.observe(viewLifecycleOwner, { data ->
            data?.let {
                // Writes an empty last name into the item itself so the message does not print
                // null for it.
                if(data.last_name.isNullOrEmpty()) { data.last_name="" }
                alertDialog.setTitle(R.string.remove_address)
                alertDialog.setMessage("Are you sure you want to remove ${data.first_name} ${data.last_name} address ?")
                alertDialog.setPositiveButton(R.string.alert_yes) { dialog, which ->
                    addressBookViewModel.deleteAddress(data.addressId.toString())
                    // Checked before the delete response arrives: removing the only other address
                    // hides the header at once; with three others it stays shown.
                    if (otherAddress.size == 1) {
                        visible(binding.txtAllAddress, false)
                    } else {
                        visible(binding.txtAllAddress, true)
                    }
                    showDeleteConfirmationPopup()
                }
                alertDialog.setNegativeButton(R.string.alert_no) { dialog, which ->
                    addressBookViewModel.notifyChanges()
                }
                alertDialog.show()
            }
        })
        // Stores the chosen id and, when both are present, its city and state, then opens the edit
        // screen with the same argument the add buttons pass.
        addressBookViewModel.selectedEditItem.observe(viewLifecycleOwner, { data ->
            data?.let {
                preferenceProvider.selectedAddress=data.addressId.toString()
                if(data.city!=null && data.state_code!=null) {
                    CURRENT_ADDRESS_CITY = data.city.toString()
                    CURRENT_ADDRESS_STATE = data.state_code.toString()
                }
            navigateScreen(this,
                R.id.addressBookFragment,
                AddressBookFragmentDirections
                    .actionAddressBookFragmentToEditDeliveryAddressFragment(false))
            }
        })


        // Store lookup from HomeViewModel; only Success is handled, with loading and failure
        // ignored.
        homeViewModel.activeStoreData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it.value.isSuccessful) {
                        // The store id is the value of the first key=value pair in the query string
                        val storeId = it.value.body()?.queryString
                        var store = ""

                        // Example: query string a=12&b=3 splits on & to a=12, then on = to 12;
                        // without &, a=12 also gives 12. The parsed value is saved as the store
                        // id.
                        if(storeId?.contains("&") == true){
                            val pairs = storeId.split("&".toRegex()).toTypedArray()
                            val part1 = pairs[0]
                            val parts: Array<String> = part1.split("=".toRegex()).toTypedArray()
                            store = parts[1]
                            preferenceProvider.storeId = store.toString()
                        } else if (storeId != null) {
                            val parts: Array<String>? = storeId?.split("=".toRegex())?.toTypedArray()
                            store = parts?.get(1).toString()
                            preferenceProvider.storeId = store.toString()
                        }
                        // Shipping address id is cleared after every successful lookup, whether or
                        // not a query string was present.
                        preferenceProvider.shippingAddressId = ""
                    } else {
                        // Unsuccessful responses show the no-stores message; the language check is
                        // case-sensitive, and any value other than en-IN gets the Hindi text.
                        if (preferenceProvider.appLanguage.equals("en-IN", false)){
                            requireView().snackBar(RemoteConfigUtils.noStoresMsg)
                        }else{  requireView().snackBar(RemoteConfigUtils.noStoresMsgHindi) }
                    }
                }
                is Resource.Failure -> {
                }
                null -> {}
            }
        })
    }


    /**
     * Pink info banner after a remove is confirmed; like the other three helpers it differs only
     * in colours, icon and text, then makes the banner visible and starts the fade-in.
     */
    private fun showDeleteConfirmationPopup() {
        binding.layoutMessage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.light_pink))
        binding.ivConfirmation.setBackgroundResource(R.drawable.ic_info)
        binding.txtConfirmation.setTextColor(resources.getColor(R.color.dark_pink))
        binding.txtConfirmation.text = resources.getString(R.string.addressBook_msg_removed)
        binding.layoutMessage.visibility= View.VISIBLE
        binding.layoutMessage.startAnimation(animFadeIn)
    }

    /**
     * Green banner after a new default is confirmed.
     */
    private fun showDefaultConfirmationPopup() {
        binding.layoutMessage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.soft_green))
        binding.ivConfirmation.setBackgroundResource(R.drawable.ic_tick)
        binding.txtConfirmation.setTextColor(resources.getColor(R.color.dark_green))
        binding.txtConfirmation.text = resources.getString(R.string.addressBook_msg_default)
        binding.layoutMessage.visibility= View.VISIBLE
        binding.layoutMessage.startAnimation(animFadeIn)
    }

    /**
     * Green banner for the edited-address flag read in onViewCreated.
     */
    private fun showConfirmationPopup() {
        binding.layoutMessage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.soft_green))
        binding.ivConfirmation.setBackgroundResource(R.drawable.ic_tick)
        binding.txtConfirmation.setTextColor(resources.getColor(R.color.dark_green))
        binding.txtConfirmation.text = resources.getString(R.string.addressBook_msg_updated)
        binding.layoutMessage.visibility= View.VISIBLE
        binding.layoutMessage.startAnimation(animFadeIn)
    }

    /**
     * Green banner for the added-address flag read in onViewCreated.
     */
    private fun showAddedAddressPopup() {
        binding.layoutMessage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.soft_green))
        binding.ivConfirmation.setBackgroundResource(R.drawable.ic_tick)
        binding.txtConfirmation.setTextColor(resources.getColor(R.color.dark_green))
        binding.txtConfirmation.text = resources.getString(R.string.addressBook_msg_added)
        binding.layoutMessage.visibility= View.VISIBLE
        binding.layoutMessage.startAnimation(animFadeIn)

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    /**
     * Hides the banner and plays the fade-out once the fade-in ends; the fade-out's own end fails
     * the check, so the sequence stops there.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (animation == animFadeIn) {
            binding.layoutMessage.visibility= View.GONE
            binding.layoutMessage.startAnimation(animFadeOut)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }


}

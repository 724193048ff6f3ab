/*
 * Shows the user's WhatsApp, SMS and email notification preferences as switches and sends each
 * change to the account view model. On view creation it requests the profile for the stored
 * customer ID and observes profileData. Loading shows the progress bar, success sets the switches
 * from the three profile flags, and failure hides the bar and reports the error. Each switch click
 * builds a ProfileBodySMSData in WhatsApp, SMS, email order and passes it to updateUserProfileSMS.
 * The switches themselves change only when profileData delivers a value.
 */
package com.solvano.android.view.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentNotificationBinding
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.displayApiError
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.AccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : BaseFragment<AccountViewModel, FragmentNotificationBinding>() {

    /**
     * Created in onViewCreated because it needs a context, so reading it before that point throws.
     */
    private lateinit var preferenceProvider: PreferenceProvider

    private val accountViewModel: AccountViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceProvider = PreferenceProvider(requireContext())

            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.switchAll.setOnClickListener {
            // When the click listener runs, isChecked already holds the new state, so check is the
            // value the user just chose.
            val check=binding.switchAll.isChecked

            if (check){
                // The arguments are positional and follow the WhatsApp, SMS, email order used by
                // the other listeners, so this turns every channel on. It does not move the other
                // switches itself.
                val sdata=ProfileBodySMSData(
                    true,true,true,)
                accountViewModel.updateUserProfileSMS(preferenceProvider.customerID.toString(),sdata)
            }
        else{
            // Turning "all" off keeps only the current SMS choice
            val sdata=ProfileBodySMSData(
                false,binding.switchSms.isChecked,false)
            accountViewModel.updateUserProfileSMS(preferenceProvider.customerID.toString(),sdata)

            }
        }
        // Each single-channel listener sends the current state of all three switches, not just the
        // one clicked. A WhatsApp click therefore also resends SMS and email exactly as they are
        // shown.
        binding.switchWhatsApp.setOnClickListener {
            val sData=ProfileBodySMSData(
                binding.switchWhatsApp.isChecked,binding.switchSms.isChecked,binding.switchEmail.isChecked
            )
            accountViewModel.updateUserProfileSMS(preferenceProvider.customerID.toString(),sData)
        }
        binding.switchSms.setOnClickListener {
            val sData=ProfileBodySMSData(
                binding.switchWhatsApp.isChecked,binding.switchSms.isChecked,binding.switchEmail.isChecked
            )
            accountViewModel.updateUserProfileSMS(preferenceProvider.customerID.toString(),sData)

        }

        binding.switchEmail.setOnClickListener {
            val sData=ProfileBodySMSData(
                binding.switchWhatsApp.isChecked,binding.switchSms.isChecked,binding.switchEmail.isChecked
            )
            accountViewModel.updateUserProfileSMS(preferenceProvider.customerID.toString(),sData)

        }

        // The request is made before the observer is attached. The observer is registered with
        // viewLifecycleOwner, so it stops updating the binding once the view is destroyed.
        accountViewModel.getUserProfile(preferenceProvider.customerID.toString())
        accountViewModel.profileData.observe(viewLifecycleOwner){response ->
            when(response){
                is Resource.Loading -> {
                    binding.progressBar.visible(true)
                }
                is Resource.Success -> {
                    binding.progressBar.visible(false)

                    // Comparing with == true treats a null flag the same as false, so switchAll is
                    // checked only when all three flags are exactly true. For example, true, true,
                    // null leaves it off.
                    if (response.value.c_vmmWhatsappNotification==true && response.value.c_vmmSMSNotification==true && response.value.c_vmmSMSEmailNotification==true){
                        binding.switchAll.isChecked=true

                       binding.switchWhatsApp.isChecked=true
                       binding.switchSms.isChecked=true
                    binding.switchEmail.isChecked=true



                    }
                    else{
                       binding.switchAll.isChecked=false
                    }
          // Setting isChecked from code does not run the click listeners, so applying the server
          // state here sends no update request back.
          if (response.value.c_vmmWhatsappNotification==true){
              binding.switchWhatsApp.isChecked=true
            }
            else{
                binding.switchWhatsApp.isChecked=false
            }

                   // Once SMS is on it can no longer be switched off here
                   if (response.value.c_vmmSMSNotification==true){
                       binding.switchSms.isChecked=true
                       binding.switchSms.isEnabled=false

                   }
                    else{
                       // isEnabled is set in both branches, so a switch disabled by an earlier
                       // response is enabled again once the flag is false or null.
                       binding.switchSms.isEnabled=true
                       binding.switchSms.isChecked=false

                   }
                    if (response.value.c_vmmSMSEmailNotification==true){
                        binding.switchEmail.isChecked=true
                    }
                    else{
                        binding.switchEmail.isChecked=false
                    }




                }
                is Resource.Failure -> {
                    binding.progressBar.visible(false)
                    // The switches keep whatever state they had before the failed response.
                    displayApiError(response)
                }
                else -> {}
            }
        }

    }



}

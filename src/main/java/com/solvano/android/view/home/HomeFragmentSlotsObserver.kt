/*
 * Processes the home-page slot configuration. A non-empty success goes to the view model and hides
 * the fragment UI. If the first slot is a new-arrival slot with product ids, the products are
 * fetched and handling stops there. Otherwise the slot-6 and community titles are filled from
 * their matching slots, and the promotion and customer-care content assets are requested. Failure
 * and loading do nothing.
 */
package com.solvano.android.view.home

import android.view.View

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.home.HomeSlotsData
import com.solvano.android.util.RemoteConfigUtils
import com.solvano.android.viewmodel.HomeViewModel

class HomeFragmentSlotsObserver(
    private val model: HomeViewModel,
    private val fragment: HomeFragment
) : (Resource<HomeSlotsData>) -> Unit {

    override fun invoke(it: Resource<HomeSlotsData>) {
        when (it) {
            is Resource.Success -> {
                if (it.value.hits != null && it.value.hits.isNotEmpty()) {
                    model.fetchCGSlotConfigData(it.value)
                    fragment.hideUI()
                    // Only the first hit is checked, and any slot id containing this text counts
                    // as a match.
                    if (it.value.hits[0]?.slotId?.contains("slot-newArrival") == true) {
                        if (it.value.hits[0]?.slotConfigurations?.get(
                                0
                            )?.slotContent?.productIds != null && it.value.hits[0]?.slotConfigurations?.get(0)?.slotContent?.productIds!!.isNotEmpty()
                        ) {
                            // Joins the ids with a trailing comma, so ids A and B give "A,B,".
                            var skuIds = ""
                            it.value.hits[0]?.slotConfigurations?.get(0)?.slotContent?.productIds!!
                                .forEach { skuId ->
                                    skuIds = "$skuIds$skuId,"
                                }
                            fragment.productDetailViewModel.getNewArrivalsProducts(skuIds)
                            // Returning here skips the title updates and both content-asset
                            // requests below.
                            return
                        }
                        // Reached when the new-arrival slot has no product ids. The list is hidden
                        // and handling continues below.
                        fragment.binding.rvNewArrivalsPLP.visibility = View.INVISIBLE;
                    }
                    for (i: Int in 0 until it.value.hits.size) {
                        if (it.value.hits[i]?.slotId == "mobileapp-homepage-6") {
                            fragment.binding.txtSlot6Title.text = it.value.hits[i]?.slotConfigurations?.get(0)?.callOut_msg?.jsonMemberDefault?.markup
                        }
                        if (it.value.hits[i]?.slotId == "mobileapp-homepage-7") {
                            // The default markup is used only when the language equals "en-IN".
                            // Any other language uses defaultHindi and leaves the current title
                            // unchanged when that is null.
                            if(fragment.preferenceProvider.getAppLanguage().equals("en-IN")) {
                                fragment.binding.txtCommunityTitle.text =
                                    it.value.hits[i]?.slotConfigurations?.get(0)?.callOut_msg?.jsonMemberDefault?.markup
                            } else {
                                if(it.value.hits[i]?.slotConfigurations?.get(0)?.callOut_msg?.defaultHindi!=null) {
                                    fragment.binding.txtCommunityTitle.text =
                                        it.value.hits[i]?.slotConfigurations?.get(0)?.callOut_msg?.defaultHindi?.markup
                                }
                            }
                        }
                    }
                        // Both requests run after the loop, whichever slots matched.
                        model.fetchMultipleContentAssets(
                            "mobile-home-promotion",
                            RemoteConfigUtils.getClientId()
                        )
                        model.fetchMultipleContentAssets(
                            "mobile-home-customer-care",
                            RemoteConfigUtils.getClientId()
                        )

                }
            }
            is Resource.Failure -> {
            }
            Resource.Loading -> {
            }
        }
    }
}

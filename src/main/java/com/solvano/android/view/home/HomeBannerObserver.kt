/*
 * Turns each home-banner response into screen updates. The observer is called with a loading,
 * success or failure resource. On success, the id of the first item in the list picks which home
 * section gets filled. Each branch then pushes data into the view model, into fragment setup
 * methods, into fragment fields, or straight into the binding. The fragment must have a live
 * binding whenever a resource arrives, since every update goes through it.
 */
package com.solvano.android.view.home

import android.view.View
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentHomeBinding
import com.solvano.android.model.home.AssetsItem
import com.solvano.android.model.home.BannerItem
import com.solvano.android.model.home.HomeBanner1Data
import com.solvano.android.model.home.SlotIdItems
import com.solvano.android.util.visible
import com.solvano.android.viewmodel.HomeViewModel

/**
 * Implementing the function type lets an instance be handed directly wherever a (Resource) -> Unit
 * callback is expected.
 */
internal class HomeBannerObserver(private val viewModel: HomeViewModel,private val homeFragment: HomeFragment) :
    (Resource<HomeBanner1Data>) -> Unit {

    /**
     * The getter reads the fragment's binding on every access, so it always uses whatever binding
     * the fragment holds at that moment.
     */
    private val binding: FragmentHomeBinding
        get() = homeFragment.binding

    override fun invoke(resource: Resource<HomeBanner1Data>) {
        when (resource) {
            is Resource.Loading -> {
                // nothing to update while loading
            }
            is Resource.Success -> {
                // If the data is null or empty, nothing changes and firstLoaded keeps its earlier
                // value.
                resource.value.data?.let { bannerList ->
                    if (bannerList.isNotEmpty()) {
                        viewModel.firstLoaded = true
                        homeFragment.binding.banner1Data = resource.value
                        // Only the first item's id is checked, but the carousel, banner and
                        // customer-care branches pass the whole list on.
                        val banner = bannerList[0]
                        // a banner without an id is treated as an error
                        if (banner?.id?.equals("mobileapp-homepage-bestdeals")!!) {
                            // An empty or null slot list skips this whole block, including the
                            // redirect and the category fields below.
                            banner?.c_jsonBody?.slotId?.takeIf { it.isNotEmpty() }?.let {

                                it.let {
                                    viewModel.updateBestDealsCategoriesList(banner?.c_jsonBody?.slotId as ArrayList<SlotIdItems>)
                                    // The first tab starts selected, so its deals are the ones shown.
                                    viewModel.updateBestDealsList(it[0]?.assets as ArrayList<AssetsItem>?)
                                    // With a null button list, null != 0 is true, but get(0) also
                                    // gives null, so the result is false. An empty list gives
                                    // false straight away. The button shows only when the first
                                    // entry is enabled.
                                    val seeMoreShow = banner?.c_jsonBody?.seeMoreBestDealButton?.size !=0 && banner?.c_jsonBody?.seeMoreBestDealButton?.get(0)?.isEnabled == true
                                    binding.btnBestDealsSeeMore.visible(seeMoreShow)
                                }
                                // The first slot's id and cgid are used to match the tab that
                                // starts selected.
                                homeFragment.bestDealsCategoryRedirect(banner?.c_jsonBody?.slotId!![0]?.id.toString())
                                homeFragment.bestDealsCategory = banner?.c_jsonBody?.slotId?.get(0)?.cgid
                                homeFragment.bestDealsCategoryName = banner?.c_jsonBody?.slotId?.get(0)?.name
                            }
                        } else if (banner?.id?.equals("mobileapp-homepage-newarrivals")!!) {
                            banner?.c_jsonBody?.slotId?.takeIf { it.isNotEmpty() }?.let {
                                viewModel.updateNACategoriesList(banner?.c_jsonBody?.slotId as ArrayList<SlotIdItems>)
                                it.let {
                                    // The same rule as the best-deals button applies: the button
                                    // shows only when a first entry exists and is enabled.
                                    val seeMoreShow = banner?.c_jsonBody?.seeMoreNewArrivalsButton?.size !=0 && banner?.c_jsonBody?.seeMoreNewArrivalsButton?.get(0)?.isEnabled == true
                                    binding.btnNASeeMore.visible(seeMoreShow)
                                }
                                homeFragment.bestDealsCategoryRedirect(banner?.c_jsonBody?.slotId!![0]?.id.toString())
                                homeFragment.newArrivalCategory = banner?.c_jsonBody?.slotId?.get(0)?.cgid
                                homeFragment.newArrivalCategoryName = banner?.c_jsonBody?.slotId?.get(0)?.name
                            }
                        } else if (banner?.id?.contains("mobile-home-banner-corousel")!!) {
                            // Only this branch shows the scroll layout and hides the main progress
                            // bar on success.
                            homeFragment.setupViewPagerBanner1(bannerList as ArrayList<BannerItem>)
                            binding.layoutScroll.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        } else if (banner?.id?.contains("mobile-home-banner-2")!!) {
                            homeFragment.setupViewPagerBanner2(bannerList as ArrayList<BannerItem>)
                        }
                        else if (banner?.id?.contains("mobileapp-homepage-bestdeals-")!!) {
                            binding.rvBestDealsList.visibility = View.INVISIBLE
                            binding.rvBestDealsList.visibility = View.VISIBLE
                            binding.rvBestDealsList.startAnimation(homeFragment.animFadeIn)
                            binding.progressBarBestDeals.visible(false)
                        }
                        else if (banner?.id?.contains("mobile-home-banner-3")!!) {
                            homeFragment.setupViewPagerBanner3(bannerList as ArrayList<BannerItem>)
                        }  else if (banner?.id?.contains("mobileapp-homepage-festival")!!
                            || banner?.id?.contains("mobileapp-homepage-community")!!) {
                             // festival and community banners are not shown here
                        } else if (banner?.id?.contains("mobile-home-customer-care")!!) {
                            homeFragment.updateCustomerSlot(bannerList as ArrayList<BannerItem>)
                        } else if (banner?.id?.contains("mobile-home-promotion")!!) {
                            binding.tvFreeDelivery.text = bannerList[0]?.cHeaderText.toString()
                            binding.layoutFreeDelivery.visible(true)
                        }
                    }
                }
            }
            is Resource.Failure -> {
                // A failure only hides the main progress bar. Any content already on screen stays
                // as it is.
                binding.progressBar.visible(false)
            }
        }
    }
}

/*
 * Drives the onboarding screen. Each load method starts a coroutine in viewModelScope, gets a
 * Resource from OnBoardingRepository and posts it to a private MutableLiveData that is exposed
 * read-only. The pager adapter is built over hitList, so updateList adds to that same list and
 * then refreshes the adapter.
 */
package com.solvano.android.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solvano.android.data.repository.OnBoardingRepository
import com.solvano.android.data.repository.Resource
import com.solvano.android.model.AccessTokenData
import com.solvano.android.model.OnBoardingSlotsData
import com.solvano.android.model.OnData
import com.solvano.android.model.OnbordingData
import com.solvano.android.view.onboarding.OnboardingViewPagerAdapter
import com.solvano.android.viewmodel.base.BaseViewModel

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class OnBoardingViewModel(
        private val onBoardingRepository: OnBoardingRepository,
        context: Context
) : BaseViewModel() {
    /**
     * The list is shared by reference with productAdapter, so it must be changed in place;
     * replacing it would leave the adapter showing the old list.
     */
    private val hitList: ArrayList<OnData> = arrayListOf()

    var productAdapter = OnboardingViewPagerAdapter(context, hitList)

    private val _onboarding = MutableLiveData<Resource<OnbordingData>>()
    val onboarding: LiveData<Resource<OnbordingData>>
        get() = _onboarding

    private val _accessTokenData = MutableLiveData<Resource<AccessTokenData>>()
    val accessTokenData: LiveData<Resource<AccessTokenData>>
        get() = _accessTokenData

    private val _multipleSlotData = MutableLiveData<Resource<OnBoardingSlotsData>>()
    val multipleSlotsData: LiveData<Resource<OnBoardingSlotsData>>
        get() = _multipleSlotData

    fun loadOnboarding() {
        viewModelScope.launch {
            // Loading is posted before the suspend call so observers can show progress; the other
            // two methods post only the result.
            _onboarding.value = Resource.Loading
            _onboarding.value = onBoardingRepository.getStores()
        }
    }

    fun getOnBoardingSlots(body: RequestBody) {
        viewModelScope.launch {
            _multipleSlotData.value = onBoardingRepository.getOnBoardingSlots(body)
        }
    }

    fun updateList(list: ArrayList<OnData>?) {
        // A null list is ignored. Items are appended and never cleared, so repeated calls pile up
        // duplicates.
        list?.let {
            hitList.addAll(it)
            productAdapter.notifyDataSetChanged()
        }
    }

    fun getAccessToken() {
        viewModelScope.launch {
            _accessTokenData.value = onBoardingRepository.getAccessToken()
        }
    }
}

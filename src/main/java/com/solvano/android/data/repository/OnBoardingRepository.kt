/*
 * Fetches an app access token from AuthApiService, and onboarding slot and store data from
 * ShopApiService. Each call is wrapped in BaseRepository's safeApiCall and returned as a Resource.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.ShopApiService
import com.solvano.android.model.AccessTokenData
import com.solvano.android.model.OnBoardingSlotsData
import com.solvano.android.model.OnbordingData
import com.solvano.android.util.Constants
import com.solvano.android.util.RemoteConfigUtils
import okhttp3.RequestBody

class OnBoardingRepository constructor(
    private val authApiService: AuthApiService,
    private val shopApiService: ShopApiService,
) : BaseRepository() {

    suspend fun getAccessToken(): Resource<AccessTokenData> {
        return safeApiCall {
            // Uses the OAuth client_credentials grant, so the token is issued to the app and no
            // user login is involved.
            authApiService.getAccessToken(grant_type = "client_credentials")
        }
    }

    suspend fun getOnBoardingSlots(body: RequestBody): Resource<OnBoardingSlotsData> {
        return safeApiCall {
            shopApiService.getOnBoardingSlotsData(body)
        }
    }

    suspend fun getStores(): Resource<OnbordingData> {
        return safeApiCall {
            // RemoteConfigUtils.clientId is read on every call, so a changed value applies to the
            // next request.
            shopApiService.getOnBoardingData(Constants.SLOTS, RemoteConfigUtils.clientId)
        }
    }


}

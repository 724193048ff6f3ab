/*
 * Exposes account, profile, loyalty and credit-memo operations as suspend functions that forward
 * their arguments unchanged to one of two injected remote services. Every call runs inside
 * safeApiCall from BaseRepository, so callers receive a Resource wrapping the service result
 * rather than the raw response. The repository keeps no state of its own beyond the two services.
 */
package com.solvano.android.data.repository

import com.solvano.android.data.remote.AuthApiService
import com.solvano.android.data.remote.CustomerApiService
import com.solvano.android.model.account.LoyaltyData
import com.solvano.android.model.account.ProfileBodyData
import com.solvano.android.model.account.ProfileBodySMSData
import com.solvano.android.model.account.ProfileData
import com.solvano.android.model.account.RegisterLoyaltyBodyData
import com.solvano.android.model.account.isredeemable.IsRedeemableData
import com.solvano.android.model.account.register_loyalty.RegisterLoyaltyData
import com.solvano.android.model.credit.ReverseCreditMemoRequest
import com.solvano.android.model.credit.ReverseCreditMemoResponse

/**
 * Profile operations go to customerApiService and are keyed by customerId; loyalty, redeemability
 * and credit-memo operations go to authApiService and take an authorization string as their first
 * argument.
 */
class AccountRepository(
    private val customerApiService: CustomerApiService,
    private val authApiService: AuthApiService
) : BaseRepository() {
    suspend fun getUserProfile(
        customerId: String,
        clientId: String
    ): Resource<ProfileData> = safeApiCall {
        customerApiService.getUserProfile(customerId, clientId)
    }

    suspend fun updateUserProfile(
        customerId: String,
        data: ProfileBodyData
    ): Resource<ProfileData> = safeApiCall {
        customerApiService.updateUserProfile(
            customerId,
            data
        )
    }

    suspend fun getLoyaltyInfo(authorization: String, mobileNo: String): Resource<LoyaltyData> =
        safeApiCall {
            authApiService.getLoyaltyInfo(
                authorization,
                mobileNo
            )
        }

    /**
     * authID fills the same first-argument slot that the other authApiService calls use for
     * authorization.
     */
    suspend fun getReverseCreditNote(
        authID: String,
        reverseCreditMemoRequest: ReverseCreditMemoRequest
    ): Resource<ReverseCreditMemoResponse> =
        safeApiCall {
            authApiService.getReverseCreditNote(
                authID,
                reverseCreditMemoRequest
            )
        }

    suspend fun registerLoyalty(
        authorization: String,
        body: RegisterLoyaltyBodyData
    ): Resource<RegisterLoyaltyData> =
        safeApiCall { authApiService.registerLoyalty(authorization, body) }

    /**
     * The point value stays a String and is passed on without parsing or range checks here.
     */
    suspend fun getIsRedeemable(
        authorization: String,
        point: String,
        mobileNo: String
    ): Resource<IsRedeemableData> =
        safeApiCall { authApiService.getIsRedeemable(authorization, point, mobileNo) }

    /**
     * Takes a different body type from updateUserProfile but returns the same Resource of
     * ProfileData.
     */
    suspend fun updateUserProfileSMS(
        customerId: String,
        data: ProfileBodySMSData
    ): Resource<ProfileData> = safeApiCall {
        customerApiService.updateUserProfileSMS(
            customerId,
            data
        )
    }
}

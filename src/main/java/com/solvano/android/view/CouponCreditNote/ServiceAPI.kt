/*
 * Declares the Retrofit endpoints for loyalty points and OTP lookup. Each method takes the
 * Authorization header value and returns an unexecuted Call, which the caller then enqueues or
 * executes.
 */
package com.solvano.android.view.CouponCreditNote

import com.solvano.android.ApiResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ServiceAPI {



    /**
     * Sends Personearndata as the request body, serialized by the client's converter. The reply is
     * parsed into CnCouponListModel.
     */
    @POST("Loyality/Getpoints")
    fun getCnCoupondata(@Header("Authorization") api: String, @Body persondata: ApiResponseModel.Personearndata) :
            Call<ApiResponseModel.CnCouponListModel>

    /**
     * The mobile number is sent as a query parameter, and the reply is mapped to
     * InstallUninstallUpdate.
     */
    @GET("Otpmaster/getlist" )
    fun getUserotp(
        @Header("Authorization") api: String,
        @Query("mobileNumber") customerNo: String,
    ): Call<ApiResponseModel.InstallUninstallUpdate>


}

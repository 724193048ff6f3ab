package com.solvano.android.analytics

import android.os.Build
import com.solvano.android.data.remote.eventtracking.BaseRequest
import com.solvano.android.data.remote.eventtracking.BaseResponse
import com.solvano.android.data.remote.eventtracking.Method
import com.solvano.android.data.remote.eventtracking.RetrofitInstance
import com.solvano.android.util.PreferenceProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Sends user events to the event-tracking server. Calls return at once; the answer is only logged.
 */
class VmmEventsHelper {

    /**
     * One event from a screen: the user's details from the preferences plus the event's Method.
     */
    fun fetchClickData(preferenceProvider: PreferenceProvider, method: Method, actionType: String, screenName: String) {
        getTrackingData(
            BaseRequest(
                preferenceProvider.mobileNumber, preferenceProvider.latitude, preferenceProvider.longitude,
                "ANDROID", Build.MANUFACTURER, "production", "1.7.19", fetchCurrentDateTime(), actionType,
                preferenceProvider.getFCMToken().toString(), preferenceProvider.storeId, preferenceProvider.address,
                screenName, method
            )
        )
    }

    fun getTrackingData(baseRequest: BaseRequest) {
        RetrofitInstance.api.getUserdata(TRACKING_KEY, baseRequest).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                Timber.d("VMM-Event ${baseRequest.Action_Type} -- ${response.code()} ${response.body()}")
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Timber.e("VMM-Event ${baseRequest.Action_Type} failed: ${t.message}")
            }
        })
    }

    /**
     * The time now in UTC, for example "2024-03-01 09:30:15".
     */
    fun fetchCurrentDateTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    companion object {
        /**
         * Key the tracking server expects in the Authorization header (placeholder).
         */
        private const val TRACKING_KEY = "YOUR_TRACKING_API_KEY"
    }
}

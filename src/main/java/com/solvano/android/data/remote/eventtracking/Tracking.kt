/*
 * Declares a Retrofit POST to the path Track that carries an Authorization header and a
 * BaseRequest body; the returned Call sends nothing until it is executed or enqueued.
 */
package com.solvano.android.data.remote.eventtracking

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Tracking {

    @POST("Track")
    fun getUserdata(
        @Header("Authorization") api: String,
        @Body body: BaseRequest?
    ): Call<BaseResponse>
}

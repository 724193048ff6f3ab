/*
 * Fetches Places autocomplete predictions for a typed query by blocking on the Places task until
 * it finishes or TASK_AWAIT seconds pass. The first call creates a session token and keeps it in
 * Constants.SESSIONTOKEN, and later calls reuse it. A task that did not succeed clears the token,
 * so the next call starts a new session. The result is an empty list when the task failed, timed
 * out or gave no response. Tasks.await rejects the main thread, so callers must run this on a
 * background thread.
 */
package com.solvano.android.util

import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Timeout for the blocking wait, read in seconds by getAutocomplete, so 120 allows two minutes.
 */
const val TASK_AWAIT: Long = 120

fun getAutocomplete(
    mPlacesClient: PlacesClient,
    constraint: CharSequence
): List<AutocompletePrediction> {
    var autocompletePredictions: List<AutocompletePrediction> = emptyList()
    val token: AutocompleteSessionToken?
    if (Constants.SESSIONTOKEN == null) {
        token = AutocompleteSessionToken.newInstance()
        Constants.SESSIONTOKEN = token
        println("--srt--token--create---$token")
    } else {
        token = Constants.SESSIONTOKEN as AutocompleteSessionToken
        println("--srt--token-exists--$token")
    }

    val request = FindAutocompletePredictionsRequest.builder()
        .setCountries("IN")
        .setSessionToken(token)
        .setQuery(constraint.toString())
        .build()

    val autocompletePredictionsTask = mPlacesClient.findAutocompletePredictions(request)
    // The exceptions are only logged, and success is judged afterwards from the task itself. A
    // timeout therefore leaves the task incomplete and falls through to the branch that clears the
    // token.
    try {
        Tasks.await(autocompletePredictionsTask, TASK_AWAIT, TimeUnit.SECONDS)
    } catch (e: ExecutionException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: TimeoutException) {
        e.printStackTrace()
    }
    if (autocompletePredictionsTask.isSuccessful) {
        val findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse? =
            autocompletePredictionsTask.result
        if (findAutocompletePredictionsResponse != null) {
            autocompletePredictions = findAutocompletePredictionsResponse.autocompletePredictions
        }
    } else {
        Constants.SESSIONTOKEN = null
    }

    return autocompletePredictions
}

/*
 * Collects app-wide helpers that fragments and views call for user feedback, keyboard control,
 * crash reporting, guarded navigation and route lookup. Error display turns a Resource.Failure
 * into a snackbar. It picks the message and whether a Retry action is attached by error status or
 * by HTTP code. Navigation helpers act only when the current destination matches the caller's
 * screen, and they send navigation failures to Timber and, for some exception types, to
 * Crashlytics. Directions requests share one cached GeoApiContext per API key through
 * getGeoContext and return null instead of throwing for the failures they catch.
 */
package com.solvano.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.errors.UnknownErrorException
import com.google.maps.model.DirectionsResult
import com.google.maps.model.LatLng
import com.google.maps.model.TravelMode
import com.solvano.android.R
import com.solvano.android.data.repository.ErrorStatus
import com.solvano.android.data.repository.Resource
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Shows the message for the short duration and returns nothing, so callers cannot cancel or reuse
 * the toast.
 */
fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space; true
 * always sets VISIBLE.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Builds a long-duration snackbar tinted with the accent colour. The Retry button appears only
 * when action is non-null, and tapping it calls action.
 */
fun View.snackBar(message: String, action: (() -> Unit)? = null) {
    val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // A large elevation draws the bar above other elevated views in the same parent.
    snackBar.view.elevation = 1000f
    snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.colorAccent))
    action?.let {
        snackBar.setAction("Retry") { _ ->
            it()
        }
    }
    snackBar.show()
}

/**
 * Same as snackBar but without the elevation change; it uses the same accent tint and the same
 * Retry label when action is given.
 */
fun View.snackBarSuccess(message: String, action: (() -> Unit)? = null) {
    val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(context, R.color.colorAccent))
    action?.let {
        snackBar.setAction("Retry") { _ ->
            it()
        }
    }
    snackBar.show()
}

/**
 * Each status picks both the message and whether retry is used. NO_CONNECTION shows the
 * no-internet text and HTTP_EXCEPTION the generic text, both with Retry when retry is given.
 * UNKNOWN shows the generic text with no action even if retry is passed, and any other status
 * shows nothing. requireView throws if the fragment's view does not exist, so call this only while
 * it does.
 */
fun Fragment.displayApiError(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    when (failure.errorStatus) {
        ErrorStatus.NO_CONNECTION -> requireView().snackBar(resources.getString(R.string.error_no_internet), retry)
        ErrorStatus.UNKNOWN -> requireView().snackBar(resources.getString(R.string.error_message))
        ErrorStatus.HTTP_EXCEPTION -> requireView().snackBar(resources.getString(R.string.error_message), retry)
        else -> {
        }
    }
}

/**
 * Keyed on failure.statusCode instead of the error status. 400 and 401 pass retry through, 401
 * with the no-internet text, while 404, 500 and 521 show the generic text with no Retry. For
 * example, a 500 with a retry lambda still shows no button, and a 403 shows nothing at all.
 */
fun Fragment.handleApiErrorCodes(failure: Resource.Failure, retry: (() -> Unit)? = null) {
    when (failure.statusCode) {
        400 -> requireView().snackBar(resources.getString(R.string.error_message), retry)

        401 -> requireView().snackBar(resources.getString(R.string.error_no_internet), retry)

        404 -> requireView().snackBar(resources.getString(R.string.error_message))

        500 -> requireView().snackBar(resources.getString(R.string.error_message))

        521 -> requireView().snackBar(resources.getString(R.string.error_message))

        else -> {
        }
    }
}

/**
 * Does nothing when no view in the activity has focus, since the input method needs a target view;
 * SHOW_IMPLICIT marks the request as not explicitly made by the user.
 */
fun showKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    activity.currentFocus?.let {
        inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Also does nothing without a focused view; the focused view's window token identifies which
 * window's keyboard to close.
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    activity.currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 2)
    }
}

/**
 * Unlike the Activity version, this works from any view attached to the window, focused or not,
 * and passes no flags; the fragment receiver itself is not used.
 */
fun Fragment.hideKeyboard(view: View) {
    val imm: InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * A null msg is printed as null. For key login and msg ok, both Crashlytics and Timber get
 * FC_Log:--login -- ok, and the Crashlytics line is kept for inclusion with a later report.
 */
fun fireBaseCrashlyticsLog(key: String, msg: String?) {
    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    val logMessage = "FC_Log:--$key -- $msg"
    firebaseCrashlytics.log(logMessage)
    Timber.d(logMessage)
}

/**
 * Records the throwable as a non-fatal and stores its message under key; message.toString() turns
 * a null message into the text null. Timber receives only a debug line, not the stack trace.
 */
fun fireBaseLogException(key: String, e: Throwable) {
    Firebase.crashlytics.recordException(e)
    Firebase.crashlytics.setCustomKey(key, e.message.toString())
    val logMessage = "FireBase_Log_Exception:-- $key--${e.message}"
    Timber.d(logMessage)
}

/**
 * Reports the same way as the catch blocks in navigateScreen, under the fixed key navigation
 * error, so each call overwrites the value stored by the previous one.
 */
fun navigateScreenException(e: Throwable) {
    Firebase.crashlytics.recordException(e)
    Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
    Timber.e("Can't open to the page - ${e.message}")
}

/**
 * The source check makes repeated calls harmless: after a first tap moves from sourceScreen to the
 * destination, a second quick tap finds a different current destination and does nothing. A null
 * current destination also skips navigation silently.
 */
fun Fragment.navigateScreen(sourceScreen: Int, destinationScreen: Int) {
    val currentDestination = findNavController().currentDestination
    if (currentDestination != null && currentDestination.id == sourceScreen) {
        try {
            findNavController().navigate(destinationScreen)
        } catch (e: IllegalArgumentException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: IllegalStateException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: Exception) {
            Timber.e("Can't open to the page - ${e.message}")
        }
    }
}

/**
 * Same guard and error handling as the id variant, but the target and its arguments come from the
 * NavDirections object.
 */
fun Fragment.navigateScreen(sourceScreen: Int, directions: NavDirections) {
    val currentDestination = findNavController().currentDestination
    if (currentDestination != null && currentDestination.id == sourceScreen) {
        try {
            findNavController().navigate(directions)
        } catch (e: IllegalArgumentException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: IllegalStateException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: Exception) {
            Timber.e("Can't open to the page - ${e.message}")
        }
    }
}

/**
 * Passes bundle as the destination's arguments. An IllegalArgumentException here is stored under
 * its own key, navigate error with bundle, while IllegalStateException shares navigation error
 * with the other overloads.
 */
fun Fragment.navigateScreen(sourceScreen: Int, destinationScreen: Int, bundle: Bundle) {
    val currentDestination = findNavController().currentDestination
    if (currentDestination != null && currentDestination.id == sourceScreen) {
        try {
            findNavController().navigate(destinationScreen, bundle)
        } catch (e: IllegalArgumentException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigate error with bundle", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: IllegalStateException) {
            Firebase.crashlytics.recordException(e)
            Firebase.crashlytics.setCustomKey("navigation error", e.message.toString())
            Timber.e("Can't open to the page - ${e.message}")
        } catch (e: Exception) {
            Timber.e("Can't open to the page - ${e.message}")
        }
    }
}

/**
 * Blocks in await until the response arrives or the shared context times out, so it must run off
 * the main thread. It returns null when one of the four caught exception types occurs, and any
 * other exception propagates to the caller.
 */
@Suppress("SameParameterValue")
@Throws(ApiException::class)
fun getDirectionsDetails(
    origin: LatLng,
    destination: LatLng,
    mode: TravelMode,
    key: String
): DirectionsResult? {
    val departureTime = DateTime()
    Timber.d("DirectionDetails:-- $origin -- $destination -- $mode")

    var result: DirectionsResult? = null
    // Each catch records a non-fatal, stores the message under a key naming the exception type and
    // logs it, and result then stays null.
    try {
        result = DirectionsApi
            .newRequest(getGeoContext(key))
            .mode(mode)
            .origin(origin)
            .destination(destination)
            .departureTime(departureTime)
            .await()
    } catch (e: com.google.android.gms.common.api.ApiException) {
        Firebase.crashlytics.recordException(e)
        Firebase.crashlytics.setCustomKey("Direction ApiException", e.message.toString())
        Timber.e("Direction ApiException - ${e.message}")
    } catch (e: InterruptedException) {
        Firebase.crashlytics.recordException(e)
        Firebase.crashlytics.setCustomKey("Direction InterruptedException", e.message.toString())
        Timber.e("Direction InterruptedException - ${e.message}")
    } catch (e: IOException) {
        Firebase.crashlytics.recordException(e)
        Firebase.crashlytics.setCustomKey("Direction IOException", e.message.toString())
        Timber.e("Direction IOException - ${e.message}")
    } catch (e: UnknownErrorException) {
        Firebase.crashlytics.recordException(e)
        Firebase.crashlytics.setCustomKey("Direction UnknownErrorException", e.message.toString())
        Timber.e("Direction UnknownErrorException - ${e.message}")
    }
    return result
}

/**
 * One context is built per key and reused, limited to 3 queries per second, with 1-second connect,
 * read and write timeouts. A slow network therefore fails fast with an IOException.
 */
fun getGeoContext(key: String): GeoApiContext = synchronized(geoContexts) {
    // The builder block runs only on the first request for a key. Later calls from any thread get
    // the same instance, because the lock is held around both lookup and insert.
    geoContexts.getOrPut(key) {
        val geoApiContext = GeoApiContext()
        geoApiContext.setQueryRateLimit(3)
            .setApiKey(key)
            .setConnectTimeout(1.toLong(), TimeUnit.SECONDS)
            .setReadTimeout(1.toLong(), TimeUnit.SECONDS)
            .setWriteTimeout(1.toLong(), TimeUnit.SECONDS)
    }
}

/**
 * Guarded by synchronizing on the map itself in getGeoContext. Entries are never removed, so each
 * distinct key keeps its context for the life of the process.
 */
private val geoContexts = HashMap<String, GeoApiContext>()

/**
 * Null coordinates are concatenated as the text null. For lat 12.9, lon 77.6, storeLat 13.0 and
 * storeLon 77.7, the path ends in 12.9,77.6/13.0,77.7, a route from the first point to the store.
 */
fun openGoogleMapsApp(context: Context, lat: Double?, lon: Double?, storeLat: Double?, storeLon: Double?) {
    val googleMapsURL = "https://www.google.co.in/maps/dir/" + lat + "," +
            lon + "/" + storeLat + "," + storeLon
    Timber.d("GoogleMapsURL -- $googleMapsURL")
    val gmmIntentUri = Uri.parse(googleMapsURL)
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // setPackage restricts the intent to the Google Maps app instead of letting the system offer
    // other handlers; NEW_TASK allows the call from a non-Activity context.
    mapIntent.setPackage("com.google.android.apps.maps")
    mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(mapIntent)
}

// The extensions above in plain-function form, the receiver passed first, as many callers write
// them: navigateScreen(this, ...), visible(view, ...), snackBar(view, ...), displayApiError(this, ...).
// The JVM names keep them apart from the extensions, which compile to the same signatures.
@JvmName("navigateScreenOf") fun navigateScreen(fragment: Fragment, sourceScreen: Int, destinationScreen: Int) = fragment.navigateScreen(sourceScreen, destinationScreen)
@JvmName("navigateScreenOf") fun navigateScreen(fragment: Fragment, sourceScreen: Int, directions: NavDirections) = fragment.navigateScreen(sourceScreen, directions)
@JvmName("navigateScreenOf") fun navigateScreen(fragment: Fragment, sourceScreen: Int, destinationScreen: Int, bundle: Bundle) = fragment.navigateScreen(sourceScreen, destinationScreen, bundle)
@JvmName("visibleOf") fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)
@JvmName("snackBarOf") fun snackBar(view: View, message: String, action: (() -> Unit)? = null) = view.snackBar(message, action)
@JvmName("snackBarSuccessOf") fun snackBarSuccess(view: View, message: String, action: (() -> Unit)? = null) = view.snackBarSuccess(message, action)
/**
 * retry defaults to null here too, so a call without it gives NO_CONNECTION and HTTP_EXCEPTION
 * snackbars with no Retry button.
 */
@JvmName("displayApiErrorOf") fun displayApiError(fragment: Fragment, failure: Resource.Failure, retry: (() -> Unit)? = null) = fragment.displayApiError(failure, retry)

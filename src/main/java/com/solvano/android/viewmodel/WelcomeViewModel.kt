/*
 * Looks up the device's current position and publishes it as a one-line street address through
 * presentlocation. getLocation must be called first, because it creates the location client, the
 * update request and the callback. It then tries the last known fix, and it starts periodic
 * updates only when no fix is cached. geoCodingConversion turns coordinates into the first
 * matching address line and stores the geocoder result in list, which getList and setList expose.
 * onCleared removes any pending updates when the view model is destroyed.
 */
package com.solvano.android.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.solvano.android.model.AutoComplete
import com.solvano.android.model.HomeAddress
import com.solvano.android.viewmodel.base.BaseViewModel
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class WelcomeViewModel (val context: Context) : BaseViewModel(){

    /**
     * Holds the latest geocoder result, which each lookup replaces.
     */
    private var list: List<Address> = mutableListOf()
    var presentlocation: MutableLiveData<HomeAddress> = MutableLiveData()
    var secondLanguage=""
    var autocomplete: MutableLiveData<AutoComplete> = MutableLiveData()
    lateinit var placesClient: PlacesClient
    lateinit var token: AutocompleteSessionToken
    lateinit var bounds: RectangularBounds
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    fun getLocation(requireActivity: FragmentActivity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity)
        locationRequest = LocationRequest.create().apply {
            interval = 10000 // Request location updates every 10 seconds
            fastestInterval = 5000 // Fastest update interval is 5 seconds
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY // High accuracy
        }

        // Each fix is geocoded and the updates are removed straight away, so one fix normally
        // yields one published address.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    location?.let {
                        geoCodingConversion(it) // Get address from coordinates
                        stopLocationUpdates() // Stop updates after getting location
                    }
                }
            }
        }

        // lastLocation is null when no fix is cached, and in that case live updates are requested
        // instead.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                geoCodingConversion(location)
            } else {
                startLocationUpdates()
            }
        }
    }

    private fun startLocationUpdates() {
        // Updates start only when both fine and coarse permissions are granted. Otherwise this
        // returns without a request, and presentlocation is never set.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // Callbacks run on the main looper, so geoCodingConversion can assign the LiveData
            // value directly rather than posting it.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onCleared() {
        // Prevents onCleared from touching the lateinit fields before getLocation has set them,
        // which would throw.
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            stopLocationUpdates()
        }
        super.onCleared()
    }


    fun geoCodingConversion(location: Location) {
        try {
            // The lookup below runs synchronously on the calling thread, which is the main thread
            // for both location paths.
            val geoCoder= Geocoder(context)
            // A maxResults of 1 keeps only the closest match, so list holds at most one entry.
            list=geoCoder.getFromLocation(location.latitude,location.longitude,1)!!
            if(list.isEmpty()){

            }else {
                // Publishes the whole first address line of the match, not its separate parts.
                presentlocation.value= HomeAddress(list.get(0).getAddressLine(0).toString())            }
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            // An empty address tells the screen the lookup is over, so it stops waiting.
            presentlocation.value = HomeAddress("")
        } catch (e: NullPointerException) {
            e.cause?.printStackTrace()
        }
    }

    fun getList(): List<Address> {
        return list
    }

    fun setList(list: List<Address>) {
        this.list = list
    }


}

package com.solvano.android.checkout

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Stands in for the device's geocoding service (not present under Robolectric): every place is [at]. */
@Implements(Geocoder::class)
class GeocoderStandIn {
    companion object {
        var at = doubleArrayOf(19.1364, 72.8296)
        var postalCode = "400053"
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOf(Address(Locale.US).apply {
            latitude = at[0]; longitude = at[1]; locality = "Mumbai"; adminArea = "MH"; postalCode = GeocoderStandIn.postalCode
        })
}

/*
 * Reads the device's last known location from the fused location client and passes its latitude
 * and longitude to a callback.
 */
package app.dranevik.device.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class MyLocationProvider(
    private val context: Context
) {

    /**
     * Lazy, so the client is only created on the first location request, not when the provider is
     * constructed.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    fun getUserLocation(onLocationRetrieved: (Double, Double) -> Unit) {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                val userLatitude = it.latitude
                val userLongitude = it.longitude
                onLocationRetrieved(userLatitude, userLongitude)
            }
        }
    }
}

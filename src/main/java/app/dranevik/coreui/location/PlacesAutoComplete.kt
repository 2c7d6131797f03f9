/*
 * Looks up place suggestions for typed text with the platform geocoder on the IO dispatcher. Each
 * address becomes a LocationModel whose id is its coordinates, e.g. "48.85,2.35".
 */
package app.dranevik.coreui.location

import android.content.Context
import android.location.Geocoder
import app.dranevik.feature.profile.model.LocationModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Place suggestions for what the user typed, through the platform geocoder: the place's name, and
 * its region and country as the second line.
 */
class PlacesAutoComplete @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    @Suppress("DEPRECATION")
    suspend fun find(query: String, maxResults: Int = 5): List<LocationModel> = withContext(Dispatchers.IO) {
        // Blank input, or a device with no geocoder backend, returns an empty list without a
        // lookup.
        if (query.isBlank() || !Geocoder.isPresent()) return@withContext emptyList()
        // A thrown lookup failure or a null result also ends as an empty list.
        runCatching { Geocoder(context).getFromLocationName(query, maxResults) }.getOrNull().orEmpty().map { address ->
            val primary = address.locality ?: address.featureName ?: query
            // Parts equal to the name are dropped, so a city that is also its own region is shown
            // once.
            val secondary = listOfNotNull(address.adminArea, address.countryName).filter { it != primary }.joinToString(", ")
            LocationModel(
                id = "${address.latitude},${address.longitude}",
                primaryName = primary,
                secondaryName = secondary,
                isSelected = false,
            )
        }
    }
}

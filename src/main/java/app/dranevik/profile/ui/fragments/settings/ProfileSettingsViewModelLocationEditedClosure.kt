package app.dranevik.profile.ui.fragments.settings

import com.google.android.libraries.places.api.model.Place
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Saves any updates to the location address and latitude/longitude coordinates.
 *
 * @param place the place picked by the user
 */
internal class ProfileSettingsViewModelLocationEditedClosure(
  private val place: Place,
) : suspend (SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>) -> Unit {
  override suspend fun invoke(
    intent: SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>,
  ) {
    // These coordinates are written into the current profile object in place, outside reduce, and
    // nothing is written when the profile is null. A place without coordinates stores 0.0 for
    // both.
    intent.state.profile?.lat = place.latLng?.latitude ?: 0.0
    intent.state.profile?.long = place.latLng?.longitude ?: 0.0
    // Only the address goes through reduce, and a missing address becomes an empty string.
    intent.reduce {
      state.copy(
        address = place.address ?: "",
      )
    }
  }
}

/*
 * Builds an Orbit reducer that copies a Places Place's coordinates and address into profile state,
 * keeping all other fields.
 */
package app.dranevik.auth.ui.profile

import com.google.android.libraries.places.api.model.Place
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileViewModelSetLocationClosure1x1(private val place: Place) :
  (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
  /**
   * The address is stored through toString().
   */
  override fun invoke(context: SimpleContext<ProfileContract.State>): ProfileContract.State =
    context.state.copy(
      lat = place.latLng.latitude,
      long = place.latLng.longitude,
      address = place.address.toString()
    )
}

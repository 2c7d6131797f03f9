/*
 * Builds a reducer that replaces only the profile field of the current state and keeps every other
 * field.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun preloadProfileReducer(profile: Profile): SimpleContext<ProfileContract.State>.() -> ProfileContract.State = {
    state.copy(profile = profile)
}

/*
 * Clears the profile photo in state while keeping its default-photo settings.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.feature.auth.model.PhotoUi
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Remove profile image
 */
internal suspend fun SimpleSyntax<State, SideEffect>.removeProfileImage() = reduce {
    // Blanking both URL and local path makes photoUrl.isNotBlank() false, so the image action
    // sheet reports no image.
    state.copy(photo = PhotoUi(photoUrl = "", localPath = "", isDefaultEnabled = state.photo.isDefaultEnabled, defaultProfilePhoto = state.photo.defaultProfilePhoto))
}

package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect.ImageActionSheet
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Show image actions
 */
internal suspend fun SimpleSyntax<State, SideEffect>.showImageActionDialog() =
    postSideEffect(
        ImageActionSheet(
            hasImage = state.photo.photoUrl.isNotBlank(),
            isAvatarEnabled = state.isAvatarEnabled,
        )
    )

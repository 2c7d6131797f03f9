/*
 * Turns a chosen image action into work for the profile settings screen: removal goes straight to
 * the model, while camera, gallery and avatar choices become side effects for the UI. It runs as
 * the body of an Orbit intent with the container's SimpleSyntax.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.feature.auth.model.ImageAction
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handle the selected image action
 */
internal class ProfileSettingsViewModelHandleImageActionClosure(
    private val imageAction: ImageAction,
    private val model: ProfileSettingsViewModel
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // Any other action value falls to the else branch and posts nothing.
        when (imageAction) {
            ImageAction.REMOVE -> {
                model.removeProfileImage()
            }

            ImageAction.CAMERA -> {
                syntax.postSideEffect(SideEffect.OpenCamera)
            }

            ImageAction.GALLERY -> {
                syntax.postSideEffect(SideEffect.OpenStorage)
            }

            // The avatar list is read from state when this runs, so it holds whatever the avatar
            // listener last reduced into avatarList.
            ImageAction.AVATAR -> {
                syntax.postSideEffect(SideEffect.ShowAvatarGrid(syntax.state.avatarList))
            }
            else -> Unit

        }
    }
}

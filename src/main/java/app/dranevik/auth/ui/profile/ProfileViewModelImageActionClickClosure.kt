/*
 * Turns the image action the user picked into its effect. Camera, gallery and avatar choices
 * become side effects for the UI to handle. Removal is delegated to the model's
 * removeProfileImage.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.auth.model.ImageAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelImageActionClickClosure(
    private val imageAction: ImageAction,
    private val model: ProfileViewModel,
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // Any ImageAction value not listed falls to the else branch and does nothing.
        when (imageAction) {
            ImageAction.CAMERA -> syntax.postSideEffect(ProfileContract.SideEffect.OpenCamera)
            ImageAction.GALLERY -> syntax.postSideEffect(ProfileContract.SideEffect.OpenStorage)
            ImageAction.REMOVE -> model.removeProfileImage()
            // The picker receives the avatar list held in state when this closure runs.
            ImageAction.AVATAR -> syntax.postSideEffect(ProfileContract.SideEffect.ShowAvatarPicker(syntax.state.avatarList))
            else -> Unit
        }
    }
}

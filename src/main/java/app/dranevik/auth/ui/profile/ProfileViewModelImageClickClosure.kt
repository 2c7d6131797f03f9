/*
 * Asks the UI to show the image action sheet. It passes whether a photo exists and whether avatars
 * are enabled, both read from current state.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelImageClickClosure :
    suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    /**
     * A photo URL that is empty or only whitespace counts as no image, so " " gives hasImage =
     * false.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) =
        syntax.postSideEffect(
            ProfileContract.SideEffect.ImageActionSheet(
                hasImage = syntax.state.photo.photoUrl.isNotBlank(),
                isAvatarEnabled = syntax.state.isAvatarEnabled
            )
        )
}

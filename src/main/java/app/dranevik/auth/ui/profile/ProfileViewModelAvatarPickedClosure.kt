package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A picked preset avatar becomes the profile photo; a local file picked before is dropped.
 */
internal class ProfileViewModelAvatarPickedClosure(
    private val link: String,
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        syntax.reduce { state.copy(photo = state.photo.copy(photoUrl = link, localPath = "")) }
    }
}

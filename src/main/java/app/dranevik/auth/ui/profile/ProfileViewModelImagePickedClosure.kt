/*
 * Handles the outcome of image picking. A non-null Uri is converted to a File and given to the
 * model's uploadFile. A null Uri posts ImageNotPicked instead.
 */
package app.dranevik.auth.ui.profile

import android.net.Uri
import androidx.core.net.toFile
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelImagePickedClosure(
    private val uri: Uri?,
    private val model: ProfileViewModel,
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        if (uri != null) {
            // toFile requires a file-scheme Uri and throws IllegalArgumentException for any other
            // scheme.
            model.uploadFile(uri.toFile())
        } else {
            syntax.postSideEffect(ProfileContract.SideEffect.ImageNotPicked)
        }
    }
}

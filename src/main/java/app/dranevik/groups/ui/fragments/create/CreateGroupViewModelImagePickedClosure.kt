/*
 * Handles the result of picking an image. A null Uri posts ImageNotPicked; otherwise
 * model.uriHandler turns the Uri into a file, which is passed to model.uploadFile.
 */
package app.dranevik.groups.ui.fragments.create

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateGroupViewModelImagePickedClosure(
    private val uri: Uri?,
    private val model: CreateGroupViewModel
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        when (uri) {
            null -> syntax.postSideEffect(CreateGroupContract.SideEffect.ImageNotPicked)
            else -> model.uploadFile(model.uriHandler.getFile(uri))
        }
    }

}

/*
 * Suspend block that runs in a coroutine scope after an image pick. A non-null uri is turned into
 * a file by the view model's uriHandler, and that file goes to uploadFile.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BroadcastSettingsViewModelImagePickedClosure1x1(
    private val uri: Uri?,
    private val model: BroadcastSettingsViewModel,
    private val syntax: SimpleSyntax<BroadcastSettingsContract.State, BroadcastSettingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uri != null) {
            model.uploadFile(file = model.uriHandler.getFile(uri = uri))
        } else {
            // A null uri never reaches getFile or uploadFile. The screen receives the UriMalformed
            // side effect instead.
            syntax.postSideEffect(BroadcastSettingsContract.SideEffect.UriMalformed)
        }
    }
}

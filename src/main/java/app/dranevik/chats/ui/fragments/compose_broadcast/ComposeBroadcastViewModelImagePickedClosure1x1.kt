/*
 * Coroutine body that runs after an image is picked. A non-null Uri is turned into a file through
 * the view model's uriHandler and passed to uploadFile. A null Uri posts UriMalformed instead.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import android.net.Uri

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.SideEffect
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ComposeBroadcastViewModelImagePickedClosure1x1(
    private val uri: Uri?,
    private val model: ComposeBroadcastViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The null path changes no state, so the loading flag is not touched here.
        if (uri != null) {
            model.uploadFile(model.uriHandler.getFile(uri))
        } else {
            syntax.postSideEffect(SideEffect.UriMalformed)
        }
    }
}

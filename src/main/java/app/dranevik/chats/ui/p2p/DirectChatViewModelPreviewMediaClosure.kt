/*
 * Looks up a message in the current state by id and opens the attachment at the given position.
 * Gif and image attachments go to the image preview route with a gif flag, and video goes to the
 * video preview route. Links are posted as an OpenLink side effect, with the path passed through
 * asValidUrl.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.core.ext.asValidUrl
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class DirectChatViewModelPreviewMediaClosure(
    private val mediaPosition: Int,
    private val model: DirectChatViewModel,
    private val messageId: String
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // If no message in state has this id, the closure returns and nothing opens.
        val message = syntax.state.messages.firstOrNull {
            it.id == messageId
        } ?: return
        // getOrNull turns an out-of-range position into a silent no-op, so position 3 on a
        // two-attachment list returns here.
        val attachment = message.attachment.getOrNull(mediaPosition) ?: return
        // Opens the preview that matches the attachment type
        when (attachment.attachmentType) {
            "gif" -> model.router.navigateToImagePreview(
                attachment.attachmentPath, isGifPreview = true, model.gifPreviewCallback
            )
            "image" -> model.router.navigateToImagePreview(
                attachment.attachmentPath, isGifPreview = false, model.gifPreviewCallback
            )
            "video" -> model.router.navigateToVideoPreview(attachment.attachmentPath)
            "link" -> syntax.postSideEffect(SideEffect.OpenLink(attachment.attachmentPath.asValidUrl()))
            else -> {
                // The match is exact, so any other type, including a differently cased "Image",
                // only logs a warning.
                Timber.w("Ignoring unknown media type: ${(attachment.attachmentType)}")
            }
        }
    }
}

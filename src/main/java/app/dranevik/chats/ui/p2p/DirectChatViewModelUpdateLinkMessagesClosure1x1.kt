/*
 * Adds preview data to link messages. For each message whose first attachment is a link, it
 * fetches page info for the URL and writes a title, the image and the description into that
 * attachment. It then swaps the updated message into state by id. Messages are handled in order,
 * each fetch is awaited before the next message, and state is reduced once per link message.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.core.ext.asValidUrl
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DirectChatViewModelUpdateLinkMessagesClosure1x1(
    private val messages: List<Message>,
    private val model: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        messages.forEach { message ->
            if (message.attachment.isEmpty()) return@forEach
            // Empty attachment lists are skipped above, and only the first attachment is checked,
            // so a link in a later position gets no preview.
            if (message.attachment.first().isLink()) {
                val linkAttachment = message.attachment.first()
                // The normalised URL is both what gets fetched and the last title fallback.
                val url = linkAttachment.attachmentPath.asValidUrl()
                val linkInfo = model.fetchUrlInfoUseCase.fetch(url)
                // Prefer the fetched page title, then the caption, then the URL itself
                val title = if (!linkInfo.title.isNullOrBlank()) linkInfo.title ?: url
                else if (linkAttachment.attachmentCaption.isNotBlank()) linkAttachment.attachmentCaption
                else url
                val description = linkInfo.description
                val updatedAttachment = linkAttachment.copy(
                    attachmentCaption = title,
                    attachmentPreview = linkInfo.image,
                    attachmentDescription = description
                )
                // The updated link replaces the first attachment; any further attachments on the
                // message are kept.
                val updatedAttachments = listOf(updatedAttachment) + message.attachment.drop(1)
                // The cast requires every link message here to be a MessageModel; any other
                // Message type throws ClassCastException.
                val updatedMessage = (message as MessageModel).copy(attachment = updatedAttachments)
                // Matching runs against the current state by id, so a message that is no longer in
                // the list is simply not replaced.
                syntax.reduce {
                    state.copy(messages = state.messages.map { current ->
                        if (current.id == updatedMessage.id) updatedMessage
                        else current
                    })
                }
            }
        }
    }
}

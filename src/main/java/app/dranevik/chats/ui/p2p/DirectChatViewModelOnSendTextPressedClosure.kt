package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.api.network.request.Attachment
import app.dranevik.feature.chat.api.network.request.MessageType
import app.dranevik.feature.chat.api.network.request.ReplyRequest
import app.dranevik.feature.chat.api.network.request.SendMessageRequest
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Orbit intent body for pressing send: returns early on invalid text with no attachments, hands
 * off to editing, otherwise sends one request per attachment when there are several; a pending
 * reply, which carries none, goes out before them.
 */
internal class DirectChatViewModelOnSendTextPressedClosure(
    private val attachments: List<GalleryItem>,
    private val model: DirectChatViewModel,
) : suspend (SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) -> Unit {

    @Suppress("ComplexMethod")
    override suspend fun invoke(syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>) {
        with(syntax) {
            Timber.tag("SKYL-129").d("onSendTextPressed(size of attach = ${attachments.size}")
            // If the text input is not valid and there are no attachments then do not go further.
            if (model.messageTextValidator.isValid(state.input).not() && attachments.isEmpty()) return

            // If a message is being edited, handle the edit request instead of sending a new message.
            state.editingMessage?.let { model.handleEditMessageRequest(it); return }

            // Runs after the validity and edit checks, so an ignored or edit press never triggers
            // this reducer.
            reduce(DirectChatViewModelOnSendTextPressedClosure1x2)

            // Get links from input. We allow only one link in a message.
            val links = model.getLinkAttachments(state.input)
            // Check type of message.
            val messageType = if (attachments.isNotEmpty()) MessageType.IMAGE
            else if (links.isNotEmpty()) MessageType.LINK
            else MessageType.TEXT

            // Prepare all attachments which have been selected by sender for sending.
            val attachmentsList: List<Attachment> = attachments.map { model.attachmentPath(it) }

            // Send pressed action may be sent as one message or many separated messages, depend on
            // how many items in gallery's attachments list exists. That means, if the number of
            // attachments is 1 or 0 then we will send a message. Otherwise, if it is bigger
            // than 1, then we will send separated messages.
            if (attachmentsList.size > 1) {
                // One buffer reused for every attachment, so each request carries exactly that one
                // attachment plus at most the first link.
                val listTmp = ArrayList<Attachment>()
                for (attachment in attachmentsList) {
                    // Clearing first keeps the previous attachment out of the next request; three
                    // attachments make three requests with one item each.
                    listTmp.clear()
                    listTmp.add(attachment)
                    // A reply carries no attachments, so a pending reply goes out on its own
                    // first (its success clears the reply and the input), and each loop pass still
                    // sends its attachment.
                    if (state.replyForMessage != null) {
                        model
                            .replyUseCases(
                                ReplyRequest(
                                    roomId = model.room.id,
                                    type = messageType,
                                    data = state.input,
                                    reference = state.replyForMessage!!.id,
                                    time = model.localFormatter.format(state.replyForMessage!!.createdAt),
                                ),
                            )
                            .fold(
                                onSuccess = DirectChatViewModelOnSendTextPressedClosure1x3(syntax, model),
                                onFailure = DirectChatViewModelOnSendTextPressedClosure1x4(syntax),
                            )
                    }
                    // The type stays IMAGE for every split message because attachments are
                    // present, even when a link is appended.
                    model
                        .sendMessageUseCase(
                            sendMessageRequest = SendMessageRequest(
                                roomId = model.room.id,
                                messageType = messageType,
                                body = state.input,
                                attachmentPath = listTmp + (if (links.isEmpty()) links else links.subList(0, 1)),
                            ),
                        )
                        .fold(
                            onSuccess = DirectChatViewModelOnSendTextPressedClosure1x3(syntax, model),
                            onFailure = DirectChatViewModelOnSendTextPressedClosure1x4(syntax),
                        )
                }
            } else {
                // With zero or one attachment the text and attachment go in one request; a reply
                // carries no attachments or links, so an attachment picked for a reply follows it
                // as a message of its own.
                val replying = state.replyForMessage != null
                if (replying) {
                    model
                        .replyUseCases(
                            ReplyRequest(
                                roomId = model.room.id,
                                type = messageType,
                                data = state.input,
                                reference = state.replyForMessage!!.id,
                                time = model.localFormatter.format(state.replyForMessage!!.createdAt),
                            ),
                        )
                        .fold(
                            onSuccess = DirectChatViewModelOnSendTextPressedClosure1x5(syntax, model),
                            onFailure = DirectChatViewModelOnSendTextPressedClosure1x6(syntax),
                        )
                }
                if (!replying || attachmentsList.isNotEmpty()) {
                    // Attachments come before the link, and only the first detected link is kept,
                    // so "a.com b.com" sends just a.com.
                    model
                        .sendMessageUseCase(
                            sendMessageRequest = SendMessageRequest(
                                roomId = model.room.id,
                                messageType = messageType,
                                body = state.input,
                                attachmentPath = attachmentsList + (if (links.isNotEmpty()) links.subList(0, 1) else links),
                            ),
                        )
                        .fold(
                            onSuccess = DirectChatViewModelOnSendTextPressedClosure1x5(syntax, model),
                            onFailure = DirectChatViewModelOnSendTextPressedClosure1x6(syntax),
                        )
                }
            }
        }
    }
}

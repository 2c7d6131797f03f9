package app.dranevik.chats.ui.dialogs

import app.dranevik.feature.chat.api.network.response.ChatAttachment

// Key selector for the media grid: the attachment's message id and path.
internal object ChatMediaLinksDialogMediaGridClosure2x1x1 : (ChatAttachment) -> Any {
    /**
     * Keys must be unique within the grid, so the path tells apart attachments from one message.
     */
    override fun invoke(attachment: ChatAttachment): Any = "${attachment.messageId}:${attachment.attachmentPath}"
}

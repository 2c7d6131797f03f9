package app.dranevik.chats.ui.dialogs

import app.dranevik.feature.chat.api.network.response.ChatAttachment

// Maps a grid index to the content type of the attachment at that index.
class ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x4(
    private val contentType: (ChatAttachment) -> Any?,
    private val items: List<ChatAttachment>
) : (Int) -> Any? {
    /**
     * The index has to lie within items, and the content type comes from the captured list rather
     * than from later updates.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

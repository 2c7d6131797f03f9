package app.dranevik.chats.ui.dialogs

import app.dranevik.feature.chat.api.network.response.ChatAttachment

// Maps a grid index to the key of the attachment at that index.
class ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x2(
    private val key: (ChatAttachment) -> Any,
    private val items: List<ChatAttachment>
) : (Int) -> Any {
    /**
     * The index has to be valid for items, and the key this produces must stay stable for as long
     * as the item stays in the grid.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import app.dranevik.feature.chat.api.network.response.ChatAttachment

// Maps a grid index to the span of the attachment at that index.
class ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x3(
    private val span: LazyGridItemSpanScope.(ChatAttachment) -> GridItemSpan,
    private val items: List<ChatAttachment>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span lambda is run with the grid's span scope as receiver, so it can read values such as
     * maxLineSpan. The index must be valid for items.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        with(scope) { span(items[index]) }
}

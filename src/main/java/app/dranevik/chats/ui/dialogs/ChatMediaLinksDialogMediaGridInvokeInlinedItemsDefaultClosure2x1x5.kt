package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.dranevik.feature.chat.api.network.response.ChatAttachment
import app.dranevik.gallery.ui.gallery.component.MediaItem

// Item content of the media grid: a box holding the gallery media item of the attachment.
// dirtyFlags are the change flags of the enclosing composable.
class ChatMediaLinksDialogMediaGridInvokeInlinedItemsDefaultClosure2x1x5(
    private val items: List<ChatAttachment>,
    private val selection: State<DataSelection>,
    private val onItemClick: (String) -> Unit,
    private val dirtyFlags: Int
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        Box(
            Modifier,
            Alignment.TopStart,
            false
        ) {
            // attachmentPath is passed twice, in both of the first two parameter positions.
            // Selection is passed as a State so that MediaItem reads it itself, rather than this
            // lambda reading it.
            MediaItem(
                item.attachmentPath,
                item.attachmentPath,
                item.isVideo(),
                selection,
                onItemClick
            )
        }
    }
}

/*
 * Draws one entry of a lazy list of mentions. It looks up the item by index and reads its icon,
 * title and user name. It then draws a 72×96dp clickable MentionComponent whose click handler is
 * built from the callback and the item.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.feature.highlight.model.FabItem

class MentionsComponentMentionsComponentInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<FabItem>,
    private val onMentionClicked: (String) -> Unit,
    private val dirty: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every index passed here must point at a FabItem.Mentions, because any other subtype
        // makes this cast throw ClassCastException.
        val item = items[index] as FabItem.Mentions
        val mentionIcon = item.icon
        val mentionTitle = item.title
        val userName = item.userName
        val width = 72.dp
        val height = 96.dp
        // Keyed on the callback and the item, so the handler is rebuilt only when either changes.
        val onClick = remember(onMentionClicked, item) {
            MentionsComponentMentionsComponentClosure1x2x1x1(onMentionClicked, item)
        }
        MentionComponent(
            mentionIcon,
            mentionTitle,
            userName,
            Modifier
                .size(width, height)
                .clickable(onClick = onClick),
        )
    }
}

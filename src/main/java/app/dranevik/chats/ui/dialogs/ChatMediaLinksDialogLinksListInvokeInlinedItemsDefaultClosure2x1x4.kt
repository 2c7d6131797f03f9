/*
 * Renders one row of the links list: it takes the item at the index, picks a title, description
 * and image, and draws a LinkView whose clicks go to onItemClick, then adds a 16 dp gap. Metadata
 * tagged as an external URL is decoded from JSON and supplies those fields; otherwise the item's
 * info does.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.chat.model.ShareMetaDataExternalURL
import app.dranevik.feature.profile.api.constant.ShareType

import java.util.Locale

// Item content of the links list: shows the shared external URL metadata when present,
// otherwise the link info, followed by a spacer.
class ChatMediaLinksDialogLinksListInvokeInlinedItemsDefaultClosure2x1x4(
    private val items: List<LinkItem>,
    private val onItemClick: (LinkItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val rawMeta =
            item.attachment.meta_data?.let { meta ->
                when (item.attachment.meta_data_type) {
                    // The tag is matched against the lowercase enum name using Locale.ROOT, so the
                    // device locale doesn't affect it; a tag stored as EXTERNAL_URL falls to the
                    // else branch.
                    ShareType.EXTERNAL_URL.name.lowercase(Locale.ROOT) -> {
                        // Missing decoded fields become empty strings through orEmpty below.
                        val meta =
                            json.decodeFromString(ShareMetaDataExternalURL.serializer(), meta)
                        LinkView(
                            title = meta.title.orEmpty(),
                            description = meta.description.orEmpty(),
                            image = meta.image.orEmpty(),
                            onClick = { onItemClick(item) }
                        )
                    }

                    else -> {
                        LinkView(
                            title = item.info.title.orEmpty(),
                            description = item.info.description.orEmpty(),
                            image = item.info.image.orEmpty(),
                            onClick = {
                                onItemClick(item)
                            }
                        )
                    }
                }
            }
        // rawMeta is null when meta_data is null, because let never runs then.
        if (rawMeta == null) {
            LinkView(
                title = item.info.title.orEmpty(),
                description = item.info.description.orEmpty(),
                image = item.info.image.orEmpty(),
                onClick = { onItemClick(item) }
            )
        }
        // Every row gets this gap, the last one included.
        Spacer(Modifier.height(16.dp))
    }
}

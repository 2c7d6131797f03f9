/*
 * Suspend step that constructs and initializes an InlineVideoPlayer with the holder's context, its
 * binding, the nullable vimeoLink, item and both callbacks.
 */
package app.dranevik.coreui.dynamic

import app.dranevik.coreui.databinding.ItemVideoBinding
import kotlinx.coroutines.CoroutineScope

internal class DynamicContentViewHolderBindChannelDetailOnSuccessClosure10x1x1(
    private val holder: DynamicContentViewHolder<*>,
    private val vimeoLink: String?,
    private val onMediaCompleted: (String) -> Unit,
    private val item: ContentUi,
    private val onFullScreenVideoClick: (String, String, Int, Float) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new player is built on each invocation; holder.binding must be an ItemVideoBinding or
        // the cast throws.
        InlineVideoPlayer(
            holder.itemView.context,
            vimeoLink,
            holder.binding as ItemVideoBinding,
            onMediaCompleted,
            item,
            onFullScreenVideoClick
        ).initialize()
    }
}

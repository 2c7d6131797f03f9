/*
 * Suspend callback that creates an InlineVideoPlayer from the holder's context and binding plus
 * the captured link, item and callbacks, then initializes it.
 */
package app.dranevik.coreui.dynamic

import app.dranevik.coreui.databinding.ItemVideoBinding
import kotlinx.coroutines.CoroutineScope

internal class DynamicContentViewHolderBindChannelDetailOnPublicUrlSuccessClosure10x1x1(
    private val holder: DynamicContentViewHolder<*>,
    private val vimeoLink: String?,
    private val onMediaCompleted: (String) -> Unit,
    private val item: ContentUi,
    private val onFullScreenVideoClick: (String, String, Int, Float) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The binding cast throws ClassCastException unless the holder wraps an ItemVideoBinding.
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

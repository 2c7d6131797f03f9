/*
 * A suspend lambda for rendering rich text. It splits the text's blocks into three parts, styles
 * the first two in async coroutines of the given scope and the third on the calling coroutine, and
 * appends the three results in order to the shared builder. Each part gets its own
 * SpannableStringBuilder, so the parts never write to a builder at the same time.
 */
package app.dranevik.coreui.dynamic

import android.text.SpannableStringBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Styles the text's blocks in three parts, the first two side by side, and appends them in order
 * to [spannableStringBuilder].
 */
internal class DynamicContentViewHolderBindChannelDetailClosure8x1(
    private val holder: DynamicContentViewHolder<*>,
    private val item: ChannelDetailTypeTextUI,
    private val spannableStringBuilder: SpannableStringBuilder,
    private val onLinkClick: (checked: Boolean, activeLink: String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no blocks, nothing is split or appended and the target builder is left as it was.
        if (item.blocks.isEmpty()) return
        val blocks = holder.splitListIntoThree(item.blocks)
        val first = scope.async(
            block = DynamicContentViewHolderBindChannelDetailFirstBlockStyleDeferredClosure8x1x1(
                holder, blocks, SpannableStringBuilder(), item.linkList, onLinkClick
            )
        )
        val second = scope.async(
            block = DynamicContentViewHolderBindChannelDetailSecondBlockStyleDeferredClosure8x1x1(
                holder, blocks, SpannableStringBuilder(), item.linkList, onLinkClick
            )
        )
        val third = SpannableStringBuilder()
        holder.applyBlockLevelStyle(blocks.third, third, item.linkList, onLinkClick)
        // The awaits are written in order, so the first, second and third parts always appear in
        // the text in that order, whichever part finishes first.
        holder.appendAllSpannableBuilders(spannableStringBuilder, first.await(), second.await(), third)
    }
}

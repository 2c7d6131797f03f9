/*
 * Suspend work that applies block-level styling from the first list of a three-list Triple onto a
 * supplied SpannableStringBuilder, then yields that builder as its result.
 */
package app.dranevik.coreui.dynamic

import android.text.SpannableStringBuilder
import kotlinx.coroutines.CoroutineScope

internal class DynamicContentViewHolderBindChannelDetailFirstBlockStyleDeferredClosure8x1x1(
    private val holder: DynamicContentViewHolder<*>,
    private val listWith3Blocks: Triple<
        List<BlocksUi>,
        List<BlocksUi>,
        List<BlocksUi>
    >,
    private val firstSpannableStrBuilder: SpannableStringBuilder,
    private val links: List<LinkList>,
    private val onLinkClick: (checked: Boolean, activeLink: String) -> Unit
) : suspend (CoroutineScope) -> SpannableStringBuilder {
    override suspend fun invoke(scope: CoroutineScope): SpannableStringBuilder {
        // Only listWith3Blocks.first is used; the other two lists are ignored here.
        holder.applyBlockLevelStyle(
            listWith3Blocks.first,
            firstSpannableStrBuilder,
            links,
            onLinkClick
        )

        // The builder passed in is returned, not a copy.
        return firstSpannableStrBuilder
    }
}

/*
 * Suspend work that runs the holder's block-level styling over the middle list of a three-list
 * Triple, using the given links and onLinkClick, then returns the supplied builder.
 */
package app.dranevik.coreui.dynamic

import android.text.SpannableStringBuilder
import kotlinx.coroutines.CoroutineScope

internal class DynamicContentViewHolderBindChannelDetailSecondBlockStyleDeferredClosure8x1x1(
    private val holder: DynamicContentViewHolder<*>,
    private val listWith3Blocks: Triple<
        List<BlocksUi>,
        List<BlocksUi>,
        List<BlocksUi>
    >,
    private val secondSpannableStrBuilder: SpannableStringBuilder,
    private val links: List<LinkList>,
    private val onLinkClick: (checked: Boolean, activeLink: String) -> Unit
) : suspend (CoroutineScope) -> SpannableStringBuilder {
    override suspend fun invoke(scope: CoroutineScope): SpannableStringBuilder {
        // Only listWith3Blocks.second is read; first and third are not read by this block.
        holder.applyBlockLevelStyle(
            listWith3Blocks.second,
            secondSpannableStrBuilder,
            links,
            onLinkClick
        )

        // Returns the same builder object that was passed in.
        return secondSpannableStrBuilder
    }
}

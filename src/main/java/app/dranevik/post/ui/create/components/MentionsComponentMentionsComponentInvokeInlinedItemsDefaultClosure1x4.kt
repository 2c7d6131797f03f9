package app.dranevik.post.ui.create.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.highlight.model.FabItem

/**
 * Item content lambda for a lazy list of mentions; each call renders the entry at the given index
 * as a clickable mention card.
 */
class MentionsComponentMentionsComponentInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<FabItem>,
    private val onMentionClicked: (String) -> Unit,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, index: Int, p3: Composer, p4: Int) {
        val itemScope = p1
        var flags = p4
        val composer = p3
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // Bits 1 to 3 of the incoming flags describe the item scope; when unset, ask the composer
        // whether it changed.
        if (p4 and 0b1110 and 0b1110 == 0) {
            flags = flags or if (composer.changed(itemScope)) 0b0100 else 0b0010
        }
        // Bits 4 to 6 describe the index; 32 means changed and 16 means unchanged.
        if (p4 and 112 and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Skipping is allowed only when both parameters are known unchanged and the composer
        // permits it.
        if (flags and 731 xor 146 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
        }
        // The cast throws if the entry at this index is any other FabItem kind, so the list must
        // hold only mentions.
        val item = items[index] as FabItem.Mentions
        val mentionIcon = item.icon
        val mentionTitle = item.title
        val userName = item.userName
        val width = 72.dp
        val height = 96.dp
        // Click handler is remembered per callback and mention
        composer.startReplaceableGroup(511388516)
        sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
        // The click lambda is rebuilt whenever the callback or the mention changes; otherwise a
        // stale mention would be reported.
        val invalid = composer.changed(onMentionClicked) or composer.changed(item)
        var onClick = composer.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = MentionsComponentMentionsComponentClosure1x2x1x1(onMentionClicked, item)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        MentionComponent(
            mentionIcon,
            mentionTitle,
            userName,
            Modifier
                .size(width, height)
                .clickable(onClick = onClick as () -> Unit),
            composer,
            0
        )
        // Must pair with the traceEventStart above, so an early return before this point must not
        // start a trace.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

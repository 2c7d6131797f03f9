/*
 * Adapts onMentionClicked into a no-argument click handler that passes the captured mention's
 * handle.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.feature.highlight.model.FabItem

internal class MentionsComponentMentionsComponentClosure1x2x1x1(
    private val onMentionClicked: (mention: String) -> Unit,
    private val mention: FabItem.Mentions,
) : () -> Unit {

    override fun invoke() = onMentionClicked(mention.handle)
}

/*
 * Reducer that chooses the floating button state from a list of mention items held by the
 * instance. A non-empty list shows FabState.Mention carrying that list, and an empty list falls
 * back to the plain FabState.Fab.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.post.ui.detail.PostDetailsContract.FabState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostDetailViewModelListenMentionResultsEmitClosure1x1x2x1(private val mentions: List<FabItem.Mentions>) :
        (SimpleContext<PostDetailsContract.State>) ->
        PostDetailsContract.State {
                override fun invoke(context: SimpleContext<PostDetailsContract.State>) =
                        if (mentions.isNotEmpty()) {
                                context.state.copy(fabState = FabState.Mention(mentions))
                        } else {
                                context.state.copy(fabState = FabState.Fab)
                        }
}

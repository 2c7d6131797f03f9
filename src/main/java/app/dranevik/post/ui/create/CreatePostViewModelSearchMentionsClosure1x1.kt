/*
 * Reducer run when a mention search starts: it records the searched text and puts the FAB into the
 * loading-mentions state until matching results arrive.
 */
package app.dranevik.post.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreatePostViewModelSearchMentionsClosure1x1(
    private val mention: String
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>): CreatePostContract.State {
        return context.state.copy(
            currentMention = mention,
            fabState = CreatePostContract.FabState.LoadingMentions
        )
    }
}

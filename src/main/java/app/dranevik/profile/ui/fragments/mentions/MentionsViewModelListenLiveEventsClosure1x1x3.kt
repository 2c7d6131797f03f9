/*
 * Reducer that replaces the posts with an empty list and copies every other state field unchanged.
 */
package app.dranevik.profile.ui.fragments.mentions

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MentionsViewModelListenLiveEventsClosure1x1x3 : (SimpleContext<MentionsContract.State>) -> MentionsContract.State {
    override fun invoke(context: SimpleContext<MentionsContract.State>) = context.state.copy(
        posts = listOf()
    )
}

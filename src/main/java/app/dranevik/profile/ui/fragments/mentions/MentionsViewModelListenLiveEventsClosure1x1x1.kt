/*
 * Reducer that empties the post list and copies every other state field unchanged, through a
 * data-class copy.
 */
package app.dranevik.profile.ui.fragments.mentions

import org.orbitmvi.orbit.syntax.simple.SimpleContext

//listenLiveEvents
internal object MentionsViewModelListenLiveEventsClosure1x1x1 : (SimpleContext<MentionsContract.State>) -> MentionsContract.State {
    override fun invoke(context: SimpleContext<MentionsContract.State>) = context.state.copy(
        posts = listOf()
    )
}

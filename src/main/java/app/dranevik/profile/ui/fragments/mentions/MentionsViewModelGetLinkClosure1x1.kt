/*
 * Reducer that sets the link-loading flag and copies every other state field unchanged.
 */
package app.dranevik.profile.ui.fragments.mentions

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MentionsViewModelGetLinkClosure1x1 : (SimpleContext<MentionsContract.State>) -> MentionsContract.State {
    override fun invoke(context: SimpleContext<MentionsContract.State>) = context.state.copy(isLinkLoading = true)
}

/*
 * A single shared reducer that returns a copy of the current state with the loading flag cleared,
 * leaving every other field unchanged.
 */
package app.dranevik.chats.ui.dialogs.reactions

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ReactionsDetailViewModelLoadReactionsByReactionIdClosure1x4 :
    (SimpleContext<ReactionsDetailContract.State>) -> ReactionsDetailContract.State {
    override fun invoke(
        context: SimpleContext<ReactionsDetailContract.State>,
    ): ReactionsDetailContract.State {
        return context.state.copy(isLoading = false)
    }

}

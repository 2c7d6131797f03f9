/*
 * Reducer for a tag search. It replaces only tags with the given result and leaves allTags and
 * isLoading as they were.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State
import app.dranevik.whitelabel.onboarding.model.TagGroupUi

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ComposeBroadcastViewModelOnTagSearchClosure1x1(
    private val result: List<TagGroupUi>,
) : (SimpleContext<State>) -> State {
    override fun invoke(simpleContext: SimpleContext<State>): State {
        return simpleContext.state.copy(
            tags = result,
        )
    }
}

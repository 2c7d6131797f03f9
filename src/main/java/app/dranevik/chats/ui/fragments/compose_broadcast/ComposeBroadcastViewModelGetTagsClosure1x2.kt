/*
 * Reducer that stops loading and stores the given tags as both allTags and tags. Both fields then
 * point to the same ArrayList, replacing any earlier narrowed tags.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State
import app.dranevik.whitelabel.onboarding.model.TagGroupUi

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ComposeBroadcastViewModelGetTagsClosure1x2(
    private val tags: ArrayList<TagGroupUi>,
) : (SimpleContext<State>) -> State {
    override fun invoke(simpleContext: SimpleContext<State>): State {
        return simpleContext.state.copy(
            isLoading = false,
            allTags = tags,
            tags = tags,
        )
    }
}

/*
 * Turns account-search responses into mention suggestions in the post-detail state. Each response
 * is checked against the mention held in state, its complete accounts become FabItem.Mentions, the
 * list is reduced into state, and an empty list also raises a toast.
 */
package app.dranevik.post.ui.detail

import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionResultCollector(private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) : FlowCollector<EventResponse<HandleSearchAccountResponse>> {
    /**
     * Shows the accounts found for the mention currently being typed, ignoring results for older searches.
     */
    override suspend fun emit(response: EventResponse<HandleSearchAccountResponse>) {
        // A response without a payload is ignored.
        val payload = response.payload ?: return

        // For example, with currentMention "ann" a late payload for "an" is dropped, as is any
        // payload while no mention is in progress.
        if (syntax.state.currentMention == null || syntax.state.currentMention != payload.searchText) {
            return
        }

        // Only accounts with a handle, an accountId and a userName are kept.
        val suggestions = payload.data
            ?.filter { it.handle != null && it.accountId != null && it.userName != null }
            ?.map {
                // The handle fills two of the arguments, and a missing image becomes an empty
                // string.
                FabItem.Mentions(
                    it.accountId!!,
                    it.handle!!,
                    it.userName!!,
                    it.image ?: "",
                    it.handle!!,
                )
            }
            ?: emptyList()

        // The list goes to the reducer even when it is empty, before any toast is posted.
        syntax.reduce(PostDetailViewModelListenMentionResultsEmitClosure1x1x2x1(suggestions))

        if (suggestions.isEmpty()) {
            syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(Text.PlainText("@${payload.searchText} not found")))
        }
    }
}

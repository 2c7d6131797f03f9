/*
 * Collects handle-search results for an @mention and turns them into the floating action button
 * state. Matching accounts become a mention list, while an empty result resets the button and
 * shows a not-found toast. A result is used only when its search text equals the mention currently
 * in state, so replies to an outdated search are dropped.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.chats.ui.p2p.DirectChatContract.FabState
import app.dranevik.chats.ui.p2p.DirectChatContract.SideEffect
import app.dranevik.chats.ui.p2p.DirectChatContract.State
import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionResultsCollector(private val syntax: SimpleSyntax<State, SideEffect>) :
    FlowCollector<EventResponse<HandleSearchAccountResponse>> {

    override suspend fun emit(value: EventResponse<HandleSearchAccountResponse>) {
        // Events without a payload are ignored.
        val response = value.payload ?: return

        val currentMention = syntax.state.currentMention

        // Ensure the response matches the search text expected
        if (currentMention == null || currentMention != response.searchText) return

        // Null data counts as empty, and accounts without a handle are skipped. Any remaining
        // account without accountId or userName makes emit throw, and a missing image becomes an
        // empty string.
        val mentions = response.data
            ?.filter { it.handle != null }
            ?.map { account ->
                FabItem.Mentions(
                    account.accountId!!,
                    account.handle!!,
                    account.userName!!,
                    account.image ?: "",
                    account.handle!!
                )
            }
            ?: emptyList()

        syntax.reduce {
            if (mentions.isNotEmpty())
                state.copy(fabState = FabState.Mention(mentions))
            else
                state.copy(fabState = FabState.Fab)
        }

        if (mentions.isEmpty()) {

            // For a search text of ann, the toast reads @ann not found.
            val param = "@${response.searchText} not found"

            syntax.postSideEffect(SideEffect.Toast(Text.PlainText(param)))
        }
    }
}

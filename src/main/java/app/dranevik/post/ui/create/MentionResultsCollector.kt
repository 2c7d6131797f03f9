/*
 * Collects account search responses for the mention being typed and turns them into FAB mention
 * suggestions. A response is applied only when it has a payload and its search text equals the
 * mention currently in state, so results for other queries are dropped. Usable accounts become
 * mention items. If none remain, the view model reloads the highlight whose id is in state, and a
 * toast reports that the handle was not found.
 */
package app.dranevik.post.ui.create

import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionResultsCollector(
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>,
    private val viewModel: CreatePostViewModel
) : FlowCollector<EventResponse<HandleSearchAccountResponse>> {
    override suspend fun emit(value: EventResponse<HandleSearchAccountResponse>) {
        val response = value.payload ?: return

        if (syntax.state.currentMention == null) return
        // Example: if state holds "ann" and a late response for "an" arrives, that response is
        // ignored.
        if (syntax.state.currentMention != response.searchText) return
        // Entries without a handle, an accountId or a userName are skipped.
        val mentions =
            response.data?.filter { it.handle != null && it.accountId != null && it.userName != null }?.map {
                // The !! are backed by the filter above, and a missing image becomes an empty icon
                // string.
                FabItem.Mentions(
                    id = it.accountId!!,
                    title = it.handle!!,
                    userName = it.userName!!,
                    icon = it.image ?: "",
                    handle = it.handle!!
                )
            } ?: emptyList()

        if (mentions.isNotEmpty()) {
            syntax.reduce {
                state.copy(
                    fabState = CreatePostContract.FabState.Mention(
                        mentions = mentions
                    ),
                )
            }
        }

        if (mentions.isEmpty()) {
            viewModel.getSingleHighlight(syntax.state.highlightId)
            val text: Text = Text.PlainText("@${response.searchText} not found")
            syntax.postSideEffect(
                sideEffect = CreatePostContract.SideEffect.Toast(
                    text
                )
            )
        }
    }
}

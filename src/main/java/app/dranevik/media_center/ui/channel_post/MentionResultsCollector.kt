/*
 * Collects handle-search responses for the mention being typed and turns them into mention FAB
 * entries. It sets the fab state to the mention list, or back to the plain Fab when no entries
 * remain. It then posts either the list with the current mention text or a side effect that turns
 * progress off.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.highlight.model.FabItem
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionResultsCollector(
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : FlowCollector<EventResponse<HandleSearchAccountResponse>> {
    override suspend fun emit(value: EventResponse<HandleSearchAccountResponse>) {
        // Responses without a payload change nothing.
        val payload = value.payload ?: return
        // Stale answers are dropped: a payload for searchText "ann" is used only while
        // currentMention is "@ann", and a null currentMention never matches.
        if (syntax.state.currentMention != "@${payload.searchText}") return

        // Entries without a handle, accountId or userName are skipped; a missing image becomes an
        // empty URL.
        val list = payload.data
            ?.filter { it.handle != null && it.accountId != null && it.userName != null }
            ?.map {
                FabItem.Mentions(
                    id = it.accountId!!,
                    handle = it.handle!!,
                    userName = it.userName!!,
                    icon = it.image ?: "",
                    title = it.handle!!
                )
            }.orEmpty()

        syntax.reduce {
            state.copy(
                fabState = if (list.isNotEmpty()) {
                    ChannelPostContract.FabState.Mention(list)
                } else {
                    ChannelPostContract.FabState.Fab
                }
            )
        }

        if (list.isNotEmpty()) {
            // This is non-null here because it matched the non-null string in the check above.
            val text = syntax.state.currentMention!!
            syntax.postSideEffect(ChannelPostContract.SideEffect.MentionList(list, text))
        }
        if (list.isEmpty()) syntax.postSideEffect(ChannelPostContract.SideEffect.MentionListProgress(false))
    }
}

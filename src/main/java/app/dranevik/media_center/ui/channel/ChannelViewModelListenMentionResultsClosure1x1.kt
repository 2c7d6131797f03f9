/*
 * Turns account handle search results from the profile socket into mention suggestions for the
 * channel screen. Each result is checked against the mention currently typed in state and
 * converted to mention items. Those items are reduced into the fab state, and then a side effect
 * follows: the list on success, or a stopped-progress signal plus a not-found toast when nothing
 * matched. invoke stays suspended while the search flow keeps emitting.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.core.Text
import app.dranevik.feature.highlight.model.FabItem
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelListenMentionResultsClosure1x1(
    private val viewModel: ChannelViewModel,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileSocketAPI.accountHandleSearch()
            .collect { value ->
                val payload = value.payload ?: return@collect

                // Results for a mention other than the one currently typed are dropped
                if (
                    syntax.state.currentMention == null ||
                    syntax.state.currentMention != "@${payload.searchText}"
                ) {
                    // For example, with currentMention "@ann", a payload for "ann" passes, while a
                    // late reply for "an" returns here.
                    return@collect
                }

                // Results missing a handle, accountId or userName are skipped before the fields
                // are forced with !!.
                val mentions = payload.data
                    .orEmpty()
                    .filter { it.handle != null && it.accountId != null && it.userName != null }
                    .map { account ->
                        FabItem.Mentions(
                            account.accountId!!,
                            account.handle!!,
                            account.userName!!,
                            account.image.orEmpty(),
                            account.handle!!
                        )
                    }

                // An empty result set puts the fab state back to Fab instead of an empty Mention
                // list.
                syntax.reduce {
                    if (mentions.isNotEmpty()) {
                        state.copy(fabState = ChannelContract.FabState.Mention(mentions))
                    } else {
                        state.copy(fabState = ChannelContract.FabState.Fab)
                    }
                }

                if (mentions.isNotEmpty()) {
                    // currentMention was non-null at the check above, and it is read again here
                    // after the reduce.
                    val mention = syntax.state.currentMention!!
                    syntax.postSideEffect(
                        ChannelContract.SideEffect.MentionList(
                            mentions,
                            mention
                        )
                    )
                } else {
                    // With no matches, the progress indicator is switched off before the toast
                    // names the searched handle as not found.
                    syntax.postSideEffect(
                        ChannelContract.SideEffect.MentionListProgress(
                            false
                        )
                    )

                    syntax.postSideEffect(
                        ChannelContract.SideEffect.Toast(
                            Text.PlainText("@${payload.searchText} not found")
                        )
                    )
                }
            }
    }
}

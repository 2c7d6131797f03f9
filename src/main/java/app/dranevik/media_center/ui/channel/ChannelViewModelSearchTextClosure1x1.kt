package app.dranevik.media_center.ui.channel

import app.dranevik.feature.profile.api.network.request.account.HandleSearchAccount
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Coroutine block that searches accounts for a mention and then shows the loading mentions state.
 *  @param viewModel The owning [ChannelViewModel].
 *  @param mention The mention query.
 *  @param syntax The [SimpleSyntax] used to reduce the state.
 */
internal class ChannelViewModelSearchTextClosure1x1(
    private val viewModel: ChannelViewModel,
    private val mention: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The search request is awaited first, so the loading state is reduced only after the call
     * returns; if it throws, the reduce never runs and the state stays unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Every "@" is removed from the query, so "@ann" is sent as "ann", and "a@b" becomes "ab".
        viewModel.profileSocketAPI.accountHandleSearch(
            HandleSearchAccount(mention.replace("@", ""), false)
        )

        // The stored mention query keeps its "@" characters, unlike the text that was sent to the
        // search.
        syntax.reduce {
            state.copy(
                currentMention = mention,
                fabState = ChannelContract.FabState.LoadingMentions
            )
        }
    }
}

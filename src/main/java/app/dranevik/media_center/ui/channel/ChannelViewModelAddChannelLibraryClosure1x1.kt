/*
 * Sends an add-to-library request for the current channel, built from the view model's account id,
 * app id and channel id plus the given type and favourite flag. It posts ShowIsFavorite only when
 * a non-null response reports status 200.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.api.network.request.AddLibraryRequest
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelViewModelAddChannelLibraryClosure1x1(
    private val viewModel: ChannelViewModel,
    private val type: String,
    private val isFavorite: Boolean,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.mediaCenterRemoteRepository
            .addLibrary(
                AddLibraryRequest(
                    viewModel.accountSource.account.accountId,
                    viewModel.appInfoSource.appId,
                    type,
                    viewModel.channelId,
                    "",
                    isFavorite
                )
            )
        // Any other status, or a null response, ends silently with no side effect and no state
        // change.
        if (!response.equals(null) && response.statusCode == 200) {
            syntax.postSideEffect(ChannelContract.SideEffect.ShowIsFavorite)
        }
    }
}

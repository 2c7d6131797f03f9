/*
 * Runs a channel-settings load as an Orbit intent body. It first reduces state with the isLoading
 * flag, then fetches the settings in the view model's scope. On success it refreshes channel
 * detail and media and applies the result; on failure it clears the detail-loading flag and posts
 * an error.
 */
package app.dranevik.media_center.ui.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ChannelViewModelLoadChannelSettingClosure(
    private val isLoading: Boolean,
    private val viewModel: ChannelViewModel,
    private val channelId: String
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        Timber.tag("CHANNEL_DEBUG").d("loadChannelSetting() isLoading = ${isLoading}")
        // This reduce happens synchronously, before the fetch is launched, so state reflects
        // isLoading immediately.
        syntax.reduce(ChannelViewModelLoadChannelSettingClosure1x1(isLoading))
        // The fetch runs in viewModelScope, so invoke returns after the first reduce, and the
        // later reduce or side effect arrives when the use case completes.
        viewModel.viewModelScope.launch {
            // Requests only page 1 with a limit of 10; fold routes the Result to exactly one of
            // the two branches.
            viewModel.channelSettingUseCase(channelId = channelId, limit = 10, page = 1).fold(
                onSuccess = {
                    viewModel.getChannelDetailById(channelId)
                    viewModel.loadChannelMedia()
                    Timber.tag("CHANNEL_DEBUG").d("loadChannelSetting() success ${it}")
                    syntax.reduce(ChannelViewModelLoadChannelSettingClosure1x2x1x1(it))
                },
                onFailure = {
                    Timber.tag("CHANNEL_DEBUG").d("loadChannelSetting() failed, loading set to false")
                    syntax.reduce { state.copy(isChannelDetailLoading = false) }
                    syntax.postSideEffect(ChannelContract.SideEffect.ChannelError("Channel Setting: ${it.message}"))
                }
            )
        }
    }
}

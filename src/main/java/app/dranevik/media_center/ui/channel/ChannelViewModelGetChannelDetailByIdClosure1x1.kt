package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Loads channel detail information through the use case.
 * Handles success and failure scenarios with appropriate state updates.
 *
 * @param model The ChannelViewModel
 * @param channelId The channel ID to load
 * @param syntax The SimpleSyntax for state reduction and side effects
 */
internal class ChannelViewModelGetChannelDetailByIdClosure1x1(
    private val model: ChannelViewModel,
    private val channelId: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Performs the channel detail loading and handles the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The first lambda gets the channel list on success and the second gets the failure, so
        // each branch must itself clear isLoading.
        model.channelDetailByIdUseCase(channelId).fold(
            { channels ->
                Timber.tag("CHANNEL_DEBUG").d("getChannelDetailById() success, loading set to false")
                Timber.tag("CHANNEL_DEBUG").d("getChannelDetailById() $channels")
                // Stops loading and takes the first channel, or null when the list is empty
                syntax.reduce {
                    state.copy(isChannelDetailLoading = false, channelDetail = runCatching { channels[0] }.getOrNull())
                }
            },
            { e ->
                Timber.tag("CHANNEL_DEBUG").d("getChannelDetailById() failed, loading set to false")
                // Loading is cleared before the error is posted, so the screen never shows a
                // spinner behind the error; channelDetail keeps its previous value.
                syntax.reduce { state.copy(isChannelDetailLoading = false) }
                syntax.postSideEffect(ChannelContract.SideEffect.ChannelError("Channel Detail: ${e.message}"))
            }
        )
    }
}

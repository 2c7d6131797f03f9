package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Handles clicks on the "See All" button in the channel screen.
 * Extracts channel ID from current state and navigates to episodes screen.
 *
 * @param syntax The SimpleSyntax for accessing current state
 * @param model The ChannelViewModel for navigation access
 *
 * @see ChannelViewModel.router for navigation
 */
internal class ChannelViewModelHandleSeeAllClickClosure1x1(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
    private val model: ChannelViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Handles the see all click by navigating to episodes screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the click is handled, so a click before the detail has loaded
        // does nothing.
        val channelDetail = syntax.state.channelDetail
        // Navigates with the id from the loaded detail, not the id the screen was opened with.
        if (channelDetail != null) model.router.navigateEpisodes(channelDetail.channelId)
    }
}

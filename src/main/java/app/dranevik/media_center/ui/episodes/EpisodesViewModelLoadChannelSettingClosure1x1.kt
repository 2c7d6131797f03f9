package app.dranevik.media_center.ui.episodes

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that marks the episodes state as loading.
internal object EpisodesViewModelLoadChannelSettingClosure1x1 : (SimpleContext<EpisodesContract.State>) -> EpisodesContract.State {
    /**
     * Only isLoading changes; copy carries every other field of the current state over unchanged.
     */
    override fun invoke(context: SimpleContext<EpisodesContract.State>): EpisodesContract.State =
        context.state.copy(isChannelPostsLoading = true)
}

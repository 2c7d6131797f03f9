/*
 * Runs inside an Orbit intent of the episodes view model: it calls the channel-setting use case
 * for the view model's channelId and turns the result into one of two state reductions.
 */
package app.dranevik.media_center.ui.episodes

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Fetches the channel setting, stores it on success and clears the loading flag on failure.
internal class EpisodesViewModelLoadChannelSettingClosure1x2(
    private val viewModel: EpisodesViewModel,
    private val syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channelSettingUseCase(viewModel.channelId, 10, 1)
            .fold(
                { ui ->
                    viewModel.channelSetting = ui
                    // The setting is written both to the view model's channelSetting field and to
                    // state, but isChannelPostsLoading is left unchanged here.
                    syntax.reduce { state.copy(channelSettingUi = ui) }
                },
                {
                    // The failure value is ignored, and only the loading flag is reset.
                    syntax.reduce { state.copy(isChannelPostsLoading = false) }
                },
            )
    }
}

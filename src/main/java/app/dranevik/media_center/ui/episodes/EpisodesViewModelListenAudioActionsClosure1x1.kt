/*
 * Collects the audio dispatcher's actions inside a coroutine and logs each one. When an action is
 * audio content for this view model's channel, it posts a RefreshPosts side effect through the
 * given Orbit syntax.
 */
package app.dranevik.media_center.ui.episodes

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class EpisodesViewModelListenAudioActionsClosure1x1(
    private val viewModel: EpisodesViewModel,
    private val syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mediaAudioDispatcher.actions.collect {
            Timber.tag("listenAudioActions")
                .i("EpisodesContract")
            // Actions for other channels or other content types are logged but trigger nothing.
            if (it.channelId == viewModel.channelId && it.contentType == "audio") {
                syntax.postSideEffect(EpisodesContract.SideEffect.RefreshPosts(isRefresh = true))
            }
        }
    }
}

/*
 * Runs inside an Orbit intent as a suspending block. It sends the content's channel, id and type
 * to the view model's completion use case. Then it either posts a refresh side effect or only
 * logs; neither branch changes state.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.feature.media.center.model.media.ContentUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

// Reports the content as completed and asks the screen to refresh its posts on success.
internal class EpisodesViewModelMediaPostCompletionClosure1x1(
    private val viewModel: EpisodesViewModel,
    private val contentUi: ContentUi,
    private val syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! operators throw NullPointerException when contentId or contentType is null,
        // before the use case runs.
        viewModel.mediaCompletionUseCase(contentUi.channelId, contentUi.contentId!!, contentUi.contentType!!)
            .fold(
                {
                    Timber.i("mediaPostCompletion: Success ")
                    syntax.postSideEffect(EpisodesContract.SideEffect.RefreshPosts(true))
                },
                {
                    Timber.i("mediaPostCompletion: Failure ")
                },
            )
    }
}

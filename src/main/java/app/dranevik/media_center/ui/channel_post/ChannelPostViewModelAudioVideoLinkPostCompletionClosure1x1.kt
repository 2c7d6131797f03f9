/*
 * Suspending block that queries the media completion use case for the current post, using the
 * channel id and content type from the Orbit state and the view model's content id. It passes the
 * result to two handler objects through fold; only the first receives the syntax.
 */
package app.dranevik.media_center.ui.channel_post

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1(
    private val model: ChannelPostViewModel,
    private val simpleSyntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both !! calls throw NullPointerException if contentUi, its channelId or its contentType
        // is null, so content must already be in state.
        model.mediaCompletionUseCase(
            channelId = simpleSyntax.state.contentUi?.channelId!!,
            contentId = model.contentId,
            mediaType = simpleSyntax.state.contentUi?.contentType!!,
        ).fold(
            ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1x1(simpleSyntax),
            ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1x2(),
        )
    }
}

/*
 * Suspending block that fetches the user's record for one channel media item and stores its
 * completion flag and content status in screen state as a BlogPostCompletionUi; failures are only
 * logged.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class ChannelPostViewModelBlogPostCompletionClosure1x1(
    private val model: ChannelPostViewModel,
    private val simpleSyntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
    private val mediaId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // channelId is read with !!, so a null contentUi or channelId throws NullPointerException
        // before the use case runs.
        model.userMediaUseCase(
            channelId = simpleSyntax.state.contentUi?.channelId!!,
            contentId = model.contentId,
            channelMediaId = mediaId,
        ).fold(
            {
                // copy replaces only postCompletionStatus and keeps every other state field.
                simpleSyntax.reduce {
                    state.copy(
                        postCompletionStatus = BlogPostCompletionUi(
                            isCompleted = it.isCompleted,
                            contentStatus = it.contentStatus,
                        ),
                    )
                }
            },
            {
                // State stays unchanged here; a null message is logged as the text "null".
                Timber.tag("ChannelPostViewModel").i(it.message.toString())
            },
        )
    }
}

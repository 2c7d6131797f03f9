/*
 * Fetches likes for the view model's contentId and, on a 200 response, stores the like count and
 * clears the post detail loading flag.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<State, SideEffect>.viewPostLikesIntent(viewModel: ChannelPostViewModel) {
    val response = viewModel.viewMediaPostLikeUseCase.invoke(viewModel.contentId)
    // A null response or any other status code leaves state untouched, including the loading flag.
    if (response != null && response.statusCode == 200) {
        reduce {
            state.copy(
                likeCount = response.payload.postLikesCount,
                isPostDetailLoading = false
            )
        }
    }
}

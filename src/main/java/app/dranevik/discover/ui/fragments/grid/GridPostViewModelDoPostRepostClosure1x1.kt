/*
 * Reposts one post in the grid. It finds the post in the current state, calls the repost use case
 * and, on success, hands a modified clone to the view model's updatePost. A failure only posts a
 * toast with the exception message, and the post is left as it was.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GridPostViewModelDoPostRepostClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val model: GridPostViewModel,
    private val postId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val post = syntax.state.posts.find { it.id == postId }
        // When no post in state has this id, or the match is not a PostInfo, the use case is never
        // called and nothing is posted.
        if (post !is PostInfo) return

        val result = model.repostUseCase.get().invoke(postId)
        if (result is Try.Failure) {
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
        } else if (result is Try.Success) {
            // These values are read from the snapshot taken before the suspend call, so the clone
            // builds on that snapshot rather than on the state after the call.
            val repostedAccountId = post.repostedAccountId
            val repostedUserName = post.repostedUserName

            // The previous repost owner is kept in the temp fields so an undo can restore it
            val newPost = post.clone(
                repostedAccountId = model.accountSource.accountId,
                tempRepostedAccountId = repostedAccountId,
                tempRepostedUserName = repostedUserName,
                repostedUserName = model.accountSource.handle,
                repostCount = post.repostCount + 1,
                reshared = true,
                youShare = true,
            )
            // The grid only shows the change once updatePost puts the clone back into state.
            model.updatePost(newPost)
        }
    }
}

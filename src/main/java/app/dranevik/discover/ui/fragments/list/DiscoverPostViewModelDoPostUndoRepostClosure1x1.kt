/*
 * Undoes a repost of a post from the current Orbit state and, on success, pushes a rebuilt copy
 * through updatePost; a failure becomes a Toast side effect. As with reposting, only a post found
 * by id that is a PostInfo is handled, and otherwise nothing is requested.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Executes the undo-repost use case for [postId].
 *
 * On success, reverses the repost: restores the reposting account and user name from the temp values,
 * decrements repostCount and clears the repost flags.
 */
internal class DiscoverPostViewModelDoPostUndoRepostClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val post = syntax.state.posts.firstOrNull { it.id == postId }
        if (post is PostInfo) {
            val undoRepostUseCase = viewModel.undoRepostUseCase.get()
            when (val result = undoRepostUseCase(postId)) {
                is Try.Success -> {
                    // Reads back the tempRepostedAccountId and tempRepostedUserName stored by the
                    // repost path, so it depends on that earlier clone. With repostCount 5, the
                    // rebuilt post shows 4 and both repost flags are off.
                    post.clone(
                        repostedAccountId = post.tempRepostedAccountId,
                        repostedUserName = post.tempRepostedUserName,
                        reshared = false,
                        youShare = false,
                        repostCount = post.repostCount - 1
                    ).let { updated ->
                        viewModel.updatePost(updated)
                    }
                }
                is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(result.exception.message))
            }
        }
    }
}

/*
 * Reposts the loaded post and, only on success, updates the stored post and the screen's own
 * repost counter together in one reduce. A failure posts a Toast with the exception message and
 * changes no state.
 */
package app.dranevik.post.ui.detail

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostDetailViewModelDoPostRepostClosure1x1(
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no post loaded, this returns before the use case runs. The snapshot is taken before
        // the suspending call, so the copied post reflects state as it was then.
        val currentState = syntax.state.postData ?: return
        when (val result = viewModel.repostUseCase.get().invoke(postId)) {
            is Try.Failure -> syntax.postSideEffect(
                PostDetailsContract.SideEffect.Toast(result.exception.message)
            )

            is Try.Success -> {
                // A null repostCount counts as 0, so null becomes 1 and 4 becomes 5.
                val updatedDomainPost = currentState.copy(
                    repostCount = (currentState.repostCount ?: 0) + 1,
                    reposted = true,
                    isRepostedByMe = true,
                    repostedUserName = " "
                )
                // Unlike the post copy, state.repostCount is read when the reduce runs, not from
                // the earlier snapshot.
                syntax.reduce {
                    state.copy(
                        postData = updatedDomainPost,
                        isReposted = true,
                        repostCount = state.repostCount + 1
                    )
                }
            }
        }
    }
}

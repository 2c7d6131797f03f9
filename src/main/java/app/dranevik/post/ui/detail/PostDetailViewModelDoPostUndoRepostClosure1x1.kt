/*
 * Undoes a repost of the loaded post and, on success, clears the reposted flags and lowers both
 * the stored post's count and the screen's count in a single reduce. A failure posts a Toast with
 * the exception message and leaves state unchanged.
 */
package app.dranevik.post.ui.detail

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostDetailViewModelDoPostUndoRepostClosure1x1(
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before any use case call when no post is loaded. The post copy is built from
        // this pre-call snapshot.
        val currentState = syntax.state.postData ?: return
        when (val result = viewModel.undoRepostUseCase.get().invoke(postId)) {
            is Try.Failure -> syntax.postSideEffect(
                PostDetailsContract.SideEffect.Toast(result.exception.message)
            )

            is Try.Success -> {
                // A null repostCount is treated as 0, giving -1, and 5 gives 4. repostedUserName
                // is kept from the snapshot.
                val updatedDomainPost = currentState.copy(
                    repostCount = (currentState.repostCount ?: 0) - 1,
                    reposted = false,
                    isRepostedByMe = false,
                    repostedUserName = currentState.repostedUserName
                )
                // state.repostCount here is the value at reduce time, which can differ from the
                // snapshot above.
                syntax.reduce {
                    state.copy(
                        postData = updatedDomainPost,
                        isReposted = false,
                        repostCount = state.repostCount - 1
                    )
                }
            }
        }
    }
}

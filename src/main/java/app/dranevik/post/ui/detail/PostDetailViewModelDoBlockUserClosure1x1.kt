/*
 * Runs the block-user use case for one account and turns its Try result into exactly one side
 * effect. A failure posts a Toast with the exception message, and a success posts
 * BlockUserSuccess. State is never reduced.
 */
package app.dranevik.post.ui.detail

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PostDetailViewModelDoBlockUserClosure1x1(
    private val viewModel: PostDetailViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.blockUserUseCase.get().invoke(accountId)) {
            is Try.Failure -> syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> syntax.postSideEffect(PostDetailsContract.SideEffect.BlockUserSuccess)
        }
    }
}

/*
 * Blocks an account inside an Orbit intent. The block use case runs with the account id, and its
 * Try result becomes a single side effect: a toast with the exception message on failure, or
 * BlockUserSuccess on success. No state is reduced.
 */
package app.dranevik.profile.ui.fragments.list

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostListViewModelDoBlockUserClosure1x1(
    private val model: PostListViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val blockUser = model.blockUserUseCase.get()
        when (val result = blockUser(accountId)) {
            is Try.Failure -> syntax.postSideEffect(PostListContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> syntax.postSideEffect(PostListContract.SideEffect.BlockUserSuccess)
        }
    }
}

/*
 * Blocks one account through the block-user use case and reports the outcome only as side effects,
 * leaving the state untouched. Success posts BlockUserSuccess, and failure posts a toast with the
 * exception message.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightPostViewModelDoBlockUserClosure1x1(
    private val model: HighlightPostViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // get() runs inside invoke, so the use case is obtained at each block request rather than
        // when this object is built.
        when (val result = model.blockUserUseCase.get().invoke(accountId)) {
            is Try.Success -> {
                syntax.postSideEffect(HighlightPostContract.SideEffect.BlockUserSuccess)
            }
            is Try.Failure -> {
                syntax.postSideEffect(HighlightPostContract.SideEffect.Toast(result.exception.message))
            }
        }
    }
}

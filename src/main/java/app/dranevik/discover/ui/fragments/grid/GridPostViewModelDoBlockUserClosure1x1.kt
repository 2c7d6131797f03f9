/*
 * Blocks one account when invoked as a suspend block with a coroutine scope, calling the view
 * model's block-user use case with the account id. A Failure posts a toast with the exception
 * message, and a Success posts the block-success event.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GridPostViewModelDoBlockUserClosure1x1(
    private val model: GridPostViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.blockUserUseCase.get()(accountId)
        // A result that is neither Failure nor Success posts no side effect.
        if (result is Try.Failure) {
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
        } else if (result is Try.Success) {
            syntax.postSideEffect(GridPostContract.SideEffect.BlockUserSuccess)
        }
    }
}

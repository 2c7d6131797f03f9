/*
 * Blocks one account through the view model's block-user use case and turns the result into a side
 * effect: a toast with the exception message on failure, or BlockUserSuccess on success.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelDoBlockUserClosure1x1(
    private val model: ActivityWallViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The use case is obtained with get() and then called directly with accountId.
        val result = model.blockUserUseCase.get()(accountId)

        if(result is Try.Failure) {
            syntax.postSideEffect(ActivityWallContract.SideEffect.Toast(result.exception.message))
        } else if(result is Try.Success) {
            syntax.postSideEffect(ActivityWallContract.SideEffect.BlockUserSuccess)
        }

    }
}

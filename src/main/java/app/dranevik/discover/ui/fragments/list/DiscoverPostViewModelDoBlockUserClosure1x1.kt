/*
 * Runs the block-user use case for one account inside an Orbit intent and turns its Try result
 * into a one-shot side effect: BlockUserSuccess or a Toast. It never reads or changes State, so
 * any change on screen has to come from whatever handles BlockUserSuccess.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Executes the block-user use case for [accountId].
 *
 * Posts [DiscoverPostContract.SideEffect.BlockUserSuccess] on success, or
 * [DiscoverPostContract.SideEffect.Toast] on failure.
 */
internal class DiscoverPostViewModelDoBlockUserClosure1x1(
    private val viewModel: DiscoverPostViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is fetched from the view model on every run rather than kept in this
        // object.
        val blockUserUseCase = viewModel.blockUserUseCase.get()
        when (val result = blockUserUseCase(accountId)) {
            is Try.Success -> syntax.postSideEffect(DiscoverPostContract.SideEffect.BlockUserSuccess)
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(result.exception.message))
        }
    }
}

/*
 * Runs the view model's logout use case and posts a ServerError side effect with the exception
 * message only when the result is Try.Failure. Any other result posts nothing and leaves state
 * unchanged.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DashboardViewModelLogoutClosure1x1(
    private val viewModel: DashboardViewModel,
    private val intentSyntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is checked once, then discarded.
        viewModel.logoutUseCase.get().invoke().let {
            if (it is Try.Failure) {
                intentSyntax.postSideEffect(DashboardContract.SideEffect.ServerError(it.exception.message))
            }
        }
    }
}

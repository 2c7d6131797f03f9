package app.dranevik.dashboard.ui.fragments.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DashboardViewModelListenAppSetupClosure1x1(
    private val model: DashboardViewModel,
    private val syntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs in the given scope on the io dispatcher, so it is cancelled when that
        // scope ends, and invoke returns right away.
        scope.launch(model.dispatchers.io) {
            model.appSetupUseCase().collect { setup ->
                val receiverEmail = setup.support.receiverEmail
                val defaultSubjectLine = setup.support.defaultSubjectLine
                // Each emission from appSetupUseCase replaces both fields, keeping all other state
                // unchanged.
                syntax.reduce {
                    state.copy(
                        email = receiverEmail,
                        emailSubject = defaultSubjectLine
                    )
                }
            }
        }
    }
}

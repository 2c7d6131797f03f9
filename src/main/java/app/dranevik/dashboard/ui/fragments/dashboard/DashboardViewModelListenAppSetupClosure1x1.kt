package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DashboardViewModelListenAppSetupClosure1x1(
    private val model: DashboardViewModel,
    private val syntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's scope is ignored; collection runs on the io dispatcher until viewModelScope
        // is cancelled, and invoke returns right away.
        model.viewModelScope.launch(model.dispatchers.io) {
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

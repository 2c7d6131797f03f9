package app.dranevik.profile.ui.fragments.help

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HelpViewModelListenAppSetupClosure1x1(
    private val viewModel: HelpViewModel,
    private val syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launched collector lives in the scope passed in, so it ends with the subscription.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects app setup updates on the IO dispatcher and stores the support contact
        scope.launch(viewModel.dispatchers.io) {
            viewModel.appSetupUseCase.invoke().collect {
                // Each emission replaces both support fields, so the latest setup always wins.
                syntax.reduce {
                    state.copy(
                        email = it.support.receiverEmail,
                        emailSubject = it.support.defaultSubjectLine,
                    )
                }
            }
        }
    }
}

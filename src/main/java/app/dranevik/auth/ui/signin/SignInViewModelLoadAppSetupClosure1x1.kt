/*
 * Launches a job in the view model's scope on its IO dispatcher that pairs the latest app setup
 * value with the latest integration setting and hands each pair to a combine transform bound to
 * the Orbit syntax.
 */
package app.dranevik.auth.ui.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Combines the app setup and integration flows on the IO dispatcher and collects them
 */
internal class SignInViewModelLoadAppSetupClosure1x1(
    private val model: SignInViewModel,
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job runs in viewModelScope, not the scope passed in, so invoke returns right after
        // launching and collection lasts until the view model is cleared.
        model.viewModelScope.launch(model.dispatchers.io) {
            val appSetupFlow = model.appSetupUseCase()
            val integrationSettingFlow = model.integrationUseCase()

            // combine waits until both flows have emitted once, then calls the transform whenever
            // either emits, using the newest value of the other; collect() discards the results,
            // so all effects come from the transform.
            appSetupFlow
                .combine(integrationSettingFlow, SignInViewModelLoadAppSetupClosure1x1x1x1(syntax))
                .collect()
        }
    }
}

/*
 * Wraps the view model's profile-settings subscription as a suspend function over a coroutine
 * scope, passing each emission to a nested handler that shares the same Orbit syntax.
 */
package app.dranevik.profile.ui.fragments.help

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Starts collecting the profile settings on the IO dispatcher and handles every latest value. */
internal class HelpViewModelListenProfileWhiteLabelClosure1x1(
    private val model: HelpViewModel,
    private val syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launching lets invoke return at once; collectLatest cancels handling of an older value
        // when a newer one arrives.
        scope.launch(model.dispatchers.IO) {
            model.getProfileSettingsUseCase()
                .collectLatest(HelpViewModelListenProfileWhiteLabelClosure1x1x1x1(syntax))
        }
    }
}

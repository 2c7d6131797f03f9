/*
 * Reacts to edited handle text by building an updated handle UI value and deciding whether it is
 * free. Text of three or more characters is checked by handleUseCase in a job launched on the
 * model's viewModelScope. A Success result marks it free and a Failure marks it not free. Shorter
 * text is marked not free at once.
 */
package app.dranevik.auth.ui.profile

import androidx.lifecycle.viewModelScope
import app.dranevik.network.Try
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelHandleEditedClosure(
    private val text: String,
    private val model: ProfileViewModel,
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // ui comes from the state at call time. In the long-text branch it reaches state only when
        // the check completes, so "abc" waits for the use case while "ab" is stored immediately.
        val ui = syntax.state.handleUi.copy(handle = text)
        when {
            // Only handles of at least three characters are checked for availability.
            ui.handle.length >= 3 -> {
                // Cancelling the earlier job first stops a check for older text from reporting
                // after a newer one starts.
                model.handleJob?.cancel()
                model.handleJob = model.viewModelScope.launch {
                    when (model.handleUseCase(text)) {
                        is Try.Failure -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = false)) }
                        is Try.Success -> syntax.reduce { state.copy(handleUi = ui.copy(isFree = true)) }
                    }
                }
            }
            else -> {
                // Short input also cancels any pending check, so a late result for earlier, longer
                // text cannot override isFree = false.
                model.handleJob?.cancel()
                syntax.reduce { state.copy(handleUi = ui.copy(isFree = false)) }
            }
        }
    }
}

/*
 * Fetches the influence widget for the account in the current state and writes it into the state
 * on success. A failure leaves the state unchanged.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.viewModelScope
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ProfileViewModelInitInfluenceWidgetClosure1x1(
    private val viewModel: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The work runs in the view model's own scope on the IO dispatcher, not in the scope
            // passed in. So invoke returns at once, and the fetch lives as long as the view model
            // does.
            viewModelScope.launch(dispatchers.IO) {
                when (val result = influenceWidgetUse(syntax.state.accountId)) {
                    is Try.Failure -> Unit
                    is Try.Success -> syntax.reduce {
                        // Only the influence widget field changes.
                        state.copy(influenceWidget = result.data)
                    }
                }
            }
        }
    }
}

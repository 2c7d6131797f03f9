/*
 * Collects profile responses from a Store flow and reduces each one into the dashboard state,
 * storing the profile only for an account that is not a guest.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.SideEffect
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DashboardViewModelInitProfileClosure1x1x1x1(
    private val model: DashboardViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) =
        if (value is StoreResponse.Data && !model.accountSource.isGuest) {
            syntax.reduce { state.copy(profile = value.value) }
        } else {
            // Non-Data responses such as loading or errors, and every response while the account
            // is a guest, only refresh isGuest, so any earlier profile stays in state.
            syntax.reduce { state.copy(isGuest = model.accountSource.isGuest) }
        }
}

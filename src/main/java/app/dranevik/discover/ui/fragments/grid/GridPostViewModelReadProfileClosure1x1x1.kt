/*
 * Collects profile store responses and copies the profile's user roles into the grid state's
 * userrole field, leaving the rest of the state as it was.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class GridPostViewModelReadProfileClosure1x1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>
): FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        // Only Data responses hold a profile; loading, error and other responses are ignored, so
        // the last stored roles remain in the state.
        when (value) {
            is StoreResponse.Data -> {
                val profile = value.value
                syntax.reduce {
                    state.copy(userrole = profile.userRoles)
                }
            }

            else -> Unit
        }
    }
}

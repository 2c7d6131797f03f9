/*
 * Collects the profile stream for the current account and copies each loaded profile into state
 * through preloadProfileReducer.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PreloadCollector(
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        // Loading, no-new-data and error responses fall through, so state keeps its last profile.
        if (value is StoreResponse.Data<Profile>)
            syntax.reduce(preloadProfileReducer(value.value))
    }
}

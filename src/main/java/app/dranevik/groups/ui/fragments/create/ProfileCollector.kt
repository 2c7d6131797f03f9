/*
 * Collects store responses for a Profile, writing each loaded profile into Orbit state and then
 * re-emitting it on the view model's profileFlow.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileCollector(
    private val syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>,
    private val model: CreateGroupViewModel
) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        // Responses other than Data, such as loading or error, are dropped without touching state.
        if (value !is StoreResponse.Data) return

        val profile = value.value

        // State is reduced before profileFlow.emit, so state already holds the profile when it is
        // re-emitted.
        syntax.reduce { state.copy(profile = profile) }
        model.profileFlow.emit(profile)
    }
}

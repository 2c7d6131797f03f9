/*
 * Receives store responses for the user's profile and changes state only for data responses,
 * dropping every other response kind. A post not in edit mode first gets its visibility from the
 * profile's privacy, and then the profile itself is stored.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.profile.model.Profile
import app.dranevik.post.ui.create.CreatePostContract.State
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class GetProfileCollector(private val syntax: SimpleSyntax<State, CreatePostContract.SideEffect>) : FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        if (value is StoreResponse.Data) {
            // Only a new post takes its default visibility from the profile
            if (!syntax.state.isEdit) {
                syntax.reduce(GetProfileIsPrivate(isPrivate = value.value.isPrivate))
            }
            // Runs in both modes, after any visibility reduce, so an edited post still gets its
            // profile.
            syntax.reduce(GetProfileValue(response = value))
        }
    }
}

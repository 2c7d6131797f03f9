/*
 * Reducer that stores the profile held by a store response. It casts to StoreResponse.Data, so it
 * may only be built from data responses, which GetProfileCollector checks first.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.profile.model.Profile
import app.dranevik.post.ui.create.CreatePostContract.State
import com.dropbox.android.external.store4.StoreResponse
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class GetProfileValue(private val response: StoreResponse<Profile>) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(profile = (response as StoreResponse.Data).value)
}

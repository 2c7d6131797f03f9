/*
 * Receives store responses for a profile and reduces each Data response into screen state; other
 * response kinds, such as loading or errors, leave the state unchanged.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.profile.model.Profile
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ProfileImageCollector(private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>) :
    FlowCollector<StoreResponse<Profile>> {
    override suspend fun emit(value: StoreResponse<Profile>) {
        // Each later Data emission replaces the earlier profile.
        when (value) {
            is StoreResponse.Data -> {
                syntax.reduce(ProfileImageReducer(value.value))
            }
            else -> Unit
        }
    }
}

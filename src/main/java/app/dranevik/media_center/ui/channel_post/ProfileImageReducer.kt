/*
 * Reducer that swaps in the given profile and leaves all other state fields as they were;
 * ProfileImageCollector applies it for each Data response.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.profile.model.Profile
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ProfileImageReducer(private val profile: Profile) :
    (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
    override fun invoke(simpleContext: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
        simpleContext.state.copy(profile = profile)
}

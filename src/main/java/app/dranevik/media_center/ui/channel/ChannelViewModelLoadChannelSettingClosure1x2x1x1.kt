/*
 * Builds a reducer that copies the state with channelSettingUi replaced by the instance captured
 * at construction, so each invocation writes that same value.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChannelViewModelLoadChannelSettingClosure1x2x1x1(
    private val channelSettingUi: ChannelSettingUi
) : (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(
        context: SimpleContext<ChannelContract.State>
    ): ChannelContract.State = context.state.copy(channelSettingUi = channelSettingUi)
}

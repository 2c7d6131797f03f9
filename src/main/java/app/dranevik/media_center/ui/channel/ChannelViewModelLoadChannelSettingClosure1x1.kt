/*
 * Builds a reducer that copies the state with isChannelDetailLoading set to the captured flag and
 * leaves every other field unchanged.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChannelViewModelLoadChannelSettingClosure1x1(
    private val loading: Boolean
) : (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
    override fun invoke(
        context: SimpleContext<ChannelContract.State>
    ): ChannelContract.State = context.state.copy(isChannelDetailLoading = loading)
}

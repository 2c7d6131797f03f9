/*
 * Orbit reducer, built around one loaded channel setting, that returns a copy of the post screen
 * state holding that setting.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Stores the loaded channel setting (`channelSetting`) in state. */
internal class ChannelSettingReducer(private val ui: ChannelSettingUi) :
  (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
  /**
   * Only channelSettingUi changes; copy carries every other State field over, so loading and
   * comment data stay intact.
   */
  override fun invoke(context: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
    context.state.copy(channelSettingUi = ui)
}

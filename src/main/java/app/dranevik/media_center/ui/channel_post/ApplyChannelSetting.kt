package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Hands a loaded `ChannelSettingUi` off to the `ChannelSettingReducer` to apply it to the state. */
internal suspend fun applyChannelSetting(
  ui: ChannelSettingUi,
  syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) {
  // The reducer runs inside the syntax context, so it copies the state current at that moment.
  syntax.reduce(ChannelSettingReducer(ui))
}

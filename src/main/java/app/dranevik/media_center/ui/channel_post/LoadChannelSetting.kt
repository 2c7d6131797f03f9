package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Loads the channel's settings and hands the result off to
 * `applyChannelSetting` / `logChannelSettingFailure`.
 */
internal suspend fun ChannelPostViewModel.loadChannelSetting(
  channelId: String,
  syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) {
  // The two numeric arguments are passed through unchanged. On success the state is updated; on
  // failure it is only logged.
  channelSettingUseCase
    .invoke(channelId, 10, 1)
    .fold(
      { response -> applyChannelSetting(response, syntax) },
      ::logChannelSettingFailure,
    )
}

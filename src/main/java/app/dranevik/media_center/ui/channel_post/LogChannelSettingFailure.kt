/*
 * Writes a channel setting load failure to Timber at info level.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.network.FailureException

import timber.log.Timber

/** Logs a `loadChannelSetting()` failure. */
internal fun logChannelSettingFailure(failure: FailureException) {
  // A null message becomes the text "null" through toString.
  Timber.tag("ChannelPostViewModel").i(failure.message.toString())
}

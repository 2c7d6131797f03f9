/*
 * Defines one public top-level string constant for the channel identifier.
 */
package app.dranevik.media_center.ui.channel

const val CHANNEL_ID = "channelId"

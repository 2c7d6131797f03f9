package app.dranevik.media_center.ui.episodes

const val CHANNEL_SETTING = "channelSetting"

/**
 * Argument keys; the key strings differ from the constant names, so match the strings.
 */
const val CHANNEL_ID = "channelId"
const val CHANNEL_TITLE = "mediaType"
const val CONTENT_DATA = "contentId"

package app.dranevik.media_center.ui.channel_post

/**
 * Argument key for the content id passed to this screen.
 */
const val CONTENT_ID = "contentId"
const val SHOW_BACK = "SHOW_BACK"

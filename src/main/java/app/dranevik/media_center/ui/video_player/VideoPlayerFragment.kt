package app.dranevik.media_center.ui.video_player

/**
 * Key under which content data is passed to this screen.
 */
const val CONTENT_DATA = "contentData"

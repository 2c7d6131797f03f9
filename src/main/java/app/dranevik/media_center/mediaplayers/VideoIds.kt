package app.dranevik.media_center.mediaplayers

/**
 * The Vimeo id of this address, or null; the parsing is coreui's.
 */
fun String.extractVimeoVideoId(): String? = app.dranevik.coreui.dynamic.extractVimeoVideoId(this)

/**
 * The YouTube id of url, or null; the parsing is coreui's.
 */
fun extractYoutubeVideoId(url: String?): String? = app.dranevik.coreui.dynamic.extractYoutubeVideoId(url)

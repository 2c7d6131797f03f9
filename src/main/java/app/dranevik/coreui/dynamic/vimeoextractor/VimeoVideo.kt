package app.dranevik.coreui.dynamic.vimeoextractor

/**
 * A public Vimeo video, from its player config: the address of a progressive (mp4) stream.
 */
data class VimeoVideo(
    val videoId: String,
    val vimeoURL: String?,
)

package app.dranevik.coreui.dynamic.vimeoextractor

/**
 * A Vimeo video read through the API: its files, and the address of the one to play.
 */
data class VimeoVideoFiles(
    val videoId: String,
    val files: List<Files>,
) {
    /**
     * The progressive (mp4) file if there is one, else the first file.
     */
    val vimeoURL: String?
        get() = (files.firstOrNull { it.type == "video/mp4" } ?: files.firstOrNull())?.link
}

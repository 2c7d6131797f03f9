package app.dranevik.media_center

/**
 * The content type of a channel post, as the backend sends it.
 */
enum class ChannelMediaPostType(val type: String) {
    POST("post"),
    AUDIO("audio"),
    VIDEO("video"),
    LINK("link")
}

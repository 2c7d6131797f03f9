/*
 * type holds the lower-case string that each kind is written as.
 */
package app.dranevik.media_center.enum_

/**
 * What a channel's media holds: a list of posts or a single link.
 */
enum class ChannelMediaType(val type: String) {
    POSTS("posts"),
    LINK("link")
}

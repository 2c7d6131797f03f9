/*
 * type gives each tapped part a lower-case string name.
 */
package app.dranevik.media_center.enum_

/**
 * Which part of a channel post card was tapped.
 */
enum class PostClickType(val type: String) {
    IMAGE("image"),
    TITLE("title"),
    DESCRIPTION("description")
}

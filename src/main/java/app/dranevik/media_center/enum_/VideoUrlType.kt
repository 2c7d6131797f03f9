/*
 * type carries each kind's lower-case string; three kinds exist.
 */
package app.dranevik.media_center.enum_

/**
 * Where a video address points, as String.videoType() tells it.
 */
enum class VideoUrlType(val type: String) {
    YOUTUBE("youtube"),
    VIMEO("vimeo"),
    OTHER("other")
}

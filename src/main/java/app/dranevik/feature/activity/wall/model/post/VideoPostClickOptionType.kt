/*
 * Lists the actions a click on a video post can request.
 */
package app.dranevik.feature.activity.wall.model.post

enum class VideoPostClickOptionType {
    PLAY, PAUSE, MUTE
}

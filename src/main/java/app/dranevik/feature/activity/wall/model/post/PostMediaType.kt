/*
 * Kinds of media a PostMediaInfo can hold; PostMediaInfo parcels them by name.
 */
package app.dranevik.feature.activity.wall.model.post

enum class PostMediaType {
    IMAGE, VIDEO, AUDIO
}

/*
 * An album is either a child with a preview item, or the single root.
 */
package app.dranevik.media.model

sealed interface Album {
    data class Child(val id: String, val name: String, val previewMedia: Media) : Album
    object Root : Album
}

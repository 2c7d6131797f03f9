/*
 * A plain value pairing a media type with a file name.
 */
package app.dranevik.imageupload.data

data class MediaBucket(
    val mediaType: String,
    val fileName: String,
)

/*
 * The serializable counterpart of MediaBucket, with the same two string fields.
 */
package app.dranevik.imageupload.data

import kotlinx.serialization.Serializable

@Serializable
data class MediaBucketDto(
    val mediaType: String,
    val fileName: String,
)

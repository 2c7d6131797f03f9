/*
 * Converts a MediaBucket into a MediaBucketDto by copying both fields unchanged, and names the
 * Java class MediaBucketKt.
 */
@file:JvmName("MediaBucketKt")

package app.dranevik.imageupload.data

fun MediaBucket.toDto(): MediaBucketDto {
    return MediaBucketDto(
        mediaType = mediaType,
        fileName = fileName,
    )
}

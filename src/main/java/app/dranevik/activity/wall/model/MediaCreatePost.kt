/*
 * Holds one media item's file, bucket, date, type and shape details for post creation.
 */
package app.dranevik.activity.wall.model

import app.dranevik.feature.post.api.network.model.PostMediaType
import java.io.File
import java.util.Date

/**
 * Callers must pass mediaType, orientation and aspectRatio, since they have no defaults;
 * aspectRatio may be null.
 */
data class MediaCreatePost(
    val bucketDisplay: String? = "",
    val bucketId: String? = "",
    val date: Date? = null,
    val file: File? = null,
    val fileName: String? = "",
    val isFromServer: Boolean = false,
    val type: String? = "",
    val mediaType: PostMediaType,
    val orientation: String,
    val aspectRatio: Double?,
)

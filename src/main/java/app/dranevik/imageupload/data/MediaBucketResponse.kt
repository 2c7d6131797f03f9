/*
 * Serializable response holding a nullable status and a required BucketData payload.
 */
package app.dranevik.imageupload.data

import kotlinx.serialization.Serializable

@Serializable
data class MediaBucketResponse(val status: String?, val data: BucketData)

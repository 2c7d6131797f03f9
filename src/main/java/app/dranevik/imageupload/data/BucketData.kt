/*
 * Serializable data for one upload target: the upload URL, an optional return URL, a bucket key, a
 * file name and credentials.
 */
package app.dranevik.imageupload.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "fields" decodes into bucketCredentials, and returnUrl accepts a JSON null.
 */
@Serializable
data class BucketData(
    val uploadUrl: String,
    val returnUrl: String?,
    val bucketKey: String,
    val fileName: String,
    @SerialName("fields")
    val bucketCredentials: BucketCredentials,
)

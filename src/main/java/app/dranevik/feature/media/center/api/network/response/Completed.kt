/*
 * Decodes a JSON object whose "total" and "view" keys map to totalMedia and viewedMedia.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when their key is absent; "total" is read as Long but "view" only as
 * Int.
 */
@Serializable
data class Completed(
    @SerialName("total")
    val totalMedia: Long? = null,
    @SerialName("view")
    val viewedMedia: Int? = null
)

/*
 * Holds optional shared-app metadata as a kotlinx-serializable value; every field defaults to
 * null.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serialized keys as written, and absent keys decode to null.
 */
@Serializable
data class ShareMetaDataApp(
    val app_id: Long? = null,
    val app_name: String? = null,
    val app_desc: String? = null,
    val image_url: String? = null
)

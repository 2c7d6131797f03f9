/*
 * Serializable preview details for an external URL; each field is nullable and defaults to null
 * when it is missing.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareMetaDataExternalURL(
    val description: String? = null,
    val image: String? = null,
    val logo: String? = null,
    val publisher: String? = null,
    val title: String? = null,
)

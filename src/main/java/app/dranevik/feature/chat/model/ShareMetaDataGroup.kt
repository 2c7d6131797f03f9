/*
 * Serializable group share data; each property is nullable and may be left out when decoding.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareMetaDataGroup(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val groupId: String? = null,
)

/*
 * Serializable holder of optional channel metadata for sharing.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any field is missing.
 */
@Serializable
data class ShareMetaDataChannel(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val channelId: String? = null,
    val type: String? = null,
)

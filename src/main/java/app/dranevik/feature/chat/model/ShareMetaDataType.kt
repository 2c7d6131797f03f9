/*
 * Wraps one optional type string, which decodes to null when absent.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareMetaDataType (
    val type: String? = null
)

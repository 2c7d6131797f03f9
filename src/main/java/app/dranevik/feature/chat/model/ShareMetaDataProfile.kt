/*
 * Holds five optional profile strings; each defaults to null, so decoding still succeeds when any
 * field is missing.
 */
package app.dranevik.feature.chat.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareMetaDataProfile (
    val handle: String? = null,
    val name: String? = null,
    val image: String? = null,
    val socketStatus: String? = null,
    val accountId: String? = null
)

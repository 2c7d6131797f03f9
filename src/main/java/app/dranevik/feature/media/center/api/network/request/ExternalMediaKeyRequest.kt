/*
 * Body of three numeric ids, each sent under its camelCase property name.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ExternalMediaKeyRequest(
    val categoryId: Long,
    val contentId: Long,
    val tapSessionId: Long
)

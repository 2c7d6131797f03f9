/*
 * Serializable reply pairing a record id with an accountId.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class BlockUserResponse(
    val id: Long,
    val accountId: Long,
)

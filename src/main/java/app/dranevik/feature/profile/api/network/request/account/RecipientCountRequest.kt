/*
 * Serializable request body holding tag ids and an operation string.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipientCountRequest(
    @SerialName("tagids")
    val tagIds: List<Long>,
    @SerialName("type")
    val operation: String,
)

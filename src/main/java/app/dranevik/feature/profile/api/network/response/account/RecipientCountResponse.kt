/*
 * Decodes a JSON object whose required integer "count" key fills count.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipientCountResponse(
    @SerialName("count")
    val count: Int
)

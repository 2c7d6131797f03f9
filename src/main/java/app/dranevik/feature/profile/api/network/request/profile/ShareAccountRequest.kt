/*
 * Serializable request body for sharing an account by id and handle.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareAccountRequest(
    val accountId: Long,
    @SerialName("userHandle") val handle: String,
    val shareType: String = "INAPP",
    val status: String = "ACTIVE",
)

/*
 * Carries a save result as a nullable success flag and a nullable error message.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveTagResponse(
    @SerialName("success")
    val success: Boolean?,
    @SerialName("error")
    val error: String?
)

/*
 * Serializes a source and a target account id under the field names fromAccountId and toAccountId,
 * so the Kotlin names from and to never appear in the output.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckFollowRequest(
    @SerialName("fromAccountId") val from: Long,
    @SerialName("toAccountId") val to: Long,
)

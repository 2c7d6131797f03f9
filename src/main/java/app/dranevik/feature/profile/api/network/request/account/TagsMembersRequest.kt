/*
 * Pairs a list of tag ids with an operation string, written under the JSON keys tagids and type.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagsMembersRequest(
    @SerialName("tagids")
    val tagIds: List<Int>,
    @SerialName("type")
    val operation: String
)

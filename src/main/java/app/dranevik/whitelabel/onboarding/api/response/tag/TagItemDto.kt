/*
 * Holds one tag decoded from JSON; the last three fields fall back to null when their keys are
 * absent.
 */
package app.dranevik.whitelabel.onboarding.api.response.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagItemDto(
    @SerialName("tagTitle") val title: String,
    @SerialName("tagId") val id: Long,
    @SerialName("tagType") val type: String,
    val usersCount: Int? = null,
    val tagOrder: Int? = null,
    val tagStatus: Boolean? = null,
)

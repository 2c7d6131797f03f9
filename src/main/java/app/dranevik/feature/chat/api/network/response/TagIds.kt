/*
 * Decoded JSON tag: its name, user count, account ids and id.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings each key must appear, even if null.
 */
@Serializable
data class TagIds(
    @SerialName("tagName") val tagName: String?,
    @SerialName("tagUsersCount") val tagUsersCount: Int?,
    @SerialName("accountIds") val accountIds: List<Int>?,
    @SerialName("tagId") val tagId: Int?
)

/*
 * Decodes a JSON object of notification on/off flags into Kotlin booleans using
 * kotlinx.serialization.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    @SerialName("likes")
    val likes: Boolean,
    @SerialName("comments")
    val comments: Boolean,
    @SerialName("all_following_followers")
    val followers: Boolean,
    @SerialName("chat")
    val chat: Boolean,
    @SerialName("join_alerts")
    val joinAlerts: Boolean,
    @SerialName("tagged")
    val tagged: Boolean
)

/*
 * Describes one notification record from a JSON response, mapping its snake_case keys to Kotlin
 * properties for kotlinx.serialization.
 */
package app.dranevik.feature.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null instead of failing;
 * details instead falls back to an empty Details and is null only when the payload sends null
 * explicitly.
 */
@Serializable
data class NotificationCenterResponse(
    @SerialName("id") val id: Int? = null,
    @SerialName("player_id") val playerId: String? = null,
    @SerialName("user_id") val userId: Int? = null,
    @SerialName("app_id") val appId: Int? = null,
    @SerialName("receiver_id") val receiverId: Int? = null,
    @SerialName("activity") val activity: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("reference_id") val referenceId: String? = null,
    @SerialName("notification_type") val notificationType: String? = null,
    @SerialName("created_on") val createdOn: String? = null,
    @SerialName("updated_on") val updatedOn: String? = null,
    @SerialName("read") val read: Int? = null,
    @SerialName("details") val details: Details? = Details(),
    @SerialName("account_id") val accountId: Int? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("handle") val handle: String? = null,
)

/*
 * Decodes one account setting record from JSON, with the notification flags nested under its value
 * key.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsResponse(
    @SerialName("accountSettingId")
    val settingId: Long,
    @SerialName("accountId")
    val accountId: Long,
    @SerialName("settingAttribute")
    val attribute: String,
    @SerialName("value")
    val notificationDto: NotificationDto,
    @SerialName("status")
    val status: String,
    @SerialName("updatedBy")
    val updatedBy: Long
)

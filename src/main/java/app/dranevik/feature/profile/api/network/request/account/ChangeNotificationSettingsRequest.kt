/*
 * Serializable payload pairing a setting id and attribute name with a NotificationDto value.
 */
package app.dranevik.feature.profile.api.network.request.account

import app.dranevik.feature.profile.api.network.response.account.NotificationDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * settingId and attribute are encoded as accountSettingId and settingAttribute, so renaming the
 * properties keeps the wire names.
 */
@Serializable
data class ChangeNotificationSettingsRequest(
    @SerialName("accountSettingId")
    val settingId: Long,
    @SerialName("settingAttribute")
    val attribute: String,
    val value: NotificationDto,
)

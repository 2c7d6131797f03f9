/*
 * Flattens a notification-settings response into the NotificationSettings model. attribute becomes
 * settingName, and the six flags are lifted out of the nested notificationDto.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.NotificationSettingsResponse
import app.dranevik.feature.profile.model.NotificationSettings
import javax.inject.Inject

class NotificationSettingsResponseMapper @Inject constructor() : SingleMapper<NotificationSettingsResponse, NotificationSettings> {

    /**
     * Every flag is read through from.notificationDto, and the result round-trips through
     * NotificationSettingsMapper when settings are saved.
     */
    override operator fun invoke(from: NotificationSettingsResponse) = NotificationSettings(
        settingId = from.settingId,
        settingName = from.attribute,
        likes = from.notificationDto.likes,
        comments = from.notificationDto.comments,
        followers = from.notificationDto.followers,
        chat = from.notificationDto.chat,
        joinAlerts = from.notificationDto.joinAlerts,
        tagged = from.notificationDto.tagged
    )
}

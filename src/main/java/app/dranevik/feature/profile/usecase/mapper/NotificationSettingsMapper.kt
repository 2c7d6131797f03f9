/*
 * Builds the request that saves notification settings, the reverse of
 * NotificationSettingsResponseMapper. The flat model is folded back into the nested
 * NotificationDto shape the network layer expects.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.request.account.ChangeNotificationSettingsRequest
import app.dranevik.feature.profile.api.network.response.account.NotificationDto
import app.dranevik.feature.profile.model.NotificationSettings
import javax.inject.Inject

class NotificationSettingsMapper @Inject constructor() : SingleMapper<NotificationSettings, ChangeNotificationSettingsRequest> {

    /**
     * settingName goes back into the request's attribute field. The six per-category flags are
     * copied one to one into NotificationDto, so a flag added to the model must be added here and
     * in the response mapper.
     */
    override operator fun invoke(from: NotificationSettings) = ChangeNotificationSettingsRequest(
        settingId = from.settingId,
        attribute = from.settingName,
        value = NotificationDto(
            likes = from.likes,
            comments = from.comments,
            followers = from.followers,
            chat = from.chat,
            joinAlerts = from.joinAlerts,
            tagged = from.tagged,
        ),
    )
}

/*
 * Contract that submits a whole NotificationSettings model rather than single toggles and returns
 * a NotificationSettingsResponse wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.account.NotificationSettingsResponse
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.network.Try

fun interface ChangeNotificationSettingsUseCase {
    suspend operator fun invoke(notificationSettings: NotificationSettings): Try<NotificationSettingsResponse>
}

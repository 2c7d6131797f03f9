/*
 * Contract that loads NotificationSettings, the type ChangeNotificationSettingsUseCase accepts,
 * and returns it wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.network.Try

fun interface GetNotificationSettings {
    suspend operator fun invoke(): Try<NotificationSettings>
}

/*
 * Takes no arguments; the implementation supplies the account and app ids and wraps the reply in a
 * Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.feature.api.network.response.UpdateNotificationResponse
import app.dranevik.network.Try

/**
 * Marks the current account's notifications as read.
 */
interface UpdateNotificationsUseCase {
    suspend operator fun invoke(): Try<UpdateNotificationResponse>
}

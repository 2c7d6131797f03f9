/*
 * Contract for loading one page of notifications, with page and limit chosen by the caller,
 * returned as a Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.network.Try

interface LoadNotificationsUseCase {
    suspend operator fun invoke(page: Int, limit: Int): Try<List<NotificationCenterResponse>>
}

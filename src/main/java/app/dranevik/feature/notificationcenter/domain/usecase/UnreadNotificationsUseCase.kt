/*
 * Contract for fetching the current account's unread notification count, returned as a Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.network.Try

interface UnreadNotificationsUseCase {
    suspend operator fun invoke(): Try<UnreadCountResponse>
}

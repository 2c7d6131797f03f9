/*
 * Asks the server for the unread notification count on the IO dispatcher, sending the current
 * account and app ids. The reply is returned as a Try from ResponseHandler.proceedEvent.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository
import app.dranevik.feature.api.network.request.UpdateNotificationRequest
import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class UnreadNotificationUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: NotificationCenterRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val appInfoSource: AppInfoSource,
    private val accountSource: AccountSource,
) : UnreadNotificationsUseCase {
    override suspend fun invoke(): Try<UnreadCountResponse> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            // The unread count reuses UpdateNotificationRequest, the same body
            // UpdateNotificationsUseCaseImpl sends. Only the repository method, unreadNotification
            // here, decides what the server does.
            repository.unreadNotification(
                UpdateNotificationRequest(accountId = accountSource.accountId, appId = appInfoSource.appId)
            )
        }
    }
}

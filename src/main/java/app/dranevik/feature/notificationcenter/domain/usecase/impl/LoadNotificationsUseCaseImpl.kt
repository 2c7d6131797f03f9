/*
 * Loads one page of notifications on the IO dispatcher. It fills NotificationCenterRequest with
 * the caller's page and limit, plus the account and app ids from AccountSource and AppInfoSource.
 * ResponseHandler.proceedEvent then turns the repository's reply into a Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository
import app.dranevik.feature.api.network.request.NotificationCenterRequest
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.notificationcenter.domain.usecase.LoadNotificationsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class LoadNotificationsUseCaseImpl @Inject constructor(
    private val repository: NotificationCenterRemoteRepository,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val responseHandler: ResponseHandler,
) : LoadNotificationsUseCase {
    override suspend fun invoke(page: Int, limit: Int): Try<List<NotificationCenterResponse>> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // The ids are read inside the lambda on every call, so whatever AccountSource and
                // AppInfoSource hold at call time is what gets sent; nothing is cached when this
                // object is built.
                repository.loadNotification(
                    NotificationCenterRequest(
                        accountId = accountSource.accountId,
                        appId = appInfoSource.appId,
                        page = page,
                        limit = limit
                    )
                )
            }
        }
}

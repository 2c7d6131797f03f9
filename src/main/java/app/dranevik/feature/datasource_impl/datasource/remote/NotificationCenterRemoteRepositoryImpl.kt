/*
 * Implements the notification repository on top of NotificationCenterAPI, where each operation is
 * a pair of calls that share one event name: a suspend call that sends the request, and a Flow
 * that carries the replies. Each method sends first, then suspends until the first reply arrives
 * and returns that single EventResponse to the caller. No state is kept between calls, and the
 * only dependency is the injected API instance.
 */
package app.dranevik.feature.datasource_impl.datasource.remote

import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository
import app.dranevik.feature.api.network.request.NotificationCenterRequest
import app.dranevik.feature.api.network.request.RegisterDeviceRequest
import app.dranevik.feature.api.network.request.UpdateNotificationRequest
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.api.network.response.RegisterDeviceResponse
import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.feature.api.network.response.UpdateNotificationResponse
import app.dranevik.feature.datasource_impl.datasource.remote.api.NotificationCenterAPI
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class NotificationCenterRemoteRepositoryImpl @Inject constructor(
    private val notificationCenterAPI: NotificationCenterAPI
) : NotificationCenterRemoteRepository {
    override suspend fun loadNotification(request: NotificationCenterRequest): EventResponse<List<NotificationCenterResponse>> {
        notificationCenterAPI.loadNotificationList(request)
        // first() suspends until one item is emitted and ignores any later replies; if the flow
        // completes without emitting, it throws NoSuchElementException.
        return notificationCenterAPI.loadNotificationList().first()
    }

    override suspend fun registerNotification(request: RegisterDeviceRequest): EventResponse<RegisterDeviceResponse> {
        notificationCenterAPI.registerDevice(request)
        return notificationCenterAPI.registerDevice().first()
    }

    override suspend fun updateNotification(request: UpdateNotificationRequest): EventResponse<UpdateNotificationResponse> {
        notificationCenterAPI.updateNotification(request)
        return notificationCenterAPI.updateNotification().first()
    }

    /**
     * The unread count reuses UpdateNotificationRequest as its input, and its reply is typed as
     * UnreadCountResponse.
     */
    override suspend fun unreadNotification(request: UpdateNotificationRequest): EventResponse<UnreadCountResponse> {
        notificationCenterAPI.unreadNotification(request)
        return notificationCenterAPI.unreadNotification().first()
    }
}

/*
 * Declares the notification event endpoints as pairs that share an @Event name. One method of each
 * pair is a suspend method that takes a request, and the other is a no-argument method that
 * returns a Flow of EventResponse for the same event. Callers invoke the request method and then
 * collect the matching Flow, as NotificationCenterRemoteRepositoryImpl does.
 */
package app.dranevik.feature.datasource_impl.datasource.remote.api

import app.dranevik.feature.api.network.request.NotificationCenterRequest
import app.dranevik.feature.api.network.request.RegisterDeviceRequest
import app.dranevik.feature.api.network.request.UpdateNotificationRequest
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.api.network.response.RegisterDeviceResponse
import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.feature.api.network.response.UpdateNotificationResponse
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface NotificationCenterAPI {
    /**
     * The unread count takes UpdateNotificationRequest as its payload, the same request type used
     * by notify.update.
     */
    @Event("notify.unread.count")
    suspend fun unreadNotification(request: UpdateNotificationRequest)

    @Event("notify.unread.count")
    fun unreadNotification(): Flow<EventResponse<UnreadCountResponse>>

    @Event("notify.getall")
    suspend fun loadNotificationList(request: NotificationCenterRequest)

    /**
     * Each reply for notify.getall wraps a whole list of NotificationCenterResponse rather than a
     * single item.
     */
    @Event("notify.getall")
    fun loadNotificationList(): Flow<EventResponse<List<NotificationCenterResponse>>>

    @Event("notify.device.add")
    suspend fun registerDevice(request: RegisterDeviceRequest)

    @Event("notify.device.add")
    fun registerDevice(): Flow<EventResponse<RegisterDeviceResponse>>

    @Event("notify.update")
    suspend fun updateNotification(request: UpdateNotificationRequest)

    @Event("notify.update")
    fun updateNotification(): Flow<EventResponse<UpdateNotificationResponse>>
}

/*
 * Remote calls for the notification center: load a page, register the device token, mark
 * notifications read and count unread ones. Each call answers with an EventResponse around its
 * payload.
 */
package app.dranevik.feature.api.datasource.remote

import app.dranevik.feature.api.network.request.NotificationCenterRequest
import app.dranevik.feature.api.network.request.RegisterDeviceRequest
import app.dranevik.feature.api.network.request.UpdateNotificationRequest
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.api.network.response.RegisterDeviceResponse
import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.feature.api.network.response.UpdateNotificationResponse
import app.dranevik.network.EventResponse

interface NotificationCenterRemoteRepository {
    /**
     * Page and limit travel in the request; the payload is a list of notifications.
     */
    suspend fun loadNotification(request: NotificationCenterRequest): EventResponse<List<NotificationCenterResponse>>

    suspend fun registerNotification(request: RegisterDeviceRequest): EventResponse<RegisterDeviceResponse>

    suspend fun updateNotification(request: UpdateNotificationRequest): EventResponse<UpdateNotificationResponse>

    /**
     * Takes the same account and app request as updateNotification; the total comes back in
     * UnreadCountResponse.
     */
    suspend fun unreadNotification(request: UpdateNotificationRequest): EventResponse<UnreadCountResponse>
}

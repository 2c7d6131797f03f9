/*
 * Converts network notification responses into domain notification payloads, one for one, copying
 * every field unchanged. The nested details object is always built, even when a response carries
 * no details, so callers get a details object whose post id is null rather than a null details.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.notificationcenter.doamin.model.Details
import app.dranevik.feature.notificationcenter.doamin.model.NotificationPayload
import javax.inject.Inject

class NotificationMapper @Inject constructor(
) : SingleMapper<List<NotificationCenterResponse>, List<NotificationPayload>> {

    override fun invoke(from: List<NotificationCenterResponse>): List<NotificationPayload> {
        // The output keeps the input order and size, and an empty input list gives an empty
        // result.
        return from.map { response ->
            NotificationPayload(
                id = response.id,
                playerId = response.playerId,
                userId = response.userId,
                appId = response.appId,
                receiverId = response.receiverId,
                activity = response.activity,
                title = response.title,
                referenceId = response.referenceId,
                createdOn = response.createdOn,
                updatedOn = response.updatedOn,
                notificationType = response.notificationType,
                read = response.read,
                details = Details(
                    response.details?.postId
                ),
                accountId = response.accountId,
                image = response.image,
                userName = response.userName,
                handle = response.handle
            )
        }
    }

}

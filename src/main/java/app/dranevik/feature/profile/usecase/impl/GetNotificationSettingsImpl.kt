/*
 * Fetches the notification settings of the current account and converts the response into a
 * NotificationSettings model wrapped in a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.feature.profile.usecase.GetNotificationSettings
import app.dranevik.feature.profile.usecase.mapper.NotificationSettingsResponseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class GetNotificationSettingsImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
    private val mapper: NotificationSettingsResponseMapper,
) : GetNotificationSettings {
    /**
     * accountId is read inside the lambda each time invoke runs and is not stored when the class
     * is built. The mapper converts the whole response in one step through Try.map.
     */
    override suspend fun invoke(): Try<NotificationSettings> =
        responseHandler.proceedEvent { repository.getNotificationSettings(accountSource.accountId) }
            .map(mapper::invoke)
}

/*
 * Saves notification settings. The domain model is mapped into a request and sent to the profile
 * repository. The response handler wraps the call into a Try, and the whole call runs on the IO
 * dispatcher.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.response.account.NotificationSettingsResponse
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.feature.profile.usecase.ChangeNotificationSettingsUseCase
import app.dranevik.feature.profile.usecase.mapper.NotificationSettingsMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class ChangeNotificationSettingsUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val mapper: NotificationSettingsMapper,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler
) : ChangeNotificationSettingsUseCase {

    override suspend fun invoke(notificationSettings: NotificationSettings): Try<NotificationSettingsResponse> {
        // Both the mapping and the network call run on dispatchers.IO, whichever dispatcher the
        // caller uses.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // The mapper runs inside the handler's block, right before the repository call, so
                // both steps go through the handler.
                val request = mapper(notificationSettings)
                repository.changeNotificationSettings(request)
            }
        }
    }
}

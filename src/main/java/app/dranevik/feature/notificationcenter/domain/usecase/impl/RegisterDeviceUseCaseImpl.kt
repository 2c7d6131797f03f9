/*
 * Registers a device for notifications on the IO dispatcher. Every argument is placed into
 * RegisterDeviceRequest and sent through the repository, and ResponseHandler.proceedEvent turns
 * the reply into a Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository
import app.dranevik.feature.api.network.request.RegisterDeviceRequest
import app.dranevik.feature.api.network.response.RegisterDeviceResponse
import app.dranevik.feature.notificationcenter.domain.usecase.RegisterDeviceUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RegisterDeviceUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: NotificationCenterRemoteRepository,
) : RegisterDeviceUseCase {
    /**
     * Unlike the other notification use cases, the account id comes from the caller rather than
     * from AccountSource, and no app id is sent.
     */
    override suspend fun invoke(
        accountId: Long,
        deviceType: Int,
        deviceName: String,
        deviceVersion: String,
        token: String?
    ): Try<RegisterDeviceResponse> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            // A null token is passed through as null; no check is made here.
            repository.registerNotification(
                RegisterDeviceRequest(
                    accountId = accountId,
                    deviceType = deviceType,
                    deviceName = deviceName,
                    deviceVersion = deviceVersion,
                    token = token
                )
            )
        }
    }
}

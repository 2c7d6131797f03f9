/*
 * Contract for registering a device for notifications under an account; token may be null, and the
 * reply comes back as a Try.
 */
package app.dranevik.feature.notificationcenter.domain.usecase

import app.dranevik.feature.api.network.response.RegisterDeviceResponse
import app.dranevik.network.Try

interface RegisterDeviceUseCase {
    suspend operator fun invoke(
        accountId: Long,
        deviceType: Int,
        deviceName: String,
        deviceVersion: String,
        token: String?
    ): Try<RegisterDeviceResponse>
}

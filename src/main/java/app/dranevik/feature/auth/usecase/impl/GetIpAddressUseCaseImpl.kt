/*
 * Returns the IP address string from the repository's getIpAddress call, as a Try, unchanged and
 * without switching dispatcher.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.GetIpAddressUseCase
import app.dranevik.network.Try
import javax.inject.Inject

class GetIpAddressUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
) : GetIpAddressUseCase {
    override suspend fun invoke(): Try<String> =
        authRepository.getIpAddress()
}

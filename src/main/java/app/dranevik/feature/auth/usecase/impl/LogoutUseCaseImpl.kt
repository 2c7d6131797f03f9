/*
 * Forwards logout to AuthRepository and returns its Try<String> unchanged, with no dispatcher
 * switch and no AccountSource updates of its own.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.LogoutUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class LogoutUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : LogoutUseCase {

    override suspend operator fun invoke(): Try<String> = authRepository.logout()
}

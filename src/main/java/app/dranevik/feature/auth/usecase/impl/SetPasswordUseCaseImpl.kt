/*
 * Passes the token and new password straight to the auth repository and returns its Try. It
 * neither switches dispatcher nor changes stored account state.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.SetPasswordUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class SetPasswordUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
) : SetPasswordUseCase {
    override suspend fun invoke(token: String, password: String): Try<String> =
        repository.setPassword(token, password)
}

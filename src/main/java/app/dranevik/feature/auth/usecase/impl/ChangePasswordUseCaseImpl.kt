/*
 * Implements ChangePasswordUseCase by forwarding the token, email and password unchanged to
 * AuthRepository.changePassword and returning its Try as is. Unlike CustomSignUpUseCaseImpl, no
 * dispatcher switch happens here.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.ChangePasswordUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class ChangePasswordUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
) : ChangePasswordUseCase {
    override suspend fun invoke(token: String, email: String, password: String): Try<String> {
        return repository.changePassword(token, email, password)
    }
}

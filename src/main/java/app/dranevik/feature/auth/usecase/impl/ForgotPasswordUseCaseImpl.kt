/*
 * Requests a password reset for the given email by passing it straight to the repository and
 * returning its Try result unchanged, without touching any local state.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.ForgotPasswordUseCase
import app.dranevik.network.Try
import javax.inject.Inject

class ForgotPasswordUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
) : ForgotPasswordUseCase {
    override suspend operator fun invoke(email: String): Try<String> {
        return repository.forgotPassword(email)
    }
}

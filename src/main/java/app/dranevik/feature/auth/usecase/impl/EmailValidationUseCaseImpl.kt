/*
 * Checks an email address by forwarding it to AuthRepository.emailValidation and returning that
 * Try<String> as is; no dispatcher switch, mapping or account state is involved.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.EmailValidationUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class EmailValidationUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
): EmailValidationUseCase {

    override suspend operator fun invoke(
        email: String
    ): Try<String> {
        return repository.emailValidation(email)
    }
}

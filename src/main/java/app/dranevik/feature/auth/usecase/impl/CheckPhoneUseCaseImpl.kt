/*
 * Implements CheckPhoneUseCase as a direct delegation to AuthRepository.checkPhone, with no
 * validation or thread change around the call.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.CheckPhoneUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class CheckPhoneUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
) : CheckPhoneUseCase {
    override suspend fun invoke(phone: String): Try<String> {
        return repository.checkPhone(phone)
    }
}

/*
 * Implements CheckHandleUseCase by passing the handle straight to AuthRepository.checkHandle and
 * returning its result. The repository is supplied through the @Inject constructor.
 */
package app.dranevik.feature.auth.usecase.impl

import app.dranevik.feature.auth.api.AuthRepository
import app.dranevik.feature.auth.usecase.CheckHandleUseCase
import app.dranevik.network.Try

import javax.inject.Inject

class CheckHandleUseCaseImpl @Inject constructor(
    private val repository: AuthRepository
) : CheckHandleUseCase {
    override suspend fun invoke(handle: String): Try<String> {
        return repository.checkHandle(handle)
    }
}

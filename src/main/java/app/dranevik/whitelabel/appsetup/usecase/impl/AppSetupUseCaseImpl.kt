/*
 * Turns the repository's app setup stream into domain models. Each DTO the repository emits passes
 * through AppSetupMapper, and that work runs on the IO dispatcher.
 */
package app.dranevik.whitelabel.appsetup.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.appsetup.api.AppSetupRepository
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.appsetup.usecase.mapper.AppSetupMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class AppSetupUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: AppSetupRepository,
    private val mapper: AppSetupMapper,
) : AppSetupUseCase {

    override suspend fun invoke(): Flow<AppSetup> {
        return repository.provideAppSetup()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
    }

}

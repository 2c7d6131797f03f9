/*
 * Exposes the repository's more-menu stream as MoreMenu values by passing each emitted item
 * through the injected mapper. The upstream emission and the mapping run on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.MoreMenuRepository
import app.dranevik.whitelabel.onboarding.model.MoreMenu
import app.dranevik.whitelabel.onboarding.usecase.MoreMenuUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.MoreMenuMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MoreMenuUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: MoreMenuRepository,
    private val mapper: MoreMenuMapper
) : MoreMenuUseCase {
    /**
     * provideMoreMenu() is called right away on the caller's thread. flowOn moves only the
     * upstream collection and the mapper onto IO, so the collector keeps its own context.
     */
    override fun invoke(): Flow<MoreMenu> =
        repository.provideMoreMenu()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}

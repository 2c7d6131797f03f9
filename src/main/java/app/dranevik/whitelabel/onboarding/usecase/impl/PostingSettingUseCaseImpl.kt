/*
 * Turns the repository's posting-settings stream into PostingSettings by mapping each emission
 * through the injected mapper. The repository flow and the mapping are both shifted onto the IO
 * dispatcher before they reach the collector.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.PostingSettingRepository
import app.dranevik.whitelabel.onboarding.model.PostingSettings
import app.dranevik.whitelabel.onboarding.usecase.PostingSettingUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.PostingSettingMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PostingSettingUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: PostingSettingRepository,
    private val mapper: PostingSettingMapper
) : PostingSettingUseCase {
    /**
     * Each call builds a new chain, and nothing is mapped until it is collected. An exception from
     * the repository flow or the mapper reaches the collector, because no catch is applied here.
     */
    override fun invoke(): Flow<PostingSettings> =
        repository.providePostingSettings()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}

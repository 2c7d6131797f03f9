/*
 * Exposes people-discovery data as a stream of DiscoverPeopleFilter values by passing each
 * repository emission through DiscoverPeopleMapper on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.DiscoverPeopleRepository
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilter
import app.dranevik.whitelabel.onboarding.usecase.DiscoverPeopleWhitelabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverPeopleMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DiscoverPeopleWhitelabelUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: DiscoverPeopleRepository,
    private val mapper: DiscoverPeopleMapper,
) : DiscoverPeopleWhitelabelUseCase {

    /**
     * The map stage runs only while the returned flow is collected and converts elements in
     * emission order; flowOn comes last so that both repository and mapping work stay off the
     * caller's dispatcher.
     */
    override operator fun invoke(): Flow<DiscoverPeopleFilter> =
        repository.provideDiscoverPeople()
            .map { mapper(it) }
            .flowOn(dispatchers.IO)
}

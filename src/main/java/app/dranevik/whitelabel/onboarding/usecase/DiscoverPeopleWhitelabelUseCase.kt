/*
 * Supplies the discover people filter as a Flow. invoke lacks the operator modifier, so callers
 * must write useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilter

import kotlinx.coroutines.flow.Flow

interface DiscoverPeopleWhitelabelUseCase {
    fun invoke(): Flow<DiscoverPeopleFilter>
}

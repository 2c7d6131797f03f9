/*
 * Supplies the discover group filter as a Flow. invoke lacks the operator modifier, so callers
 * must write useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilter

import kotlinx.coroutines.flow.Flow

interface DiscoverGroupWhitelabelUseCase {
    fun invoke(): Flow<DiscoverGroupFilter>
}

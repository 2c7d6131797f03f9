/*
 * Supplies the Discover configuration as a Flow, called through invoke(), not the useCase()
 * syntax.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.discover.Discover

import kotlinx.coroutines.flow.Flow

interface DiscoverWhitelabelUseCase {
    fun invoke(): Flow<Discover>
}

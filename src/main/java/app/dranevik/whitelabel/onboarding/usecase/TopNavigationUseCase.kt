/*
 * Supplies the top navigation configuration as a Flow. The operator modifier allows the useCase()
 * call syntax.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.navigation.model.TopNavigation

import kotlinx.coroutines.flow.Flow

interface TopNavigationUseCase {
    operator fun invoke(): Flow<TopNavigation>
}

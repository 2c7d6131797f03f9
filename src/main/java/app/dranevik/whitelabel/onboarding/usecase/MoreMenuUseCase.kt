/*
 * Supplies the more-menu configuration as a Flow, called as useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.MoreMenu

import kotlinx.coroutines.flow.Flow

interface MoreMenuUseCase {
    fun invoke(): Flow<MoreMenu>
}

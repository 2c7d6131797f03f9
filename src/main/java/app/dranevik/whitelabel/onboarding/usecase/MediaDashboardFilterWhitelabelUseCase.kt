/*
 * Supplies the list of media dashboard filters as a Flow. invoke lacks the operator modifier, so
 * callers write useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter

import kotlinx.coroutines.flow.Flow

interface MediaDashboardFilterWhitelabelUseCase {
    fun invoke(): Flow<List<MediaDashboardFilter>>
}

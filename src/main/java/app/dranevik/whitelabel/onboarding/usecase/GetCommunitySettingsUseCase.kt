/*
 * Supplies the community impact settings as a Flow. invoke lacks the operator modifier, so callers
 * write useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings

import kotlinx.coroutines.flow.Flow

interface GetCommunitySettingsUseCase {
    fun invoke(): Flow<CommunityImpactSettings>
}

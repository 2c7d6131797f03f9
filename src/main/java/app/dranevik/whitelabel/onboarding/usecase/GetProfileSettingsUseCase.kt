/*
 * Supplies the profile settings as a Flow. The operator modifier lets callers write useCase() to
 * get it.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel

import kotlinx.coroutines.flow.Flow

interface GetProfileSettingsUseCase {
    operator fun invoke(): Flow<ProfileSettingsWhitelabel>
}

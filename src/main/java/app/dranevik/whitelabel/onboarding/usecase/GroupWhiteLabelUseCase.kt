/*
 * Supplies the group settings as a Flow, called as useCase.invoke() since invoke is not an
 * operator.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings

import kotlinx.coroutines.flow.Flow

interface GroupWhiteLabelUseCase {
    fun invoke(): Flow<GroupSettings>
}

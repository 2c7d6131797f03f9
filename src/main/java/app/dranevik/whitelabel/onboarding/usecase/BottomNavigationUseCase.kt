/*
 * Supplies the bottom tab as a Flow, callable as useCase() through operator invoke.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.navigation.model.BottomTab

import kotlinx.coroutines.flow.Flow

interface BottomNavigationUseCase {
    operator fun invoke(): Flow<BottomTab>
}

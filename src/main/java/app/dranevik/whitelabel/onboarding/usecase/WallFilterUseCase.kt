/*
 * Supplies the full WallFilter configuration as a Flow. The operator modifier allows the useCase()
 * call syntax.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

import kotlinx.coroutines.flow.Flow

interface WallFilterUseCase {
    operator fun invoke(): Flow<WallFilter>
}

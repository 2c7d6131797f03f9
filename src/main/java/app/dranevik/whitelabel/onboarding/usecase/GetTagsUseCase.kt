/*
 * Supplies the list of tag groups as a Flow, callable as useCase().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.TagGroupUi

import kotlinx.coroutines.flow.Flow

interface GetTagsUseCase {
    operator fun invoke(): Flow<List<TagGroupUi>>
}

/*
 * Three suspend tag queries. onboardingTags and broadcastCreationTags return plain lists, while
 * only allTags wraps its TagSection list in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection

interface GetSelectedTagsUseCase {
    suspend fun onboardingTags(): List<TagSection>
    suspend fun allTags(): Try<List<TagSection>>
    suspend fun broadcastCreationTags(): List<TagGroupUi>
}

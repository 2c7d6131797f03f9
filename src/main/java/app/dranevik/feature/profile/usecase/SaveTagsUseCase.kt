/*
 * Two suspend calls over a List<TagSection>: invoke returns a Try of SaveTagResponse, and
 * isUserTagsMandatory returns a plain Boolean.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.account.SaveTagResponse
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.TagSection

public interface SaveTagsUseCase {
    public suspend operator fun invoke(request: List<TagSection>): Try<SaveTagResponse>
    public suspend fun isUserTagsMandatory(list: List<TagSection>): Boolean
}

/*
 * Suspend invoke taking a list of TagGroupRequest and returning a Try-wrapped String.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.network.Try

public interface UpdateTagsUseCase {
    public suspend operator fun invoke(request: List<TagGroupRequest>): Try<String>
}

/*
 * A suspend call that fetches the members matching a tags request and returns the list wrapped in
 * the network Try type. Callers must write invoke(request), since invoke is not an operator.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.feature.profile.api.network.response.account.TagsMember
import app.dranevik.network.Try

interface TagsMembersUseCase {
    suspend fun invoke(request: TagsMembersRequest): Try<List<TagsMember>>
}

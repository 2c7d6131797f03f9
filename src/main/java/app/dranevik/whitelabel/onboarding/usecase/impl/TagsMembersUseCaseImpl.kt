/*
 * Fetches the tags members for a request from the account repository on the IO dispatcher,
 * returning whatever Try the response handler produces from that call.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.TagsMembersRequest
import app.dranevik.feature.profile.api.network.response.account.TagsMember
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.TagsMembersUseCase
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class TagsMembersUseCaseImpl @Inject constructor(
  private val repository: AccountRepository,
  private val responseHandler: ResponseHandler,
  private val dispatchers: CoroutineDispatchers
) : TagsMembersUseCase {

  override suspend fun invoke(request: TagsMembersRequest): Try<List<TagsMember>> {
    // withContext suspends until the block completes and returns its value, so the caller's
    // dispatcher is not blocked by the request.
    return withContext(dispatchers.IO) {
      responseHandler.proceedEvent { repository.requestTagsMembers(request = request) }
    }
  }
}

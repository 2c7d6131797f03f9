/*
 * Asks the account repository for the recipient count matching a request, on the IO dispatcher.
 * The call is wrapped by the response handler, and the response's count is mapped into the
 * returned Try.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.CountRecipientsUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CountRecipientsUseCaseImpl @Inject constructor(
    val repository: AccountRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
) : CountRecipientsUseCase {

    override suspend fun invoke(request: RecipientCountRequest): Try<Int> = withContext(dispatchers.IO) {
        // The repository call runs inside proceedEvent, and only the response's count field is
        // kept.
        responseHandler.proceedEvent {
            repository
                .requestRecipientCount(request)
        }.map { result ->
            result.count
        }
    }
}

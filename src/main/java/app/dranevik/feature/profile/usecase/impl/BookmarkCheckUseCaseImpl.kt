/*
 * Sends a bookmark-check request for the current account and the given type id through the
 * repository. The request runs on the dispatcher held as io, and the response handler wraps the
 * repository call so the caller gets a Try holding the response.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.feature.profile.usecase.BookmarkCheckUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BookmarkCheckUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
) : BookmarkCheckUseCase {

    /**
     * withContext moves the whole request onto the io dispatcher and returns to the caller's own
     * context afterward, so callers can invoke it from any coroutine.
     */
    override suspend fun invoke(typeId: String): Try<BookmarkCheckResponse> = withContext(dispatchers.io) {
        // The account id is read and converted to a string on every call, not at construction, so
        // a change of account between calls is picked up.
        responseHandler.proceedEvent { repository.bookmarkCheck(accountSource.accountId.toString(), typeId) }
            .map { it }
    }
}

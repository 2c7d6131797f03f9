/*
 * Sends a bookmark-uncheck request for the current account and the given type id through the
 * repository. The request runs on the io dispatcher and goes through the response handler,
 * returning a Try with the same response type the check call uses.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.feature.profile.usecase.BookmarkUncheckUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BookmarkUncheckUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
) : BookmarkUncheckUseCase {

    /**
     * withContext runs the request on the io dispatcher and resumes in the caller's context, so
     * the suspend call may start from any coroutine, including one on the main thread.
     */
    override suspend fun invoke(typeId: String): Try<BookmarkCheckResponse> = withContext(dispatchers.io) {
        // accountSource is read on each invocation, so the uncheck targets whichever account is
        // current at call time; the type id is passed on as given.
        responseHandler.proceedEvent { repository.bookmarkUncheck(accountSource.accountId.toString(), typeId) }
            .map { it }
    }
}

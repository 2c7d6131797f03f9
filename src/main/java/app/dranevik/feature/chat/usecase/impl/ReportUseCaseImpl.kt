/*
 * Submits a report request to the message repository on the IO dispatcher and returns the
 * handler's Try, which carries only Unit.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.ReportRequest
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ReportUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
) : MessageUseCases.Report {

    override suspend fun invoke(request: ReportRequest): Try<Unit> = withContext(dispatchers.io) {
        // The handler's Try<Unit> is returned unchanged, with no mapping step after the repository
        // call.
        return@withContext responseHandler.proceedEvent {
            remoteRepository.report(request)
        }
    }

}

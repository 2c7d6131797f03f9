/*
 * Files a group report by running the repository call inside the response handler and returning
 * its outcome as a Try<String>.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupReportUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository
) : GroupUseCase.Report {

    override suspend fun invoke(request: GroupReportRequest): Try<String> {
        return responseHandler.proceedEvent {
            // first() takes one emission and then cancels the flow; if the flow ends without
            // emitting, it throws inside the handler block.
            repository.groupReport(request).first()
        }
    }
}

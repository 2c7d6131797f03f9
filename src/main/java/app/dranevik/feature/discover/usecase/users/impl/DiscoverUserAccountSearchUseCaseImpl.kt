/*
 * Passes a DiscoverUserCreateRecent to the repository's getUserSearchAccount flow and returns the
 * String that flow first emits, as the Try built by responseHandler.proceedEvent.
 */
package app.dranevik.feature.discover.usecase.users.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DiscoverUserAccountSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository,
) : DiscoverUserAccountSearch {
    override suspend operator fun invoke(discoverUserCreateRecent: DiscoverUserCreateRecent): Try<String> {
        // Only the first emission is read, and collection stops after it. If the flow completes
        // empty, first() throws NoSuchElementException inside the lambda given to proceedEvent.
        return responseHandler.proceedEvent { repository.getUserSearchAccount(discoverUserCreateRecent).first() }
    }
}

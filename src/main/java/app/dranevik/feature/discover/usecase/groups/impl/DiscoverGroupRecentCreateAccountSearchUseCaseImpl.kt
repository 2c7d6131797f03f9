/*
 * Requests an account string for a recently created group and returns it in Try with no mapping
 * step. The groupSearchAccount flow is read inside responseHandler.proceedEvent.
 */
package app.dranevik.feature.discover.usecase.groups.impl

import app.dranevik.feature.discover.api.DiscoverRepository
import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupAccountSearch
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.flow.first
import javax.inject.Inject

internal class DiscoverGroupRecentCreateAccountSearchUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: DiscoverRepository
) : DiscoverGroupAccountSearch {

    override suspend fun invoke(discoverGroupCreateRecent: DiscoverGroupCreateRecent): Try<String> =
        responseHandler.proceedEvent {
            // Only the first emitted string becomes the result; later emissions are never
            // collected.
            repository.groupSearchAccount(discoverGroupCreateRecent).first()
        }
}

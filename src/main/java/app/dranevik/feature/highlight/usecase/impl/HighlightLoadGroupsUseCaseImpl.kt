/*
 * Loads highlight groups from the remote repository on the IO dispatcher through the response
 * handler, then flattens the response into one list with custom highlights ahead of the regular
 * groups.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.feature.highlight.usecase.HighlightLoadGroupsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HighlightLoadGroupsUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val remoteRepository: HighlightRemoteRepository,
    private val dispatchers: CoroutineDispatchers
) : HighlightLoadGroupsUseCase {

    override suspend operator fun invoke(): Try<List<HighlightItem>> {
        // Running on the IO dispatcher keeps the remote call off the caller's thread.
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent { remoteRepository.loadHighlightGroups() }.map {
                // Each custom entry gives one item, so three custom entries and two groups yield
                // five items, custom ones first.
                val customHighlight = it.customHighlight.map { customItem -> customItem.highlights }
                customHighlight + it.group
            }
        }
    }
}

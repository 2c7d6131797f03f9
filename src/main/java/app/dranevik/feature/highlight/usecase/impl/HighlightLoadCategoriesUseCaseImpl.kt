/*
 * Loads the highlight categories from the remote repository on the IO dispatcher. The response
 * handler turns the call's outcome into a Try, which is then narrowed so the caller gets only the
 * category list rather than the whole response.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightCategory
import app.dranevik.feature.highlight.usecase.HighlightLoadCategoriesUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class HighlightLoadCategoriesUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: HighlightRemoteRepository
) : HighlightLoadCategoriesUseCase {
    override suspend operator fun invoke(): Try<List<HighlightCategory>> =
        withContext(dispatchers.IO) {
            val result = responseHandler.proceedEvent {
                remoteRepository.loadHighlightCategories()
            }
            // map reshapes the value held inside the Try, so the caller receives the response's
            // category property, typed as a List of HighlightCategory, instead of the response
            // object.
            result.map { it.category }
        }
}

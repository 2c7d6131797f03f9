/*
 * Creates a post on the remote side: invoke moves to the IO dispatcher from the injected
 * CoroutineDispatchers, runs the repository call inside responseHandler.proceedEvent, and returns
 * that Try of PostModel unchanged.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.response.PostModel
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostCreateUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.Create {

    override suspend fun invoke(request: PostCreateRequest): Try<PostModel> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // The request is passed through as given; no checks happen here.
                repository.createPost(request)
            }
        }
}

/*
 * Edits an existing post remotely with the same steps as creation and deletion: switch to the IO
 * dispatcher, run the repository call inside responseHandler.proceedEvent, and return its Try of
 * PostEditModel.
 */
package app.dranevik.feature.post.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.post.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.feature.post.api.network.response.PostEditModel
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostEditUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val repository: PostRemoteRepository
) : PostUseCases.Edit {

    override suspend fun invoke(request: PostEditRequest): Try<PostEditModel> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                repository.editPost(request)
            }
        }
}

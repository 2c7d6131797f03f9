/*
 * Sends a share or bookmark request through the account repository on the IO dispatcher. It then
 * converts whichever response type comes back into the common Share model. The repository call
 * runs inside the response handler's proceedEvent, and the conversion is chained onto the
 * resulting Try through map.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.api.network.response.profile.BookmarkResponse
import app.dranevik.feature.profile.api.network.response.profile.ShareResponse
import app.dranevik.feature.profile.model.Share
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.feature.profile.usecase.mapper.BookmarkMapper
import app.dranevik.feature.profile.usecase.mapper.ShareMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ShareUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val shareMapper: ShareMapper,
    private val bookmarkMapper: BookmarkMapper
) : ShareUseCase {

    /**
     * withContext moves the whole request and mapping onto dispatchers.io, so callers can invoke
     * this from any dispatcher.
     */
    override suspend fun invoke(
        shareTypeId: String,
        shareType: ShareType,
        sharedVia: SharedVia,
        chatRoomId: List<String>?,
        bookmark: Boolean,
        users: List<Long>?
    ): Try<Share> = withContext(dispatchers.io) {
        responseHandler.proceedEvent {
            // Null chat room and user lists are turned into empty lists, so the repository always
            // receives non-null lists.
            repository.share(shareTypeId, shareType, sharedVia, chatRoomId.orEmpty(), bookmark, users.orEmpty())
        }
            .map {
                // This when compiles without an else only because these two branches cover every
                // subtype of the response type, so a new response subtype needs its own branch and
                // mapper here.
                when (it) {
                    is ShareResponse -> shareMapper(it)
                    is BookmarkResponse -> bookmarkMapper(it)
                }
            }
    }
}

package app.dranevik.feature.activity.wall.impl.datasource.remote

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.api.network.request.PostLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.request.UserAllPostsRequest
import app.dranevik.feature.activity.wall.api.network.response.AccountPostActivityDto
import app.dranevik.feature.activity.wall.api.network.response.GetBadgeDataDto
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.PostAPI
import app.dranevik.feature.gamification.api.request.GetBadgeDataRequest
import app.dranevik.network.EventResponse
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PostRemoteRepositoryImpl @Inject constructor(
    internal val postAPI: PostAPI,
    private val dispatchers: CoroutineDispatchers,
    private val verificationSettingsRepository: VerificationSettingsRepository,
) : PostRemoteRepository {
    /**
     * Each call sends one request and waits for a single emission from the matching response
     * stream.
     */
    override suspend fun loadPostsByPage(request: PostLoadByPageRequest): EventResponse<List<PostResponse>> {
        // The request is sent from onStart, after collection of the response stream begins, so a
        // reply arriving right after sending is not missed; the call returns what comes first.
        return postAPI.loadPosts()
            .onStart { postAPI.loadPosts(request) }
            .first()
    }

    override suspend fun loadAllUserMedia(
        limit: Int,
        page: Int,
        accountId: Long,
    ): EventResponse<AccountPostActivityDto> = withContext(dispatchers.io) {
        // The request is sent from onStart, after collection of the response stream begins, so a
        // reply arriving right after sending is not missed.
        UserAllPostsRequest(
            limit = limit,
            page = page,
            accountId = accountId
        ).let { request ->
            postAPI.loadAllMedia()
                .onStart { postAPI.loadAllMedia(request) }
                .filter { it.payload?.accountId == accountId }
                .first()
        }
    }

    override suspend fun loadAllUserPosts(
        limit: Int,
        page: Int,
        accountId: Long,
    ): EventResponse<AccountPostActivityDto> =
        withContext(dispatchers.io, PostRemoteRepositoryImplLoadAllUserPostsClosure2(limit, page, accountId, this))

    override suspend fun getBadgePost(postId: String): EventResponse<GetBadgeDataDto> =
        withContext(dispatchers.io) {
            // No filter is applied; badge lookups run one at a time so the first badge reply on
            // the stream answers this call's request.
            GetBadgeDataRequest(postId = postId).let { getBadgeDataRequest ->
                badgeMutex.withLock {
                    postAPI.getBadgeData()
                        .onStart { postAPI.getBadgeData(getBadgeDataRequest) }
                        .first()
                }
            }
        }

    private companion object {
        // Shared by all instances: the repository is unscoped, and every instance reads the
        // same badge reply stream.
        val badgeMutex = Mutex()
    }
}

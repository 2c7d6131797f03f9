/*
 * Turns the paired calls of HighlightAPI into single operations for the highlight repository
 * interface. Each operation pairs a send method that takes a request object with a no-argument
 * method that returns a Flow of EventResponse values. Most methods take only the first emitted
 * value with first(), which suspends until it arrives. One method returns the whole Flow, so
 * callers see every later emission.
 */
package app.dranevik.feature.highlight.impl.datasource.remote

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.request.AccountIdRequest
import app.dranevik.feature.highlight.api.network.request.HighlightCategoryRequest
import app.dranevik.feature.highlight.api.network.request.HighlightCreateRequest
import app.dranevik.feature.highlight.api.network.request.HighlightEditRequest
import app.dranevik.feature.highlight.api.network.request.HighlightGroupsRequest
import app.dranevik.feature.highlight.api.network.request.HighlightIdRequest
import app.dranevik.feature.highlight.api.network.request.HighlightInfoRequest
import app.dranevik.feature.highlight.api.network.request.HighlightsRequest
import app.dranevik.feature.highlight.api.network.request.PostByHighlightIdRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCategoryPayload
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.feature.highlight.api.network.response.HighlightDeletePayload
import app.dranevik.feature.highlight.api.network.response.HighlightGroupPayload
import app.dranevik.feature.highlight.api.network.response.HighlightInfoResponse
import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.api.network.response.HighlightsUsedDto
import app.dranevik.feature.highlight.impl.datasource.remote.service.HighlightAPI
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class HighlightRemoteRepositoryImpl @Inject constructor(
    private val highlightAPI: HighlightAPI,
    private val dispatchers: CoroutineDispatchers
) : HighlightRemoteRepository {

    /**
     * The request is sent in onStart, so it goes out only once the response Flow is being
     * collected. first() then cancels collection after one value, and throws if the Flow ends with
     * none.
     */
    override suspend fun loadHighlightCategories(): EventResponse<HighlightCategoryPayload> {
        return highlightAPI.loadHighlightCategories()
            .onStart { highlightAPI.loadHighlightCategories(HighlightCategoryRequest()) }
            .first()
    }

    /**
     * Same collect-then-send order as loading categories, with the caller's request passed through
     * unchanged.
     */
    override suspend fun highlightCreate(request: HighlightCreateRequest): EventResponse<HighlightCreatePayload> {
        return highlightAPI.highlightCreate()
            .onStart { highlightAPI.highlightCreate(request) }
            .first()
    }

    /**
     * The edit request is sent before the response Flow is collected, unlike the onStart methods.
     * The reply is read from loadEditHighlights.
     */
    override suspend fun highlightEdit(request: HighlightEditRequest): EventResponse<HighlightCreatePayload> {
        highlightAPI.editHighlight(request)
        return highlightAPI.loadEditHighlights().first()
    }

    /**
     * Sends an empty HighlightGroupsRequest first, then waits for the first group payload.
     */
    override suspend fun loadHighlightGroups(): EventResponse<HighlightGroupPayload> {
        highlightAPI.loadHighlightGroups(HighlightGroupsRequest())
        return highlightAPI.loadHighlightGroups().first()
    }

    /**
     * Returns the Flow without first(), so every payload emitted after the request reaches the
     * caller until they stop collecting. flowOn moves the upstream, including the onStart send,
     * onto the io dispatcher.
     */
    override fun loadHighlightsByGroupId(
        groupId: String,
        isCustom: Boolean
    ): Flow<EventResponse<HighlightsPayload>> {
        val request = HighlightsRequest(groupId, isCustom)
        return highlightAPI.loadHighlights()
            .onStart { highlightAPI.loadHighlights(request) }
            .flowOn(dispatchers.io)
    }

    override suspend fun loadPostByHighlightId(
        highlightId: String,
        page: Int,
        limit: Int,
        type: String,
        accountId: Long
    ): EventResponse<List<PostResponse>> {
        // Arguments are packed in the order highlightId, page, limit, type, accountId, and the
        // paging values are not checked here.
        val request = PostByHighlightIdRequest(highlightId, page, limit, type, accountId)
        highlightAPI.loadPostByHighlightId(request)
        return highlightAPI.loadPostByHighlightId().first()
    }

    /**
     * The account id is wrapped in AccountIdRequest and sent before the first used-highlights
     * response is read.
     */
    override suspend fun loadUsedHighlights(accountId: Long): EventResponse<HighlightsUsedDto> {
        highlightAPI.loadUsedHighlights(AccountIdRequest(accountId))
        return highlightAPI.loadUsedHighlights().first()
    }

    override suspend fun deleteHighlightById(highlightId: String): EventResponse<HighlightDeletePayload> {
        return highlightAPI.deleteHighlightById()
            .onStart { highlightAPI.deleteHighlightById(HighlightIdRequest(highlightId)) }
            .first()
    }

    /**
     * The request goes through highlightInfo, but the answer is read from loadHighlightInfo.
     * flowOn runs both the send and that upstream on the io dispatcher before first() takes one
     * value.
     */
    override suspend fun highlightInfo(highlightId: String): EventResponse<HighlightInfoResponse> {
        val request = HighlightInfoRequest(highlightId)
        return highlightAPI.loadHighlightInfo()
            .onStart { highlightAPI.highlightInfo(request) }
            .flowOn(dispatchers.io)
            .first()
    }
}

/*
 * Declares the remote calls of the highlight feature, each answering with an EventResponse around
 * a payload type from the response package. All calls but one suspend and give a single result.
 * loadHighlightsByGroupId instead returns a Flow that the caller collects. Create and edit take
 * request bodies from the request package.
 */
package app.dranevik.feature.highlight.api.datasource.remote

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.highlight.api.network.request.HighlightCreateRequest
import app.dranevik.feature.highlight.api.network.request.HighlightEditRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCategoryPayload
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.feature.highlight.api.network.response.HighlightDeletePayload
import app.dranevik.feature.highlight.api.network.response.HighlightGroupPayload
import app.dranevik.feature.highlight.api.network.response.HighlightInfoResponse
import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.api.network.response.HighlightsUsedDto
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * Highlight calls: categories, groups, the highlights of a group (a stream), posts of a highlight,
 * the highlights an account used, and create, edit, info and delete.
 */
interface HighlightRemoteRepository {
    suspend fun loadHighlightCategories(): EventResponse<HighlightCategoryPayload>
    suspend fun highlightCreate(request: HighlightCreateRequest): EventResponse<HighlightCreatePayload>
    suspend fun highlightEdit(request: HighlightEditRequest): EventResponse<HighlightCreatePayload>
    suspend fun loadHighlightGroups(): EventResponse<HighlightGroupPayload>
    /**
     * The categoryId and isCustom pair is the same pair that keys highlights_table, so one result
     * fits one HighlightsEntity row.
     */
    fun loadHighlightsByGroupId(categoryId: String, isCustom: Boolean): Flow<EventResponse<HighlightsPayload>>
    /**
     * pageNumber and pageSize pick a single page of the highlight's posts; filter and accountId go
     * along with every page request.
     */
    suspend fun loadPostByHighlightId(
        highlightId: String,
        pageNumber: Int,
        pageSize: Int,
        filter: String,
        accountId: Long
    ): EventResponse<List<PostResponse>>
    suspend fun loadUsedHighlights(accountId: Long): EventResponse<HighlightsUsedDto>
    suspend fun deleteHighlightById(highlightId: String): EventResponse<HighlightDeletePayload>
    suspend fun highlightInfo(highlightId: String): EventResponse<HighlightInfoResponse>
}

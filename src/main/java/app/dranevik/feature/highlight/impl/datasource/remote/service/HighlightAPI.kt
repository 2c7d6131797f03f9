/*
 * Each highlight operation is exposed as a pair of methods that share one @Event name: a suspend
 * method that sends a request object and returns nothing, and a plain method returning a Flow of
 * EventResponse for that same event. Because the send methods return Unit, a result can only be
 * read from the matching Flow. DataSourceModule obtains the implementation from Moon.create, so
 * the annotation strings are the only link between each sender and its stream.
 */
package app.dranevik.feature.highlight.impl.datasource.remote.service

import app.dranevik.feature.activity.wall.api.network.response.PostResponse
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
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface HighlightAPI {

    /*HighlightCategory*/
    @Event("highlights.category")
    suspend fun loadHighlightCategories(request: HighlightCategoryRequest)

    /**
     * Overloading by parameter list keeps one method name per event: the version with a request
     * sends, and this one with no arguments gives the response stream.
     */
    @Event("highlights.category")
    fun loadHighlightCategories(): Flow<EventResponse<HighlightCategoryPayload>>

    /*HighlightGroups*/
    @Event("highlights.group")
    suspend fun loadHighlightGroups(request: HighlightGroupsRequest)

    @Event("highlights.group")
    fun loadHighlightGroups(): Flow<EventResponse<HighlightGroupPayload>>

    /*UsedHighlights*/
    @Event("highlights.used")
    suspend fun loadUsedHighlights(request: AccountIdRequest)

    /**
     * The used-highlights request carries only an AccountIdRequest, not a highlight or category
     * id.
     */
    @Event("highlights.used")
    fun loadUsedHighlights(): Flow<EventResponse<HighlightsUsedDto>>

    /*Highlights*/
    @Event("highlights.get")
    suspend fun loadHighlights(request: HighlightsRequest)

    @Event("highlights.get")
    fun loadHighlights(): Flow<EventResponse<HighlightsPayload>>

    /*ByHighlightId*/
    @Event("highlight.post.activity")
    suspend fun loadPostByHighlightId(request: PostByHighlightIdRequest)

    /**
     * This stream yields a List of PostResponse from the activity wall feature instead of a
     * highlight-specific payload type.
     */
    @Event("highlight.post.activity")
    fun loadPostByHighlightId(): Flow<EventResponse<List<PostResponse>>>

    /*Create*/
    @Event("highlights.create")
    suspend fun highlightCreate(request: HighlightCreateRequest)

    @Event("highlights.create")
    fun highlightCreate(): Flow<EventResponse<HighlightCreatePayload>>

    /*Edit*/
    @Event("highlights.edit")
    suspend fun editHighlight(request: HighlightEditRequest)

    /**
     * Edit replies are typed as HighlightCreatePayload, the same type as create replies. The
     * stream method is named loadEditHighlights, while its sender is editHighlight.
     */
    @Event("highlights.edit")
    fun loadEditHighlights(): Flow<EventResponse<HighlightCreatePayload>>

    /* Info */
    @Event("highlights.info")
    suspend fun highlightInfo(request: HighlightInfoRequest)

    @Event("highlights.info")
    fun loadHighlightInfo(): Flow<EventResponse<HighlightInfoResponse>>

    /*Delete Highlight*/
    @Event("highlights.delete")
    suspend fun deleteHighlightById(request: HighlightIdRequest)

    /**
     * The stream method shares the name deleteHighlightById with its sender and is told apart only
     * by having no parameter.
     */
    @Event("highlights.delete")
    fun deleteHighlightById(): Flow<EventResponse<HighlightDeletePayload>>
}

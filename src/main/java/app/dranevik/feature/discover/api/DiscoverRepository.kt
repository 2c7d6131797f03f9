/*
 * Declares the discover search operations as non-suspending methods that each take a request
 * object and return a Flow of EventResponse. User and group searches share the PersonDto payload,
 * post and grid searches yield Posts, and recent-search bookkeeping yields String or
 * UpdateDeleteUserResponse. These request and payload pairings match the sender and listener pairs
 * in DiscoverSocketAPI.
 */
package app.dranevik.feature.discover.api

import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.api.request.DiscoverUserUpdateDeleteRequest
import app.dranevik.feature.discover.api.response.PersonDto
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.feature.discover.api.response.UpdateDeleteUserResponse
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * No method here suspends, so a call only hands back a Flow, and results appear only when that
 * Flow is collected.
 */
interface DiscoverRepository {

    /*
   * Discover Api's
   * */
    fun nearYouGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun nearYouUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    /**
     * Shares the DiscoverUserCreateRecent request type with getUserSearchKeyword, and both report
     * a String rather than person data.
     */
    fun getUserSearchAccount(recent: DiscoverUserCreateRecent): Flow<EventResponse<String>>
    /**
     * The group counterpart takes DiscoverGroupCreateRecent and also yields a String; no group
     * keyword variant exists among these methods.
     */
    fun groupSearchAccount(recent: DiscoverGroupCreateRecent): Flow<EventResponse<String>>
    fun getUserSearchKeyword(recent: DiscoverUserCreateRecent): Flow<EventResponse<String>>
    fun genericGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    /**
     * Post searches, here and in the hashtag and grid variants, emit Posts instead of PersonDto.
     */
    fun genericPostSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>>
    fun hotTodayGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun hotTodayUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun trendingGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun trendingUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun featuredGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun featuredUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun customUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun customGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun userGenericSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun postsHashTagsSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>>
    /**
     * Hashtag searches for users and groups keep the PersonDto payload, unlike
     * postsHashTagsSearch, which yields Posts.
     */
    fun userHashTagGenericSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun groupHashTagGenericSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun gridPostsHashTagsSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>>
    fun gridPostsGenericSearch(request: DiscoverPostsRequest): Flow<EventResponse<Posts>>
    fun updateRecentlySearchedUser(request: DiscoverUserUpdateDeleteRequest): Flow<EventResponse<String>>
    /**
     * Update and delete take the same DiscoverUserUpdateDeleteRequest but differ in payload:
     * update emits a String and delete an UpdateDeleteUserResponse, so callers handle the two
     * results differently.
     */
    fun deleteRecentlySearchedUser(request: DiscoverUserUpdateDeleteRequest): Flow<EventResponse<UpdateDeleteUserResponse>>
    /**
     * Although it lists recent searches, this takes DiscoverUserRequest and returns PersonDto like
     * the other user searches.
     */
    fun userRecentListSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun recentlyActivelyUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun justJoinedUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>
    fun recommendedGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun justCreatedGroupSearch(request: DiscoverGroupRequest): Flow<EventResponse<PersonDto>>
    fun verifiedUserSearch(request: DiscoverUserRequest): Flow<EventResponse<PersonDto>>

    /*
   * Discover Api's end
   * */
}

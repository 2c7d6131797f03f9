/*
 * Defines the discover socket contract. Each event name in the companion is attached through
 * @Event to exactly two methods. One is a no-argument load method returning a Flow of
 * EventResponse; the other is a suspend method that takes a request object and returns nothing.
 * The shared string is the only link between a sent request and the flow that carries that event's
 * payload.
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
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

/**
 * Adding an event means adding a constant plus both a listener and a sender that reference it,
 * with payload and request types chosen to match DiscoverRepository.
 */
interface DiscoverSocketAPI {
    companion object {
        /**
         * Both methods of a pair read the same constant, so editing a string moves sender and
         * listener together, but it must still agree with the name used on the other end of the
         * socket.
         */
        const val NEAR_BY_USER_SEARCH = "app.discover.user.nearyou.search"
        const val NEAR_BY_GROUP_SEARCH = "app.discover.group.nearyou.search"
        /**
         * The create-recent and keyword names sit under app.discover.search rather than under the
         * user or group prefixes, alongside the update, delete and list names below.
         */
        const val CREATE_RECENT_USER_SEARCH = "app.discover.search.account"
        const val CREATE_RECENT_GROUP_SEARCH = "app.discover.search.group"
        const val RECENT_SEARCH_USER_SEARCH = "app.discover.search.keyword"
        /**
         * These two generic names lack the discover segment that every other name here carries.
         */
        const val GENERIC_GROUP_SEARCH = "app.group.generic.search"
        const val GENERIC_USER_SEARCH = "app.user.generic.search"
        const val GENERIC_POSTS_SEARCH = "app.discover.post.generic.search"
        const val HOT_TODAY_GROUP_SEARCH = "app.discover.group.hottoday.search"
        const val HOT_TODAY_USER_SEARCH = "app.discover.user.hottoday.search"
        const val TRENDING_GROUP_SEARCH = "app.discover.group.trending.search"
        const val TRENDING_USER_SEARCH = "app.discover.user.trending.search"
        const val FEATURED_GROUP_SEARCH = "app.discover.group.featured.search"
        const val FEATURED_USER_SEARCH = "app.discover.user.featured.search"
        const val CUSTOM_GROUP_SEARCH = "app.discover.group.custom.search"
        const val CUSTOM_USER_SEARCH = "app.discover.user.custom.search"
        const val HASH_TAG_GENERIC_GROUP_SEARCH = "app.discover.group.hashtag.search"
        const val HASH_TAG_GENERIC_USER_SEARCH = "app.discover.user.hashtag.search"
        /**
         * Grid searches use app.discover.grid while the matching post searches use
         * app.discover.post, so the two post layouts travel under different event names.
         */
        const val GENERIC_GRID_POSTS_SEARCH = "app.discover.grid.generic.search"
        const val HASH_TAGS_POSTS_SEARCH = "app.discover.post.hashtag.search"
        const val HASH_TAGS_GRID_POSTS_SEARCH = "app.discover.grid.hashtag.search"
        const val DELETE_USER_SEARCH = "app.discover.search.delete"
        const val UPDATE_USER_SEARCH = "app.discover.search.update"
        /**
         * RECENT_LIST_USER_SEARCH pairs a DiscoverUserRequest sender with a PersonDto listener,
         * the same shapes as ordinary user searches.
         */
        const val RECENT_LIST_USER_SEARCH = "app.discover.search.list"
        const val RECENT_ACTIVE_USER_SEARCH = "app.discover.user.recentlyactive.search"
        const val JUST_JOINED_USER_SEARCH = "app.discover.user.justjoined.search"
        const val RECOMMENDED_GROUP_SEARCH = "app.discover.group.recommended.search"
        const val JUST_CREATED_GROUP_SEARCH = "app.discover.group.justcreated.search"
        const val VERIFIED_USER_SEARCH = "app.discover.user.verified.search"
    }

    /*
    * Discover Api's
    * */

    @Event(NEAR_BY_USER_SEARCH)
    fun loadUserNearYouSearch(): Flow<EventResponse<PersonDto>>

    /**
     * Listeners take no arguments, so nothing in the signature ties a collected payload to a
     * particular request sent through the matching sender.
     */
    @Event(NEAR_BY_GROUP_SEARCH)
    fun loadGroupNearYouSearch(): Flow<EventResponse<PersonDto>>

    /**
     * Create-recent and keyword events emit a String payload rather than a person list.
     */
    @Event(CREATE_RECENT_USER_SEARCH)
    fun loadUserSearchAccount(): Flow<EventResponse<String>>

    @Event(CREATE_RECENT_GROUP_SEARCH)
    fun loadGroupSearchAccount(): Flow<EventResponse<String>>

    @Event(RECENT_SEARCH_USER_SEARCH)
    fun loadUserSearchKeyword(): Flow<EventResponse<String>>

    @Event(GENERIC_GROUP_SEARCH)
    fun loadGroupGenericSearch(): Flow<EventResponse<PersonDto>>

    @Event(GENERIC_USER_SEARCH)
    fun loadUserGenericSearch(): Flow<EventResponse<PersonDto>>

    /**
     * Post events emit Posts; the grid and hashtag post events below do too.
     */
    @Event(GENERIC_POSTS_SEARCH)
    fun loadPostsGenericSearch(): Flow<EventResponse<Posts>>

    @Event(HOT_TODAY_GROUP_SEARCH)
    fun loadGroupHotTodaySearch(): Flow<EventResponse<PersonDto>>

    @Event(HOT_TODAY_USER_SEARCH)
    fun loadUserHotTodaySearch(): Flow<EventResponse<PersonDto>>

    @Event(TRENDING_GROUP_SEARCH)
    fun loadGroupTrendingSearch(): Flow<EventResponse<PersonDto>>

    @Event(TRENDING_USER_SEARCH)
    fun loadUserTrendingSearch(): Flow<EventResponse<PersonDto>>

    @Event(FEATURED_GROUP_SEARCH)
    fun loadGroupFeaturedSearch(): Flow<EventResponse<PersonDto>>

    @Event(FEATURED_USER_SEARCH)
    fun loadUserFeaturedSearch(): Flow<EventResponse<PersonDto>>

    @Event(CUSTOM_GROUP_SEARCH)
    fun loadGroupCustomSearch(): Flow<EventResponse<PersonDto>>

    @Event(CUSTOM_USER_SEARCH)
    fun loadUserCustomSearch(): Flow<EventResponse<PersonDto>>

    @Event(HASH_TAG_GENERIC_GROUP_SEARCH)
    fun loadGroupHashTagSearch(): Flow<EventResponse<PersonDto>>

    @Event(HASH_TAG_GENERIC_USER_SEARCH)
    fun loadUserHashTagSearch(): Flow<EventResponse<PersonDto>>

    @Event(GENERIC_GRID_POSTS_SEARCH)
    fun loadGridPostsGenericSearch(): Flow<EventResponse<Posts>>

    @Event(HASH_TAGS_POSTS_SEARCH)
    fun loadPostsHashTagsSearch(): Flow<EventResponse<Posts>>

    @Event(HASH_TAGS_GRID_POSTS_SEARCH)
    fun loadGridPostsHashTagsSearch(): Flow<EventResponse<Posts>>

    /**
     * Update emits String, while delete emits UpdateDeleteUserResponse even though both senders
     * take the same request type.
     */
    @Event(UPDATE_USER_SEARCH)
    fun loadUpdateRecentSearchUser(): Flow<EventResponse<String>>

    @Event(DELETE_USER_SEARCH)
    fun loadDeleteRecentSearchUser(): Flow<EventResponse<UpdateDeleteUserResponse>>

    @Event(RECENT_LIST_USER_SEARCH)
    fun loadUserRecentListSearch(): Flow<EventResponse<PersonDto>>

    @Event(RECENT_ACTIVE_USER_SEARCH)
    fun loadUserRecentActiveSearch(): Flow<EventResponse<PersonDto>>

    @Event(JUST_JOINED_USER_SEARCH)
    fun loadUserJustJoinedSearch(): Flow<EventResponse<PersonDto>>

    @Event(RECOMMENDED_GROUP_SEARCH)
    fun loadGroupRecommendedSearch(): Flow<EventResponse<PersonDto>>

    @Event(JUST_CREATED_GROUP_SEARCH)
    fun loadGroupJustCreatedSearch(): Flow<EventResponse<PersonDto>>

    @Event(VERIFIED_USER_SEARCH)
    fun loadUserVerifiedSearch(): Flow<EventResponse<PersonDto>>


    /*
    * Calling Discover api's functions
    * */

    @Event(NEAR_BY_USER_SEARCH)
    suspend fun getUserNearYouSearch(discoverUserRequest: DiscoverUserRequest)

    /**
     * Senders suspend and return Unit. Any result for an event is therefore observed only through
     * the load method in this interface that carries the same event name.
     */
    @Event(NEAR_BY_GROUP_SEARCH)
    suspend fun getGroupNearYouSearch(request: DiscoverGroupRequest)

    /**
     * The account and keyword senders share DiscoverUserCreateRecent, while the group
     * create-recent sender needs DiscoverGroupCreateRecent.
     */
    @Event(CREATE_RECENT_USER_SEARCH)
    suspend fun getUserSearchAccount(discoverUserCreateRecent: DiscoverUserCreateRecent)

    @Event(CREATE_RECENT_GROUP_SEARCH)
    suspend fun getGroupSearchAccount(discoverGroupCreateRecent: DiscoverGroupCreateRecent)

    @Event(RECENT_SEARCH_USER_SEARCH)
    suspend fun getUserSearchKeyword(discoverUserCreateRecent: DiscoverUserCreateRecent)

    @Event(GENERIC_GROUP_SEARCH)
    suspend fun getGroupGenericSearch(discoverGroupRequest: DiscoverGroupRequest)

    @Event(GENERIC_USER_SEARCH)
    suspend fun getUserGenericSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(GENERIC_POSTS_SEARCH)
    suspend fun getPostsGenericSearch(discoverPostsRequest: DiscoverPostsRequest)

    /**
     * Group senders take DiscoverGroupRequest and user senders take DiscoverUserRequest, even
     * though both listener kinds emit PersonDto.
     */
    @Event(HOT_TODAY_GROUP_SEARCH)
    suspend fun getGroupHotTodaySearch(request: DiscoverGroupRequest)

    @Event(HOT_TODAY_USER_SEARCH)
    suspend fun getUserHotTodaySearch(discoverUserRequest: DiscoverUserRequest)

    @Event(TRENDING_GROUP_SEARCH)
    suspend fun getGroupTrendingSearch(request: DiscoverGroupRequest)

    @Event(TRENDING_USER_SEARCH)
    suspend fun getUserTrendingSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(FEATURED_GROUP_SEARCH)
    suspend fun getGroupFeaturedSearch(request: DiscoverGroupRequest)

    @Event(FEATURED_USER_SEARCH)
    suspend fun getUserFeaturedSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(CUSTOM_GROUP_SEARCH)
    suspend fun getGroupCustomSearch(request: DiscoverGroupRequest)

    @Event(CUSTOM_USER_SEARCH)
    suspend fun getUserCustomSearch(discoverUserRequest: DiscoverUserRequest)

    /**
     * Takes DiscoverGroupRequest, the same type as the other group senders.
     */
    @Event(HASH_TAG_GENERIC_GROUP_SEARCH)
    suspend fun getGroupHashTagGenericSearch(discoverUserRequest: DiscoverGroupRequest)

    @Event(HASH_TAG_GENERIC_USER_SEARCH)
    suspend fun getUserHashTagSearch(discoverUserRequest: DiscoverUserRequest)

    /**
     * Grid and post senders both take DiscoverPostsRequest, so these methods differ only in their
     * event name.
     */
    @Event(GENERIC_GRID_POSTS_SEARCH)
    suspend fun getGridPostsGenericSearch(discoverPostsRequest: DiscoverPostsRequest)

    @Event(HASH_TAGS_POSTS_SEARCH)
    suspend fun getPostsHashTagsSearch(discoverPostsRequest: DiscoverPostsRequest)

    @Event(HASH_TAGS_GRID_POSTS_SEARCH)
    suspend fun getGridPostsHashTagsSearch(discoverPostsRequest: DiscoverPostsRequest)

    /**
     * Update and delete share DiscoverUserUpdateDeleteRequest, so the event name is all that tells
     * the two operations apart.
     */
    @Event(UPDATE_USER_SEARCH)
    suspend fun updateRecentSearchUser(discoverUserUpdateDeleteRequest: DiscoverUserUpdateDeleteRequest)

    @Event(DELETE_USER_SEARCH)
    suspend fun deleteRecentSearchUser(discoverUserUpdateDeleteRequest: DiscoverUserUpdateDeleteRequest)

    /**
     * Uses DiscoverUserRequest, not the DiscoverUserCreateRecent type taken by the account and
     * keyword senders.
     */
    @Event(RECENT_LIST_USER_SEARCH)
    suspend fun getUserRecentListSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(RECENT_ACTIVE_USER_SEARCH)
    suspend fun getUserRecentActiveSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(JUST_JOINED_USER_SEARCH)
    suspend fun getUserJustJoinedSearch(discoverUserRequest: DiscoverUserRequest)

    @Event(RECOMMENDED_GROUP_SEARCH)
    suspend fun getGroupRecommendedSearch(request: DiscoverGroupRequest)

    @Event(JUST_CREATED_GROUP_SEARCH)
    suspend fun getGroupJustCreatedSearch(request: DiscoverGroupRequest)

    /**
     * Uses the same request and payload shapes as the recently active and just-joined user
     * searches.
     */
    @Event(VERIFIED_USER_SEARCH)
    suspend fun getUserVerifiedSearch(discoverUserRequest: DiscoverUserRequest)

    /*
    * Discover Api's
    * */
}

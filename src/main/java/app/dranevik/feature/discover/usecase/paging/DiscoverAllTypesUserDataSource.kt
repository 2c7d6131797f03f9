/*
 * Serves paged user-discovery results by sending each load to one of several search use cases,
 * chosen by matching the trimmed filter name against the label sets in the companion object. Each
 * branch builds a DiscoverUserRequest from the assisted search values and the current page
 * counter, then turns the use case's Try result into a Paging LoadResult. The mutable offset field
 * is the only paging state: it is read when each request is built and advanced when a full page
 * comes back. So pages depend on loads running one after another on the same instance.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.users.DiscoverUserCustomSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserFeaturedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHashTagSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHotTodaySearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserJustJoinedSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserNearYouSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentlyActiveSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserTrendingSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserVerifiedSearch
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * The assisted values are fixed for this source's lifetime. Distance and coordinates reach only
 * the Near You request, and accountIds reach only the featured and custom requests.
 */
class DiscoverAllTypesUserDataSource @AssistedInject constructor(
    @Assisted("searchText") private val searchText: String,
    @Assisted("defaultFilterName") private val defaultFilterName: String,
    @Assisted("latitude") private val latitude: String,
    @Assisted("longitude") private val longitude: String,
    @Assisted private val distance: Int,
    @Assisted private val accountIds: List<Long>,
    private val accountSource: AccountSource,
    private val featuredSearchUseCase: DiscoverUserFeaturedSearch,
    private val verifiedSearchUseCase: DiscoverUserVerifiedSearch,
    private val justJoinedSearchUseCase: DiscoverUserJustJoinedSearch,
    private val hotTodaySearchUseCase: DiscoverUserHotTodaySearch,
    private val customSearchUseCase: DiscoverUserCustomSearch,
    private val nearYouSearchUseCase: DiscoverUserNearYouSearch,
    private val trendingSearchUseCase: DiscoverUserTrendingSearch,
    private val recentlyActiveSearchUseCase: DiscoverUserRecentlyActiveSearch,
    private val presetHashtagsUseCase: DiscoverUserHashTagSearch,
) : PagingSource<Int, Records>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("searchText") searchText: String,
            @Assisted("defaultFilterName") defaultFilterName: String,
            @Assisted("latitude") latitude: String,
            @Assisted("longitude") longitude: String,
            @Assisted distance: Int,
            @Assisted accountIds: List<Long>
        ): DiscoverAllTypesUserDataSource
    }

    /**
     * A page counter, not an item offset: requests send offset * limit. With limit 10, after two
     * full pages offset is 2 and the next request asks for items from 20.
     */
    var offset = 0
    /**
     * Both the page size sent to the server and the threshold used to decide that the last page
     * was reached.
     */
    var limit = 10

    /**
     * params.key and params.loadSize are ignored, so the page fetched comes from the offset field
     * rather than from the key Paging passes in.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {

            // Only trailing whitespace is removed, so "Near You  " matches but " Near You" does
            // not, and matching is exact and case-sensitive. No label appears in two sets, so at
            // most one named branch matches; any other name, including an empty one, falls through
            // to the custom search.
            when (val result =
                when (defaultFilterName.trimEnd()) {
                    in FeaturedPeople -> {
                        // Debug log only; it does not affect the request.
                        Timber.tag("PeopleDebug").d("Feature People Condition")
                        // An empty search text becomes a null keyword in this and every other
                        // branch, so the request carries no keyword filter.
                        featuredSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                accountIds = accountIds,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in VerifiedUsers -> {
                        verifiedSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in JustJoined -> {
                        justJoinedSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in RecentlyActive -> {
                        recentlyActiveSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in TrendingThisWeek -> {
                        trendingSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in Nearyou -> {
                        // The only branch that forwards distance and coordinates; latitude and
                        // longitude are passed on as the strings received.
                        nearYouSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null },
                                distance = distance,
                                latitude = latitude,
                                longitude = longitude,
                            )
                        )
                    }

                    in HotToday -> {
                        hotTodaySearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    in PresetHashtags -> {
                        presetHashtagsUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }

                    else -> {
                        Timber.tag("PeopleDebug").d("Else People Condition")
                        // Fallback for every unmatched filter name; like the featured branch, it
                        // also sends accountIds.
                        customSearchUseCase.invoke(
                            DiscoverUserRequest(
                                limit = limit,
                                accountIds = accountIds,
                                offset = offset * limit,
                                keyword = searchText.ifEmpty { null }
                            )
                        )
                    }
                }) {
                is Try.Success -> {
                    // A page shorter than limit ends paging with a null nextKey; otherwise offset
                    // is pre-incremented and returned. For example, offset 0 with 10 records gives
                    // nextKey 1. A last page of exactly limit records therefore triggers one more
                    // load. With prevKey null, paging only goes forward.
                    LoadResult.Page(
                        data = result.data.records.map {
                            // Records are changed in place. owner is set to true when the record's
                            // accountId equals the signed-in account, and it is never set back to
                            // false here.
                            it.apply {
                                if (it.accountId == accountSource.accountId) owner = true
                            }
                        },
                        prevKey = null,
                        nextKey = if (result.data.records.size < limit) null else ++offset
                    )
                }

                is Try.Failure -> {
                    // Only the message is kept, so the original exception type and stack trace are
                    // lost; a null message becomes the text "null".
                    LoadResult.Error(Throwable(result.exception.message.toString()))
                }
            }

        } catch (exception: Exception) {
            // Exceptions thrown by a use case or during record mapping become an error result
            // instead of propagating to the pager.
            LoadResult.Error(exception)
        }
    }

    /**
     * No refresh key is provided.
     * */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? = null

    /**
     * Label sets matched against the trimmed filter name. Sets with two entries send alternate
     * labels, such as "Newest" and "Just Joined", to the same search.
     */
    companion object {
        val FeaturedPeople = setOf("Featured", "Featured People")
        val RecentlyActive = setOf("Recently Active")
        val TrendingThisWeek = setOf("Trending")
        val JustJoined = setOf("Newest", "Just Joined")
        val VerifiedUsers = setOf("Verified", "Verified Users")
        val Nearyou = setOf("Nearest", "Near You")
        val HotToday = setOf("Hot Today")
        val PresetHashtags = setOf("Preset Hashtags")
    }
}

/*
 * Pages discovery group records for one filter name. It picks one of eight search use cases by
 * which label set holds the trimmed filter name, builds a DiscoverGroupRequest for that search,
 * and runs it. Each load call reads the mutable offset field as the page index and turns the use
 * case's Try result into a Paging LoadResult. A full page advances offset and returns it as the
 * next key, while a short page ends paging. The assisted factory supplies the search text, filter,
 * location, distance and group ids for each search, and Dagger injects the use cases.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupCustomSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupFeaturedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHotTodaySearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupJustCreatedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupNearYouSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupRecommendedSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupTrendingSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import timber.log.Timber

class  DiscoverAllTypesGroupDataSource @AssistedInject constructor(
    @Assisted("searchText") private val searchText: String,
    @Assisted("defaultFilterName") private val defaultFilterName: String,
    @Assisted("latitude") private val latitude: String,
    @Assisted("longitude") private val longitude: String,

    @Assisted private val distance: Int,
    @Assisted private val groupIds: List<Long>,
    private val groupFeaturedSearchUseCase: DiscoverGroupFeaturedSearch,
    private val groupRecommendedSearchUseCase: DiscoverGroupRecommendedSearch,
    private val groupJustCreatedSearchUseCase: DiscoverGroupJustCreatedSearch,
    private val groupHotTodaySearchUseCase: DiscoverGroupHotTodaySearch,
    private val groupCustomSearchUseCase : DiscoverGroupCustomSearch,
    private val groupNearYouSearchUseCase: DiscoverGroupNearYouSearch,
    private val groupTrendingSearchUseCase: DiscoverGroupTrendingSearch,
    private val presetHashtagsUseCase : DiscoverGroupHashTagSearch
) : PagingSource<Int, Records>() {

    /**
     * Page index, not a record position: it starts at 0 and grows by one after each full page, and
     * most branches derive the request offset from it.
     */
    var offset = 0
    /**
     * Page size sent in every request, and also the threshold that decides whether another page
     * exists.
     */
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {


        try {
            // Trailing spaces are dropped so a label such as "Near You " still matches its set;
            // leading spaces are kept and would send the name to the else branch.
            val filterName = defaultFilterName.trimEnd()

            Timber.tag("GroupFilterDebug").d("Default Group Filter -> " + filterName)

            // An empty search text becomes a null keyword, so requests carry no keyword rather
            // than an empty one.
            val requestSearch = searchText.ifEmpty { null }

            // Branches are tested in order and the first set containing the name wins; a name in
            // no set reaches the custom search.
            val response = when {
                filterName in FeaturedGroups -> {

                    // Only this branch and the else branch pass groupIds. With limit 10 and offset
                    // 2 the request asks for offset 20.
                    val request = DiscoverGroupRequest(
                        limit = limit,
                        groupIds = groupIds,
                        offset = offset * limit,
                        keyword = requestSearch

                    )
                    groupFeaturedSearchUseCase(request)
                }
                filterName in Recommended -> {

                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = requestSearch
                    )
                    groupRecommendedSearchUseCase(request)
                }
                filterName in JustCreated -> {

                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = requestSearch
                    )
                    groupJustCreatedSearchUseCase(request)

                }
                filterName in TrendingThisWeek -> {

                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = requestSearch
                    )
                    groupTrendingSearchUseCase(request)
                }
                filterName in Nearyou -> {
                    // Only the nearby search sends distance and coordinates, passed on as the
                    // strings given to the factory.
                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = requestSearch,
                        distance = distance,
                        latitude = latitude,
                        longitude = longitude
                    )
                    groupNearYouSearchUseCase(request)
                }
                filterName in HotToday -> {

                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = requestSearch
                    )
                    groupHotTodaySearchUseCase(request)
                }
                filterName in PresetHashTags -> {

                    // The hashtag search takes the page index itself as its offset
                    val request = DiscoverGroupRequest(
                        limit = limit,
                        offset = offset,
                        keyword = requestSearch
                    )

                    presetHashtagsUseCase(request)
                }
                else -> {
                    Timber.tag("GroupFilterDebug").d("Inside else block")

                    // Unknown names, including an empty filter name, use the custom search
                    // together with groupIds.
                    val request = DiscoverGroupRequest(
                        limit = limit,
                        groupIds = groupIds,
                        offset = offset * limit,
                        keyword = requestSearch
                    )
                    groupCustomSearchUseCase(request)
                }
            }
            return when (response) {
                is Try.Failure -> LoadResult.Error(Throwable(response.exception.message.toString()))
                is Try.Success -> {
                    val items = response.data.records
                    // With limit 10, receiving 10 records moves offset from 2 to 3 and returns 3
                    // as the next key, while 7 records returns null so Paging stops. The
                    // pre-increment makes the field and the key hold the same new value.
                    val nextPage = if (items.size < limit) null else ++offset
                    // prevKey is null, so paging only moves forward from the first loaded page.
                    LoadResult.Page(items, null, nextPage)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or running a request become an error result instead
            // of escaping load.
            return LoadResult.Error(e)
        }
    }


    /**
     * A refresh is given no key; load takes its position from offset in any case.
     */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? = null

    companion object {

        /**
         * Each set lists the labels that select one search, and membership is an exact,
         * case-sensitive string match.
         */
        val FeaturedGroups: Set<String> = setOf("Featured", "Featured Groups")
        val TrendingThisWeek: Set<String> =
            setOf("Trending", "Trending This Week")


        val JustCreated: Set<String> = setOf("Newest", "Just Created")


        val Nearyou: Set<String> = setOf("Nearest", "Near You")


        val HotToday: Set<String> = setOf("Hot Today")


        val Recommended: Set<String> = setOf("Recommended")

        /**
         * A label placed in two sets would only ever reach the branch tested first in the when.
         */
        val PresetHashTags: Set<String> = setOf("Preset Hashtags", "Hashtags")

    }
    @AssistedFactory
    interface Factory {
        /**
         * Dagger generates the implementation; each call builds a new source bound to the given
         * search values.
         */
        fun create(
            @Assisted("searchText") searchText: String,
            @Assisted("defaultFilterName") defaultFilterName: String,
            @Assisted("latitude") latitude: String,
            @Assisted("longitude") longitude: String,

            @Assisted distance: Int,
            @Assisted groupIds: List<Long>
        ): DiscoverAllTypesGroupDataSource
    }
}

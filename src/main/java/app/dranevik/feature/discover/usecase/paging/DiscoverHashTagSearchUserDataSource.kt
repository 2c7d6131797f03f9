/*
 * Pages user search results for the discover feature, using the hashtag search when a hashtag is
 * given and the generic keyword search otherwise. Each load builds a request from limit and the
 * offset counter. It marks records that belong to the signed-in account as owned and returns them
 * as a page. The offset field, not the paging key, carries the position from one load to the next,
 * and each full page moves it on by one.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserHashTagSearch
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverHashTagSearchUserDataSource @AssistedInject constructor(
    @Assisted("hashtag") private val hashtag: String,
    @Assisted("keyword") private val keyword: String,
    private val accountSource: AccountSource,
    private val discoverUserHashTagSearchUseCase: DiscoverUserHashTagSearch,
    private val discoverUserGenericSearchUseCase: DiscoverUserGenericSearch
) : PagingSource<Int, Records>() {
    /**
     * Page counter rather than an item index: requests send offset * limit, so a counter of 2 with
     * limit 10 asks for items from 20 onward.
     */
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {
            // An empty keyword is sent as null in either branch, so only the hashtag decides which
            // search runs.
            when (val result = if(hashtag.isEmpty()) {
                discoverUserGenericSearchUseCase.invoke(
                    DiscoverUserRequest(
                        limit = limit,
                        offset = offset * limit,
                        keyword = keyword.ifEmpty { null }
                    )
                )
            } else {
                // Adds a leading # when missing, so "cats" is sent as "#cats" and "#cats" is sent
                // unchanged.
                val queryHashtag = if (hashtag.startsWith("#", true)) hashtag else "#$hashtag"
                discoverUserHashTagSearchUseCase.invoke(
                    DiscoverUserRequest(
                        limit = limit,
                        offset = offset * limit,
                        hashtag = queryHashtag,
                        keyword = keyword.ifEmpty { null }
                    )
                )
            }) {
                is Try.Success -> {
                    // Sets owner on the returned record objects themselves when their accountId
                    // equals the signed-in account's, and keeps every record in the list.
                    val result = (result.data.records.map { records ->
                        if (records.accountId == accountSource.accountId)
                            records.owner = true
                        records
                    })
                    // A page shorter than limit ends paging; a full page increments offset and
                    // passes the new value as the next key, so 10 records at offset 0 give next
                    // key 1. With prevKey null, earlier pages are never requested.
                    LoadResult.Page(
                        result,
                        prevKey = null,
                        nextKey = if (result.size < limit) null else ++offset
                    )
                }
                is Try.Failure -> LoadResult.Error(Throwable(result.exception.message.toString()))
                else -> {
                    val error = Exception()
                    LoadResult.Error(error)
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returns null, so a refresh calls load with no key; load reads only the offset field,
     * whatever key it is given.
     */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? {
        return null
    }

    @AssistedFactory
    interface Factory {
        /**
         * The "hashtag" and "keyword" identifiers let Dagger tell apart the two assisted
         * parameters that share the String type.
         */
        fun create(
            @Assisted("hashtag")hashtag: String,
            @Assisted("keyword")keyword: String
        ): DiscoverHashTagSearchUserDataSource
    }
}

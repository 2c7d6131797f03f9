/*
 * Loads group search results page by page for a paging list, running a hashtag search when a
 * hashtag is given and a keyword-only search otherwise. Dagger supplies the two use cases, and the
 * Factory passes in the hashtag and keyword for each search. Each load builds a request from the
 * offset and limit fields and turns the Try result into a page or an error. Paging stops once a
 * page holds fewer than limit records.
 */
package app.dranevik.feature.discover.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch
import app.dranevik.feature.discover.usecase.groups.DiscoverGroupHashTagSearch
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DiscoverHashTagSearchGroupDataSource @AssistedInject constructor(
    @Assisted("hashtag") private val hashtag: String,
    @Assisted("keyword") private val keyword: String,
    private val discoverGroupHashTagSearchUseCase: DiscoverGroupHashTagSearch,
    private val discoverGroupGenericSearchUseCase: DiscoverGroupGenericSearch,
) : PagingSource<Int, Records>() {

    /**
     * The two identifiers are needed because both assisted parameters are Strings.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("hashtag") hashtag: String,
            @Assisted("keyword") keyword: String,
        ): DiscoverHashTagSearchGroupDataSource
    }

    /**
     * Page counter read in place of params.key. The item offset sent is offset * limit, so page 2
     * with limit 10 asks for items from 20.
     */
    var offset = 0
    var limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Records> {
        return try {
            // Without a hashtag, fall back to a plain keyword search
            val groupRequest: Try<Person> = if (hashtag.isEmpty()) {
                discoverGroupGenericSearchUseCase.invoke(
                    DiscoverGroupRequest(
                        limit = limit,
                        offset = (offset * limit),
                        keyword = keyword.ifEmpty { null },
                    )
                )
            } else {
                // A missing "#" is added, so "travel" becomes "#travel".
                discoverGroupHashTagSearchUseCase.invoke(
                    DiscoverGroupRequest(
                        limit = limit,
                        offset = (offset * limit),
                        hashtag = if (hashtag.startsWith("#", true)) hashtag else "#$hashtag",
                        keyword = keyword.ifEmpty { null },
                    )
                )
            }

            // With limit 10, a page of 7 records gives a null next key and ends paging. A full
            // page of 10 increments offset and returns it as the key, so an exactly full last page
            // leads to one more request that comes back empty.
            when (groupRequest) {
                is Try.Failure -> LoadResult.Error(
                    Throwable(groupRequest.exception.message.toString())
                )

                is Try.Success -> LoadResult.Page(
                    groupRequest.data.records,
                    null,
                    if (groupRequest.data.records.size < limit) null else ++offset
                )

                else -> LoadResult.Error(Exception())
            }
        } catch (e: Exception) {
            // Exceptions thrown by the use cases become an error result instead of escaping load.
            LoadResult.Error(e)
        }
    }

    /**
     * No refresh key is computed, so a refresh does not resume from the current page.
     */
    override fun getRefreshKey(state: PagingState<Int, Records>): Int? {
        return null
    }
}

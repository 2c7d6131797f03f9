/*
 * Loads hashtag search results for a search value and keyword, accepting a response when its first
 * item echoes the current search value. The use case is called with this instance's limit and
 * offset fields, not the page key. offset advances with each accepted full page, and counter
 * tracks mismatched responses across all loads on the instance. After more than five mismatches a
 * response is accepted as is. Failures become a LoadResult.Error, and refresh starts over through
 * a null key.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class HashTagSearchPagingSource @AssistedInject constructor(
    @Assisted("searchValue") private val searchValue: String,
    @Assisted("keyWord") private val keyWord: String,
    private val hashTagSearchUseCase: MediaCenterUseCase.HashTagSearch,
) : PagingSource<Int, HashTagSearchUi>() {


    /**
     * This is the offset sent with the next call. It starts at 1 and is incremented only when a
     * full page is returned.
     */
    var offset: Int = 1
    var limit: Int = 20
    /**
     * Counts the responses whose first item did not match searchValue, over the whole lifetime of
     * this instance.
     */
    var counter = 0


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HashTagSearchUi> {
        val position = params.key ?: STARTING_KEY
        // The request uses the offset field, and position plays no part in it.
        return when (val res =
            hashTagSearchUseCase.invoke(searchValue, limit, offset, keyWord)) {
            is Try.Failure -> {
                Timber.i("onEach ${res.exception.message}")
                LoadResult.Error(Throwable(res.exception.message.toString()))
            }
            is Try.Success -> {

                val prevKey = if (position == STARTING_KEY) null else position - 1
                val nextKey =
                    if (res.data.size < params.loadSize) null else position + (params.loadSize / NETWORK_PAGE_SIZE)


                // Retry until the response matches the current search value, at most a few times
                if (res.data.isNotEmpty() && res.data[0].searchValue == searchValue) {
                    // A full page increments offset first, for example from 1 to 2 with 20 of 20
                    // items. That new value becomes both nextKey and the offset of the next call.
                    // Fewer than limit items end paging, and prevKey is always null.
                    LoadResult.Page(
                        data = res.data,
                        nextKey = if (res.data.size < limit) null else ++offset,
                        prevKey = null
                    )
                } else {
                    // An empty response also lands here, so it counts as a mismatch and is
                    // retried.
                    counter++
                    if (counter > 5) {
                        // Once counter reaches 6 the response is accepted without a match check,
                        // even if it is empty.
                        LoadResult.Page(
                            data = res.data,
                            nextKey = if (res.data.size < limit) null else ++offset,
                            prevKey = null
                        )
                    } else {
                        // Reruns load with the same params, so the use case is queried again with
                        // the unchanged offset.
                        load(params)
                    }
                }

            }
        }
    }

    /**
     * Returning null makes every refresh start again without a key.
     */
    override fun getRefreshKey(state: PagingState<Int, HashTagSearchUi>): Int? {
        return null
    }


    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("searchValue") searchValue: String,
            @Assisted("keyWord") keyWord: String
        ): HashTagSearchPagingSource
    }


    companion object {
        private const val NETWORK_PAGE_SIZE = 50
        private const val STARTING_KEY = 1
    }
}

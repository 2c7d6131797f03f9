/*
 * Feeds notification responses to the Paging library, with each key a one-based page number. Each
 * load asks the use case for one fixed-size page. A failure result or any thrown exception becomes
 * an error result, and success becomes a page carrying neighbouring keys. On refresh, the page key
 * is worked out again from the page closest to the user's scroll anchor.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.feature.notificationcenter.domain.usecase.LoadNotificationsUseCase
import app.dranevik.network.Try
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class NotificationPagingSource @Inject constructor(
    private val notificationCenterUseCase: LoadNotificationsUseCase,
) :
    PagingSource<Int, NotificationCenterResponse>() {
    override fun getRefreshKey(state: PagingState<Int, NotificationCenterResponse>): Int? {
        // With no anchor, such as before anything has loaded, this gives null. Otherwise, a
        // closest page with prevKey 2 gives 3. A first page with prevKey null and nextKey 2 falls
        // back to 2 - 1 = 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationCenterResponse> {
        // A null key marks the initial load, which starts at the first page.
        val position = params.key ?: STARTING_KEY

        return try {
            // The position is passed as a page number, not as an item offset.
            val response = notificationCenterUseCase(position, NETWORK_PAGE_SIZE)
            return when (response) {
                is Try.Failure -> LoadResult.Error(Throwable(response.messageCode))
                is Try.Success -> {
                    // Example: page 1 gets prevKey null. Page 3 with 50 items gets prevKey 2 and
                    // nextKey 4. Page 3 with 20 items gets nextKey null, which ends the list.
                    val payload = response.data
                    // Each request fetches one page of NETWORK_PAGE_SIZE items whatever the
                    // loadSize, so nextKey is the following page number.
                    LoadResult.Page(
                        data = payload,
                        prevKey = if (position == STARTING_KEY) null else position - 1,
                        nextKey = if (payload.size < NETWORK_PAGE_SIZE) null
                        else position + 1
                    )
                }
            }
        } catch (e: IOException) {
            // Exceptions thrown by the use case are returned as error results so that Paging shows
            // an error state. All three catch branches build the same result.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private companion object {
        /**
         * The first page number, and the only page that gets no previous key.
         */
        const val STARTING_KEY = 1
        /**
         * Page size sent to the use case; a shorter page marks the end of the list.
         */
        const val NETWORK_PAGE_SIZE = 50
    }
}

package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.FollowersUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import retrofit2.HttpException

class FollowersPagingSource @AssistedInject constructor(
    @Assisted private val accountId: Long,
    @Assisted private val searchText: String,
    private val useCase: FollowersUseCase
) : PagingSource<Int, AccountFollowerUi>() {

    @AssistedFactory
    interface Factory {
        fun create(
            accountId: Long,
            searchText: String
        ): FollowersPagingSource
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, AccountFollowerUi> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val page = params.key ?: STARTING_KEY
            val followers =
                useCase(params.loadSize, page, accountId, searchText)

            // Keys begin at 1, so the first page has no previous key.
            val prevKey = if (page == STARTING_KEY) null else page - 1
            // A short page means the end; otherwise the key advances by loadSize /
            // NETWORK_PAGE_SIZE, e.g. loadSize 90 moves page 1 to 4, and loadSize 30 moves it to
            // 2.
            val nextKey =
                if (followers.size < params.loadSize) null else page + params.loadSize / NETWORK_PAGE_SIZE
            // Items before and after are left unknown, so the list shows no placeholders.
            LoadResult.Page(
                data = followers,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: IOException) {
            // Any exception from the use case is reported as LoadResult.Error instead of being
            // thrown.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AccountFollowerUi>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key is rebuilt from the nearest page: prevKey + 1, or nextKey - 1 when
            // there is no previous page.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * A loadSize under 30 gives a step of zero, which would request the same page again.
     */
    private companion object {
        const val STARTING_KEY = 1
        const val NETWORK_PAGE_SIZE = 30
    }
}

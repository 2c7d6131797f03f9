package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.BlockedAccountsUseCase
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import retrofit2.HttpException

class BlockedAccountsPagingSource @AssistedInject constructor(
    private val useCase: BlockedAccountsUseCase
) : PagingSource<Int, AccountFollowerUi>() {

    @AssistedFactory
    interface Factory {
        fun create(): BlockedAccountsPagingSource
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, AccountFollowerUi> {
        return try {
            val page = params.key ?: STARTING_KEY
            val blockedAccounts = useCase(params.loadSize, page)
            // Page 1 is the first key, so it has no previous page.
            val prevKey = if (page == STARTING_KEY) null else page - 1
            // Stops at the first page shorter than loadSize; otherwise the key moves by loadSize /
            // NETWORK_PAGE_SIZE, e.g. loadSize 50 moves page 1 to 2, while loadSize 150 moves page
            // 1 to 4.
            val nextKey =
                if (blockedAccounts.size < params.loadSize) null else page + params.loadSize / NETWORK_PAGE_SIZE
            // No item counts are given, so no placeholders appear around these pages.
            LoadResult.Page(
                data = blockedAccounts,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: IOException) {
            // All exceptions, not only network ones, are returned as LoadResult.Error.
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
            // Refresh reloads from the anchor page, found as prevKey + 1 or nextKey - 1; null when
            // both keys are null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * A loadSize below 50 makes the step zero, so the next key would repeat the current page.
     */
    private companion object {
        const val STARTING_KEY = 1
        const val NETWORK_PAGE_SIZE = 50
    }
}

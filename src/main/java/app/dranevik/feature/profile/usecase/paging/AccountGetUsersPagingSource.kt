package app.dranevik.feature.profile.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.feature.profile.usecase.AccountGetUsersUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import retrofit2.HttpException

class AccountGetUsersPagingSource @AssistedInject constructor(
    @Assisted private val searchText: String,
    @Assisted private val groupId: Long?,
    private val useCase: AccountGetUsersUseCase
) : PagingSource<Int, AccountGetUserModel>() {

    /**
     * Paging cannot jump to arbitrary positions, since keys are only page numbers.
     */
    override val jumpingSupported: Boolean
        get() = false

    @AssistedFactory
    interface Factory {
        fun create(
            searchText: String,
            groupId: Long?
        ): AccountGetUsersPagingSource
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AccountGetUserModel> {
        return try {
            val page = params.key ?: STARTING_KEY
            // first = total count, second = accounts of this page
            val remoteAccounts = useCase(
                searchText,
                params.loadSize,
                page,
                groupId
            )
            // Keys start at 1, so page 1 has no previous page.
            val prevKey = if (page == STARTING_KEY) null else page - 1
            // A page shorter than loadSize ends paging. The key advances by loadSize /
            // NETWORK_PAGE_SIZE, e.g. loadSize 30 moves from page 1 to page 4, while loadSize 10
            // moves one page.
            val nextKey =
                if (remoteAccounts.second.size < params.loadSize) null else page + params.loadSize / NETWORK_PAGE_SIZE
            // itemsBefore and itemsAfter let the list show placeholders; with total 45, loadSize
            // 10 and page 2 returning 10 items, before is 10 and after is 45 - (10 + 10) = 25.
            LoadResult.Page(
                data = remoteAccounts.second,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = (page - 1) * params.loadSize,
                itemsAfter = (remoteAccounts.first - (remoteAccounts.second.size + (page - 1) * params.loadSize)).toInt()
            )
        } catch (exception: IOException) {
            // Every failure becomes a LoadResult.Error, so the exception reaches the paging UI
            // rather than the caller.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AccountGetUserModel>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh resumes at the anchor's page: one past its prevKey, or one before its
            // nextKey; null when neither key exists.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * NETWORK_PAGE_SIZE only scales how far the key moves per load.
     */
    private companion object {
        const val STARTING_KEY = 1
        const val NETWORK_PAGE_SIZE = 10
    }
}

/*
 * Loads a user's media posts page by page for the Paging library, keyed by page numbers starting
 * at 1. Each load asks AllMediaUseCase for one page, and the account id is fixed for each instance
 * through the assisted Factory.
 */
package app.dranevik.feature.activity.wall.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.IOException

import retrofit2.HttpException

class UserAllMediaPagingSource @AssistedInject constructor(
    @Assisted private val accountId: Long,
    private val useCase: AllMediaUseCase,
) : PagingSource<Int, Post>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            // A null key means the first load, so it starts at page 1.
            val page = params.key ?: STARTING_KEY
            val response = useCase(startPage = page, loadSize = params.loadSize, accountId = accountId)
            // A full response means more may follow, and the next key skips as many 20-item pages
            // as were loaded: loadSize 60 from page 1 gives nextKey 4, and loadSize 20 gives 2. A
            // short response ends the list.
            LoadResult.Page(
                data = response,
                prevKey = if (page == STARTING_KEY) null else page - 1,
                nextKey = if (response.size >= params.loadSize) page + (params.loadSize/ NETWORK_PAGE_SIZE) else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            // Every other failure is also returned as an error result, so nothing is thrown out of
            // load.
            return LoadResult.Error(exception)
        }
    }

    /**
     * Refreshes from the page nearest the anchor: the page after its previous page, or else the
     * page before its next page.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int?
        = state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    @AssistedFactory
    interface Factory{
        fun create(accountId: Long): UserAllMediaPagingSource
    }

    private companion object {
        const val NETWORK_PAGE_SIZE = 20
        const val STARTING_KEY = 1
    }
}

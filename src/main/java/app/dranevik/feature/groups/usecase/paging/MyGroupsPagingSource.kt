/*
 * Turns the MyGroups use case into a Paging source whose keys are item offsets, converted to
 * 1-based page numbers for each request.
 */
package app.dranevik.feature.groups.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import javax.inject.Inject

/**
 * Pages through the groups the signed-in user has joined, from page 1, until the total the
 * server reports is reached.
 */
class MyGroupsPagingSource @Inject constructor(
    private val myGroupsUseCase: GroupUseCase.MyGroups,
) : PagingSource<Int, GroupModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupModel> {
        val offset = params.key ?: 0
        // Offset 40 with loadSize 20 asks for page 3. Offset 0, used on the first load, asks for
        // page 1.
        val page = offset / params.loadSize + 1
        return try {
            // On failure the exception message is copied into a new Throwable, and a null message
            // becomes the text "null".
            when (val result = myGroupsUseCase(params.loadSize, page, emptyList())) {
                is Try.Failure -> LoadResult.Error(Throwable(result.exception.message.toString()))
                is Try.Success -> {
                    val groups = result.data.data
                    val loaded = offset + groups.size
                    // Paging stops on an empty page or once offset plus page size reaches the
                    // total. For example, offset 40 with 5 groups and a total of 45 gives loaded
                    // 45 and no next key. A null total counts as 0, so only one page loads.
                    LoadResult.Page(
                        data = groups,
                        prevKey = if (offset > 0) (offset - params.loadSize).coerceAtLeast(0) else null,
                        nextKey = if (groups.isEmpty() || loaded >= (result.data.totalRecords ?: 0)) null else loaded
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GroupModel>): Int? = null
}

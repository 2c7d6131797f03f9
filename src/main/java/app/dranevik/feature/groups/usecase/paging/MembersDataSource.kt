/*
 * Implements an androidx Paging source for group members backed by the GroupMemberList use case.
 * It keeps its own page counter instead of reading the load key, and advances that counter after
 * each successful load. Each success also reports totalRecords to the optional callback. The next
 * key is derived by comparing loaded records with that total, and prevKey is always null.
 */
package app.dranevik.feature.groups.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try

class MembersDataSource(
    val groupId: Long,
    private val groupMembersUse : GroupUseCase.GroupMemberList,
    private val singlePage:Boolean,
    private val limit:  Int,
    private val searchText: String = "",
    private val totalCountPrepare: ((totalMembers: Int) -> Unit)?
): PagingSource<Int, GroupMemberModel>(){
    /**
     * Persists across loads of this instance and sets the requested page; a new instance starts
     * again at 1.
     */
    private var currentPage = 1
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupMemberModel> {
        return try {
            val request = GroupMemberListRequest(groupId, limit = limit, page = currentPage, searchText = searchText)
           when(val result = groupMembersUse(request = request)){
               is Try.Failure -> {
                   // Only the message text is kept, so the original exception type and stack trace
                   // are lost; a null message becomes the text "null".
                   LoadResult.Error(Throwable(result.exception.message.toString()))
               }
               is Try.Success -> {
                   // Failures leave the counter unchanged, so a retry asks for the same page. When
                   // singlePage is true, the counter is already at least 2 when nextKey is
                   // computed, so nextKey is null and only one page loads.
                   currentPage++
                   totalCountPrepare?.invoke(result.data.totalRecords?:0)
                   // With currentPage 2 after the increment and limit 10, (2 - 1) * 10 = 10 records are
                   // loaded. If totalRecords is 15, nextKey is 2. If totalRecords is 10, the result is null and paging stops.
                   // prevKey is always null, so paging only moves forward.
                   LoadResult.Page(
                       data = result.data.data,
                       prevKey = null,
                       nextKey = if (!singlePage || currentPage == 1)
                                    if (((currentPage.minus(1)).times(limit)) < (result.data.totalRecords?:0)) currentPage else null
                                 else null
                   )
               }
           }
        } catch (exception: Exception) {
            // Exceptions thrown while building or running the request reach Paging as they were
            // thrown.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GroupMemberModel>): Int? {
        // Returning null makes a refresh load without a key, which this source ignores anyway in
        // favour of currentPage.
        return null
    }
}

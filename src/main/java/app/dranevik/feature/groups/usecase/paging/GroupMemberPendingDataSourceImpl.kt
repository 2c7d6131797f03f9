/*
 * Loads one page of a group's pending member requests. It takes the page number, group id and
 * search text from the key triple and sends them through the repository with a fixed limit of 25.
 * Entries are mapped with GroupMemberMapper, and the result is wrapped in a Page. Neighbouring
 * keys keep the group id and search text unchanged.
 */
package app.dranevik.feature.groups.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.feature.groups.api.network.response.GroupMembersResponse
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.usecase.mapper.GroupMemberMapper
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Paged data source for the pending member requests of a group.
 */
internal class GroupMemberPendingDataSourceImpl @Inject constructor(
    private val repository: GroupRepository,
    private val mapper: GroupMemberMapper
) : GroupMemberPendingDataSource {
    override suspend fun loadItems(
        param: PagingSource.Param<Triple<Int, Long, String>>
    ): PagingSource.Page<Triple<Int, Long, String>, GroupMemberModel> {
        val page = param.key.first
        val limit = 25
        val request = GroupMemberPendingRequest(
            param.key.second,
            limit = limit,
            page = page,
            searchtext = param.key.third
        )
        // Takes just the first value the repository flow emits, suspending until it is available.
        val response = repository.groupMembersPendingRequest(request).first()
        // A missing payload produces no members and a total of 0; a payload that is not a
        // GroupMembersResponse makes the cast throw.
        val data = response.payload as GroupMembersResponse?
        val totalSize = data?.totalRecords ?: 0
        val members = (data?.data?.map { mapper(it) }) ?: emptyList()
        val endOfPaginationReached = (members.size < limit)
        // Page 1 maps to a previous page of 1 rather than 0; page 4 maps to 3.
        val prevKey = ((page).takeIf { it > 1 } ?: 2) - 1
        // Only a full page of 25 leads to a next page, e.g. 2 becomes 3; 24 or fewer members give
        // null.
        val nextKey = (page + 1).takeIf { members.size >= limit }
        return PagingSource.Page(
            endReached = endOfPaginationReached,
            items = members,
            prevKey = Triple(prevKey, param.key.second, param.key.third),
            nextKey = Triple(nextKey ?: 1, param.key.second, param.key.third),
            totalCount = totalSize,
        )
    }
}

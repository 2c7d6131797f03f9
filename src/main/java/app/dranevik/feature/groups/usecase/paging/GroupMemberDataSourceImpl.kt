/*
 * Loads one page of a group's members. The key triple carries the page number, group id and search
 * text. These become a request with a fixed limit, which is sent through the repository. The
 * payload's entries are then mapped with GroupMemberMapper into a Page. Neighbouring keys reuse
 * the same group id and search text, so only the page number changes between loads.
 */
package app.dranevik.feature.groups.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.api.network.response.GroupMembersResponse
import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.feature.groups.usecase.mapper.GroupMemberMapper
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Paged data source for the members of a group.
 */
internal class GroupMemberDataSourceImpl @Inject constructor(
    private val repository: GroupRepository,
    private val mapper: GroupMemberMapper
) : GroupMemberDataSource {
    override suspend fun loadItems(
        param: PagingSource.Param<Triple<Int, Long, String>>
    ): PagingSource.Page<Triple<Int, Long, String>, GroupMemberModel> {
        val page = param.key.first
        val limit = 20
        val request = GroupMemberListRequest(param.key.second, limit = limit, page = page, searchText = param.key.third)
        // Only the first emission of the repository flow is used; the call suspends until that
        // value arrives.
        val response = repository.groupMembersList(request).first()
        // A null payload yields an empty list and a total of 0; a non-null payload of another type
        // makes this cast throw.
        val data = response.payload as GroupMembersResponse?
        val totalSize = data?.totalRecords ?: 0
        val members = (data?.data?.map { mapper(it) }) ?: emptyList()
        val endOfPaginationReached = (members.size < limit)
        // Clamps the previous page to at least 1: page 1 gives (2) - 1 = 1, page 3 gives 2.
        val prevKey = ((page).takeIf { it > 1 } ?: 2) - 1
        // A full page of 20 suggests more data, so page 4 yields 5; a short page yields null.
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

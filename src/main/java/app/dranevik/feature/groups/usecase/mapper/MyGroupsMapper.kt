/*
 * Converts the user's groups response into MyGroups, mapping each entry in order through
 * GroupModelMapper.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.MyGroupsResponse
import app.dranevik.feature.groups.model.MyGroups

import javax.inject.Inject

class MyGroupsMapper @Inject constructor(

    private val groupModelMapper: GroupModelMapper,

    ):SingleMapper<MyGroupsResponse, MyGroups>{
    /**
     * A null data list becomes an empty list, so callers always get a list; totalRecords is copied
     * unchanged.
     */
    override fun invoke(from: MyGroupsResponse): MyGroups  = with(from){
        MyGroups(
            data = data?.map(groupModelMapper::invoke) ?: listOf(),
            totalRecords = totalRecords
        )
    }
}

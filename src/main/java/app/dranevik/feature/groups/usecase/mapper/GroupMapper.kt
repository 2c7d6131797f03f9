/*
 * Wraps a single-group response into Group by handing its data payload to ExtendedGroupMapper.map.
 * When data is null, Group gets null rather than an empty model.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupResponse
import app.dranevik.feature.groups.model.Group

import javax.inject.Inject

class GroupMapper @Inject constructor(

    private val extendedGroupMapper: ExtendedGroupMapper,

    ):SingleMapper<GroupResponse, Group>{
    override fun invoke(from: GroupResponse): Group  = with(from){
        Group(
            data = data?.let{extendedGroupMapper.map(it)}
        )
    }
}

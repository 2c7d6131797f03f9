/*
 * Converts a group-creation network response into the CreateGroup model by copying its group id
 * and chat room id unchanged, with no defaults or checks.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.CreateGroupResponse
import app.dranevik.feature.groups.model.CreateGroup

import javax.inject.Inject

class CreateGroupMapper @Inject constructor(): SingleMapper<CreateGroupResponse, CreateGroup> {
    override fun invoke(from: CreateGroupResponse): CreateGroup = CreateGroup(
        groupId = from.groupId,
        chatRoomId = from.chatRoomId
    )
}

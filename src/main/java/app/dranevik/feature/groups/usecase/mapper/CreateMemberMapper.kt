/*
 * Converts a member-creation network response into the CreateMember model, carrying only the
 * member id across unchanged, with no default applied.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.CreateMemberResponse
import app.dranevik.feature.groups.model.CreateMember

import javax.inject.Inject

class CreateMemberMapper @Inject constructor(): SingleMapper<CreateMemberResponse, CreateMember> {
    override fun invoke(from: CreateMemberResponse): CreateMember = CreateMember(
        memberId = from.memberId
    )
}

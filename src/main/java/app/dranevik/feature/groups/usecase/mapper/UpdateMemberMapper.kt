/*
 * Reduces an update-member network response to the UpdateMember model, keeping only its memberId;
 * the mapper is stateless and injectable.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.UpdateMemberResponse
import app.dranevik.feature.groups.model.UpdateMember
import javax.inject.Inject

class UpdateMemberMapper @Inject constructor() :
    SingleMapper<UpdateMemberResponse, UpdateMember> {
    override fun invoke(from: UpdateMemberResponse): UpdateMember {
        return UpdateMember(
            from.memberId
        )
    }

}

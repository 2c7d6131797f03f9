/*
 * Defines the membership use case as three invoke overloads, chosen at compile time by the
 * request's type. Each request type matches one MembershipAPI event, and each result comes wrapped
 * in Try with that event's payload type. For example, calling the use case with a
 * MembershipByIdRequest picks the second overload and yields Try<GetMembershipByIdPayload>.
 */
package app.dranevik.feature.membership.domain.usecase.mapper

import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import app.dranevik.feature.membership.api.network.response.UpdateMembershipResponse
import app.dranevik.network.Try

interface LoadMembershipUseCase {
    suspend operator fun invoke(request: AllMembershipListRequest): Try<GetMembershipPayload>
    suspend operator fun invoke(request: MembershipByIdRequest): Try<GetMembershipByIdPayload>
    suspend operator fun invoke(request: UpdateMembershipRequest): Try<UpdateMembershipResponse>
}

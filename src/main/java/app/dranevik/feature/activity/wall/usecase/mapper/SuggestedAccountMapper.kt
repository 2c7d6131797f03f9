/*
 * Maps a suggested-account DTO to the domain model, turning a null image into an empty string.
 * Every account gets followStatus NOT_FOLLOWER, and no follow state is read from the DTO.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.activity.wall.api.network.response.SuggestedAccountDto
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import javax.inject.Inject

class SuggestedAccountMapper @Inject constructor(): SingleMapper<SuggestedAccountDto, SuggestedAccount> {
    override operator fun invoke(from: SuggestedAccountDto): SuggestedAccount {
        return SuggestedAccount(
            accountId = from.accountId,
            image = from.image ?: "",
            userName = from.userName,
            handle = from.handle,
            followStatus = FollowStatus.NOT_FOLLOWER,
        )
    }
}

/*
 * Maps a highlighted-user response to its domain model with no dependencies, replacing every
 * missing field with a default.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.HighlightedUserDto
import app.dranevik.feature.gamification.model.HighlightedUser
import javax.inject.Inject

class HighlightedUserMapper @Inject constructor() : SingleMapper<HighlightedUserDto, HighlightedUser> {

    /**
     * Avatar and name fall back to empty strings, userId to 0L and accountId to 0.
     */
    override fun invoke(from: HighlightedUserDto): HighlightedUser {
        return HighlightedUser(
            userAvatar = from.userAvatar.orEmpty(),
            userFullName = from.userFullName.orEmpty(),
            userId = from.userId ?: 0L,
            accountId = from.accountId ?: 0,
        )
    }

}

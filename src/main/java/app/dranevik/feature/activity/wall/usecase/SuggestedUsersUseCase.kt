/*
 * Implemented by SuggestedUsersUseCaseImpl; verifiedAccount is passed through as the request's
 * verified_account flag.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.model.SuggestedUsers

/**
 * One page of suggested accounts to follow; an empty page when the call failed.
 */
interface SuggestedUsersUseCase {
    suspend operator fun invoke(page: Int, limit: Int, verifiedAccount: Boolean): SuggestedUsers
}

/*
 * Contract that fetches a HighlightStatsResponse for an account, taking page as a String and
 * returning it without Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.HighlightStatsResponse

fun interface HighlightStatsUseCase {
    suspend operator fun invoke(accountId: Long, page: String, limit: Int): HighlightStatsResponse
}

/*
 * Serializable leaderboard sponsor ad; any key missing from the input leaves that field null
 * instead of failing.
 */
package app.dranevik.feature.ads.api.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardSponsorAdsDto(
    val url : String? = null,
    val placementType : String? = null,
    val uniqueId : String? = null
)

/*
 * Holds the serializable request body for leaderboard sponsor ads, with targeting filters as lists
 * and optional single values.
 */
package app.dranevik.feature.ads.api.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass the three lists, which serialize as language, tags and age; the nullable
 * fields default to null.
 */
@Serializable
data class LeaderboardSponsorAdsRequest(
    val placementType:String? = null,
    val format:String? = null,
    @SerialName("language")
    val languageList: List<String>,
    @SerialName("tags")
    val tagsList: List<String>,
    @SerialName("age")
    val ageList: List<String>,
    val appIdList:List<String>,
    val gender : String? = null,
    val category:String? = null,
    val uniqueId:String? = null
)

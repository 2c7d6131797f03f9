/*
 * Spotlight sponsor ad with the same three nullable fields, each defaulting to null when its key
 * is absent.
 */
package app.dranevik.feature.ads.api.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightSponsorAdsDto(
    val url : String? = null,
    val placementType : String? = null,
    val uniqueId : String? = null
)

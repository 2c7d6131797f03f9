/*
 * Has the same three nullable fields as BannerStaticAdsDto, but as a separate serializable type; a
 * missing key decodes to null.
 */
package app.dranevik.feature.ads.api.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class DashboardSponsorAdsDto(
    val url : String? = null ,
    val placementType : String? = null ,
    val uniqueId : String? = null ,
)

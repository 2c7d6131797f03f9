/*
 * Maps a SpotlightSponsorAdsDto to Ads: a null url becomes an empty string, while placementType
 * and uniqueId are passed over as they are.
 */
package app.dranevik.feature.ads.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.ads.api.remote.response.SpotlightSponsorAdsDto
import app.dranevik.feature.ads.model.Ads
import javax.inject.Inject

class SpotlightSponsorAdsDtoMapper @Inject constructor() : SingleMapper<SpotlightSponsorAdsDto, Ads> {
    override fun invoke(from: SpotlightSponsorAdsDto): Ads =
        Ads(url = from.url.orEmpty(), placementType = from.placementType, uniqueId = from.uniqueId)
}

/*
 * Maps a LeaderboardSponsorAdsDto to Ads: a null url becomes an empty string, while placementType
 * and uniqueId are passed over as they are.
 */
package app.dranevik.feature.ads.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.ads.api.remote.response.LeaderboardSponsorAdsDto
import app.dranevik.feature.ads.model.Ads
import javax.inject.Inject

class LeaderboardSponsorAdsDtoMapper @Inject constructor() : SingleMapper<LeaderboardSponsorAdsDto, Ads> {
    override fun invoke(from: LeaderboardSponsorAdsDto): Ads =
        Ads(url = from.url.orEmpty(), placementType = from.placementType, uniqueId = from.uniqueId)
}

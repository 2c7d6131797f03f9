/*
 * Converts a BannerStaticAdsDto into an Ads, replacing a null url with an empty string and passing
 * placementType and uniqueId through unchanged.
 */
package app.dranevik.feature.ads.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.ads.api.remote.response.BannerStaticAdsDto
import app.dranevik.feature.ads.model.Ads
import javax.inject.Inject

class BannerStaticAdsDtoMapper @Inject constructor() : SingleMapper<BannerStaticAdsDto, Ads> {
    override fun invoke(from: BannerStaticAdsDto): Ads =
        Ads(url = from.url.orEmpty(), placementType = from.placementType, uniqueId = from.uniqueId)
}

/*
 * Converts a SpotLightOfTheDayDto into the SpotLightOftheDay model field by field, turning nulls
 * into empty strings or false. The highlighted user is delegated to the injected
 * HighlightedUserMapper.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.SpotLightOfTheDayDto
import app.dranevik.feature.gamification.model.BannerColor
import app.dranevik.feature.gamification.model.SpotLightOftheDay

import javax.inject.Inject

internal class SpotlightOfTheDayMapper @Inject constructor(
    private val highlightedUserMapper: HighlightedUserMapper
) : SingleMapper<SpotLightOfTheDayDto, SpotLightOftheDay> {
    /**
     * enableSponsor, utilizeAdvertisement and enableCTAButton are true only when the DTO holds
     * exactly true; a null or false value maps to false.
     */
    override fun invoke(from: SpotLightOfTheDayDto): SpotLightOftheDay =
        with(from) {
            // A null bannerColor still produces a BannerColor, with both corners as empty strings,
            // so the model always carries a colour object.
            SpotLightOftheDay(
                backgroundBanner = backgroundBanner.orEmpty(),
                bannerColor = BannerColor(
                    bottomLeft = bannerColor?.bottomLeft.orEmpty(),
                    topRight = bannerColor?.topRight.orEmpty()
                ),
                choosingMethod = choosingMethod.orEmpty(),
                enableSponsor = enableSponsor == true,
                highlightedUser = highlightedUserMapper(highlightedUserDto),
                sponsorLogo = sponsorLogo.orEmpty(),
                textColor = textColor.orEmpty(),
                title = title.orEmpty(),
                trackingUrl = trackingUrl.orEmpty(),
                utilizeAdvertisement = utilizeAdvertisement == true,
                widgetText = widgetText.orEmpty(),
                enableCTAButton = enableCTAButton == true,
                ctaButtonTitle = ctaButtonTitle.orEmpty(),
                ctaButtonUrl = ctaButtonUrl.orEmpty()
            )
        }
}

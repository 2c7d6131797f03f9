/*
 * Turns a SpotlightDto from the API into the Spotlight model, replacing missing top-level values
 * with defaults so callers get no nulls there. The nested settings go through getSettings, which
 * builds each leaderboard entry inline. It hands the spotlight-of-the-day part to the injected
 * SpotlightOfTheDayMapper, so an instance cannot exist without that mapper.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.SpotlightDto
import app.dranevik.feature.gamification.model.BannerColor
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.Setting
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.gamification.model.Spotlight

import javax.inject.Inject

internal class RecognitionMapper @Inject constructor(
    private val spotlightOfTheDayMapper: SpotlightOfTheDayMapper
) : SingleMapper<SpotlightDto, Spotlight> {
    /**
     * Booleans use == true, so both null and false become false, and strings fall back to empty.
     * For example, isActive = null gives isActive = false and settingName = null gives an empty
     * settingName.
     */
    override fun invoke(from: SpotlightDto): Spotlight =
        with(from) {
            Spotlight(
                isActive = isActive == true,
                isEnabled = isEnabled == true,
                resourceId = resourceId.orEmpty(),
                setting = getSettings(this),
                settingGroup = settingGroup.orEmpty(),
                settingId = settingId.orEmpty(),
                settingName = settingName.orEmpty()
            )
        }

    private fun getSettings(from: SpotlightDto) =
        with(from.settingDto) {
            Setting(
                enableHeaderTitle = enableHeaderTitle == true,
                enableSponsor = enableSponsor == true,
                enableSpotLightOftheDay = enableSpotLightOftheDay == true,
                leaderBoard = leaderBoardDto.orEmpty().map {
                    // Leaderboard ids default to 0 and banner colours to empty strings.
                    // enableSponsor, sponsorLogo, title, trackingUrl and utilizeAdvertisement are
                    // copied as they are, without defaults. A null leaderBoardDto yields an empty
                    // leaderboard list rather than null.
                    LeaderBoard(
                        id = it.id ?: 0,
                        bannerColor = BannerColor(
                            bottomLeft = it.bannerColor?.bottomLeft.orEmpty(),
                            topRight = it.bannerColor?.topRight.orEmpty()
                        ),
                        enableSponsor = it.enableSponsor,
                        sponsorLogo = it.sponsorLogo,
                        title = it.title,
                        trackingUrl = it.trackingUrl,
                        utilizeAdvertisement = it.utilizeAdvertisement
                    )
                },
                sponsorLogo = sponsorLogo.orEmpty(),
                spotLightOftheDay = spotlightOfTheDayMapper(spotLightOfTheDayDto),
                subTitle = subTitle.orEmpty(),
                title = title.orEmpty(),
                trackingUrl = trackingUrl.orEmpty(),
                utilizeAdvertisement = utilizeAdvertisement == true
            )
        }
}

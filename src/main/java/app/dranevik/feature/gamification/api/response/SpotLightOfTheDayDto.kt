/*
 * Holds the decoded spotlight-of-the-day widget payload, covering banner, sponsor, text and
 * call-to-action button settings.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key highlightedUser maps to highlightedUserDto, the only non-nullable property, so
 * decoding fails on a null there, while every other field accepts null.
 */
@Serializable
data class SpotLightOfTheDayDto(
    val backgroundBanner: String?,
    val bannerColor: BannerColorDto?,
    val choosingMethod: String?,
    val enableSponsor: Boolean?,
    @SerialName("highlightedUser")
    val highlightedUserDto: HighlightedUserDto,
    val sponsorLogo: String?,
    val textColor: String?,
    val title: String?,
    val trackingUrl: String?,
    val utilizeAdvertisement: Boolean?,
    val widgetText: String?,
    val enableCTAButton: Boolean?,
    val ctaButtonTitle: String?,
    val ctaButtonUrl: String?
)

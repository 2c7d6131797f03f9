/*
 * Pairs an ads on/off flag with an integer frequency setting.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

data class AdvertisementSettings(
    val enableAds: Boolean,
    val adsFrequency: Int
)

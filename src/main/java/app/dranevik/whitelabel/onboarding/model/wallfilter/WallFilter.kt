/*
 * Groups one wall-filter configuration with its version and setting name, its wall UI flags, and
 * its card and advertisement settings.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

data class WallFilter(
    val version: Int,
    val settingName: String,
    val activityWallSettings: WallFilterUi,
    val activityCardSettings: ActivityCardSettings,
    val advertisementSettings: AdvertisementSettings,
)

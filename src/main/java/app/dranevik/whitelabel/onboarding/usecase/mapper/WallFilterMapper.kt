/*
 * Turns the wall filter response into a WallFilter by splitting it into three parts: activity card
 * flags, activity wall settings with their default filter, and advertisement settings. Each part
 * has its own private builder, and invoke only puts their results together with the copied version
 * and setting name. No field receives a default, so values pass through exactly as the response
 * types give them.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.ActivityCardSettings as ActivityCardSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.AdvertisementSettings as AdvertisementSettingsDto
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDefault
import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityCardSettings
import app.dranevik.whitelabel.onboarding.model.wallfilter.AdvertisementSettings
import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi
import javax.inject.Inject

/**
 * Mapper that transforms WallFilterDto to WallFilter domain model.
 */
class WallFilterMapper @Inject constructor() : SingleMapper<WallFilterDto, WallFilter> {

    /**
     * Each section is built from its own part of the response, so the helpers share no state and
     * the call order does not matter. The advertisement fields arrive as enable_ads and
     * ads_frequency and are renamed to enableAds and adsFrequency in their helper.
     */
    override fun invoke(from: WallFilterDto): WallFilter {
        // activityWallSettings receives the whole response rather than its nested block and reads
        // from.activityWallSettings itself. It renames enableActivityWall,
        // enableActivityWallHeader and enableAllActivityWallFilter to the shorter wall filter
        // names of WallFilterUi.
        return WallFilter(
            version = from.version,
            settingName = from.settingName,
            activityCardSettings = activityCardSettings(from.activityCardSettings),
            activityWallSettings = activityWallSettings(from),
            advertisementSettings = advertisementSettings(from.advertisementSettings)
        )
    }

    // region Activity Card Mapping

    private fun activityCardSettings(
        from: ActivityCardSettingsDto
    ): ActivityCardSettings = ActivityCardSettings(
        enableUsersToPostAw = from.enableUsersToPostAw,
        enableBadgeCompletion = from.enableBadgeCompletion,
        enableChannelCompletionPosts = from.enableChannelCompletionPosts,
        enableStoryPosting = from.enableStoryPosting,
        enableReelsPosting = from.enableReelsPosting,
        enableLiveStreamPosting = from.enableLiveStreamPosting,
        enableAwLikes = from.enableAwLikes,
        enableSharingAc = from.enableSharingAc,
        enableAcComments = from.enableAcComments,
        enableRepostingAc = from.enableRepostingAc,
        enableAcTipping = from.enableAcTippings
    )

    // endregion Activity Card Mapping

    // region Activity Wall Mapping

    private fun activityWallSettings(
        from: WallFilterDto
    ): WallFilterUi = WallFilterUi(
        enableWallFilter = from.activityWallSettings.enableActivityWall,
        enableWallHeader = from.activityWallSettings.enableActivityWallHeader,
        enableAllWallFilter = from.activityWallSettings.enableAllActivityWallFilter,
        defWallFilter = defWallFilter(
            from.activityWallSettings.defaultActivityWallFilter
        )
    )

    /**
     * Copies the default filter's type and its three titles unchanged into DefWallFilterUi;
     * activityWallSettings is its only caller.
     */
    private fun defWallFilter(
        from: WallFilterDefault
    ): DefWallFilterUi = DefWallFilterUi(
        filterType = from.filterType,
        title = from.title,
        homeTitle = from.homeTitle,
        allTitle = from.allTitle
    )

    // endregion Activity Wall Mapping

    // region Advertisement Mapping

    private fun advertisementSettings(
        from: AdvertisementSettingsDto
    ): AdvertisementSettings = AdvertisementSettings(
        enableAds = from.enable_ads,
        adsFrequency = from.ads_frequency
    )

    // endregion Advertisement Mapping
}

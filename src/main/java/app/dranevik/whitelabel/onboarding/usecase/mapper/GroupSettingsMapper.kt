/*
 * Turns a group settings response into GroupSettings, treating each missing flag as false, so a
 * feature is off unless the response turns it on.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings

import javax.inject.Inject

class GroupSettingsMapper @Inject constructor() :
    SingleMapper<GroupSettingsDto, GroupSettings> {
    override fun invoke(from: GroupSettingsDto): GroupSettings {
        // activityWallAdsFrequency is the only value with a non-false default: it becomes 1, not
        // 0, when absent.
        return GroupSettings(
            allowUsersToCreateGroups = from.allowUsersToCreateGroups ?: false,
            enablePostButtonInsideGroups = from.enablePostButtonInsideGroups ?: false,
            enableLiveStreamForGroups = from.enableLiveStreamForGroups ?: false,
            enableBroadcastsForGroupAdmins = from.enableBroadcastsForGroupAdmins ?: false,
            enableBannerAdsInGroups = from.enableBannerAdsInGroups ?: false,
            enableAdsInGroupFeeds = from.enableAdsInGroupFeeds ?: false,
            activityWallAdsFrequency = from.activityWallAdsFrequency ?: 1
        )
    }
}

/*
 * Names of the white-label setting pieces. Each constant is serialized by its @SerialName rather
 * than its Kotlin name, and by default kotlinx.serialization rejects a name not listed here.
 */
package app.dranevik.core.whitelabel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The white-label setting pieces the app subscribes to live.
 */
@Serializable
enum class Settings {
    @SerialName("account_filter") AccountFilter,
    @SerialName("actions_dashboard") ActionsDashboard,
    @SerialName("activity_wall") ActivityWall,
    @SerialName("chat_setting") ChatSetting,
    @SerialName("community_impact") CommunityImpact,
    @SerialName("discover_case") DiscoverCase,
    @SerialName("group_filter") GroupFilter,
    @SerialName("group_settings") GroupSettings,
    @SerialName("home") Home,
    @SerialName("integration_settings") IntegrationSettings,
    @SerialName("more_menu") MORE_MENU,
    @SerialName("media_channel_data") MediaChannelData,
    @SerialName("media_dashboard_filter") MediaDashboardFilter,
    @SerialName("navigation") Navigation,
    @SerialName("onboarding") Onboarding,
    @SerialName("posting_settings") PostingSettings,
    @SerialName("profile_settings") ProfileSettings,
    @SerialName("trophy_case") TrophyCase,
    @SerialName("verification_settings") VerificationSettings,
}

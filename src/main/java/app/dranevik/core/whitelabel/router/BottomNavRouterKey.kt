/*
 * Gives each bottom-nav router key a JSON serial name, and getBottomNavRouterKey maps raw strings
 * to keys by hand. Names that are null or unknown fall back to PLATFORM_ACTION, so the two string
 * tables must stay in step.
 */
package app.dranevik.core.whitelabel.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BottomNavRouterKey {
    @SerialName("platform_action")
    PLATFORM_ACTION,
    @SerialName("group_highlights")
    GROUP_HIGHLIGHTS,
    @SerialName("single_highlights")
    SINGLE_HIGHLIGHTS,
    @SerialName("feature")
    FEATURE,
    @SerialName("channel")
    CHANNEL,
    @SerialName("channel_post")
    CHANNEL_POST,
    @SerialName("group_filter")
    GROUP_FILTER,
    @SerialName("groups")
    GROUPS,
    @SerialName("leaderboard")
    LEADERBOARD,
    /**
     * The wire name "external_link" decodes to IN_APP_LINK, while EXTERNAL_LINK uses
     * "external_link_in_browser".
     */
    @SerialName("external_link")
    IN_APP_LINK,
    @SerialName("channel_filter")
    CHANNEL_FILTER,
    /**
     * Only this name is capitalized; matching is exact, so "people" decodes to nothing here and
     * falls back in the lookup below.
     */
    @SerialName("People")
    PEOPLE,
    @SerialName("external_link_in_browser")
    EXTERNAL_LINK,
    @SerialName("external_link_in_app")
    EXTERNAL_LINK_IN_APP;

    companion object {
        /**
         * Returns the fallback instead of throwing: null, "" or "Feature" all yield
         * PLATFORM_ACTION.
         */
        fun getBottomNavRouterKey(key: String?): BottomNavRouterKey {
            return when (key) {
                "platform_action" -> PLATFORM_ACTION
                "group_highlights" -> GROUP_HIGHLIGHTS
                "single_highlights" -> SINGLE_HIGHLIGHTS
                "feature" -> FEATURE
                "channel" -> CHANNEL
                "channel_post" -> CHANNEL_POST
                "group_filter" -> GROUP_FILTER
                "groups" -> GROUPS
                "leaderboard" -> LEADERBOARD
                "external_link" -> IN_APP_LINK
                "channel_filter" -> CHANNEL_FILTER
                "People" -> PEOPLE
                "external_link_in_browser" -> EXTERNAL_LINK
                "external_link_in_app" -> EXTERNAL_LINK_IN_APP
                else -> PLATFORM_ACTION
            }
        }
    }
}

/*
 * Each constant's type is the exact wire string, so parsing a key means matching against type, not
 * the constant name.
 */
package app.dranevik.media_center.enum_

/**
 * Router keys of a call-to-action button, as the backend sends them (the same keys as
 * BottomNavRouterKey).
 */
enum class CTAButtonRouterKey(val type: String) {
    PLATFORM_ACTION("platform_action"),
    GROUP_HIGHLIGHTS("group_highlights"),
    SINGLE_HIGHLIGHTS("single_highlights"),
    FEATURE("feature"),
    CHANNEL("channel"),
    CHANNEL_POST("channel_post"),
    GROUP_FILTER("group_filter"),
    GROUPS("groups"),
    LEADERBOARD("leaderboard"),
    /**
     * Its string is "external_link", unlike its name; EXTERNAL_LINK maps to a different string.
     */
    IN_APP_LINK("external_link"),
    CHANNEL_FILTER("channel_filter"),
    PEOPLE("People"),
    EXTERNAL_LINK("external_link_in_browser"),
    EXTERNAL_LINK_IN_APP("external_link_in_app")
}

package app.dranevik.core.whitelabel.router.value

/**
 * Pairs each feature with a human-readable code that has spaces, mixed case or punctuation, such
 * as "Menu/More" and "E-wallet". Matching by code needs the exact string, not the enum name.
 * Ordinals follow declaration order, so MEDIA and EVERYTHING come last even though the entries
 * above are alphabetical.
 */
enum class RouterFeature(val code: String) {
    CHALLENGE_FILTER("Challenge Filter"),
    CHALLENGES("Challenges"),
    CHANNEL_FILTER("Channel Filter"),
    CHANNELS("Channels"),
    CHAT("Chat"),
    CHECK_IN("Check In"),
    COMMUNITY_IMPACT("Community Impact"),
    DISCOVER("Discover"),
    E_WALLET("E-wallet"),
    EVENTS("Events"),
    EVENTS_FILTER("Events Filter"),
    FOLLOWERS("Followers"),
    FOLLOWING("Following"),
    GROUP_FILTER("Group Filter"),
    GROUPS("Groups"),
    HOME("Home"),
    LEADERBOARD("Laderboard"),
    LIVESTREAM("Livestream"),
    MEDIA_CENTER("Media Center"),
    MEMBERSHIP("Membership"),
    MENU_MORE("Menu/More"),
    NOTIFICATION_CENTER("Notification Center"),
    OFFERS("Offers"),
    OFFERS_FILTER("Offers Filter"),
    PEOPLE("People"),
    PLACES("Places"),
    PLACES_FILTER("Places Filter"),
    PROFILE("Profile"),
    REEL("Reel"),
    STORY("Story"),
    TAGS("Tags"),
    TROPHY_CASE("Trophy Case"),
    MEDIA("Media"),
    EVERYTHING("Everything")
}

/*
 * Holds eleven independent on/off flags for activity-wall posting and interaction features, all
 * required non-null Booleans with no defaults.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

data class ActivityCardSettings(
    val enableUsersToPostAw: Boolean,
    val enableBadgeCompletion: Boolean,
    val enableChannelCompletionPosts: Boolean,
    val enableStoryPosting: Boolean,
    val enableReelsPosting: Boolean,
    val enableLiveStreamPosting: Boolean,
    val enableAwLikes: Boolean,
    val enableSharingAc: Boolean,
    val enableAcComments: Boolean,
    val enableRepostingAc: Boolean,
    val enableAcTipping: Boolean
)

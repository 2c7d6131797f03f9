/*
 * Holds eleven on/off feature switches that kotlinx.serialization decodes from a JSON response.
 */
package app.dranevik.whitelabel.onboarding.api.response.wallfilter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityCardSettings(
    @SerialName("enable_users_to_post_AW")
    val enableUsersToPostAw: Boolean,
    @SerialName("enable_badge_completion")
    val enableBadgeCompletion: Boolean,
    @SerialName("enable_channel_completion_posts")
    val enableChannelCompletionPosts: Boolean,
    @SerialName("enable_story_posting")
    val enableStoryPosting: Boolean,
    @SerialName("enable_reels_posting")
    val enableReelsPosting: Boolean,
    @SerialName("enable_live_stream_posting")
    val enableLiveStreamPosting: Boolean,
    @SerialName("enable_AW_likes")
    val enableAwLikes: Boolean,
    @SerialName("enable_sharing_AC")
    val enableSharingAc: Boolean,
    @SerialName("enable_AC_comments")
    val enableAcComments: Boolean,
    @SerialName("enable_reposting_AC")
    val enableRepostingAc: Boolean,
    @SerialName("enable_AC_tippings")
    val enableAcTippings: Boolean
)

package app.dranevik.feature.highlight.usecase.cache.entity

import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.api.network.response.PostMedia
import java.util.Date

// Entitas satu kiriman wall/activity untuk cache lokal.
data class PostEntity(
    val id: String,

    val appId: Int?,

    val likeCount: Int?,

    val repostCount: Int?,

    val commentCount: Int?,

    val liked: Boolean = false,

    val repostedByOwner: Boolean = false,

    val saved: Boolean = false,

    val pinned: Boolean = false,

    val postText: String?,

    val isBadge: Boolean?,

    val addCtaSponsor: Boolean?,

    val buttonTitle: String?,

    val sponsorUrl: String?,

    val postPreview: String?,

    val postType: String?,

    val postedAt: Date?,

    val posterId: Long?,

    val userName: String? = null,

    val userHandle: String? = null,

    val userProfile: String?,

    val mediaLinks: List<PostMedia>? = null,

    val activityStatus: String?,

    val isHighlighted: Boolean = false,

    val highlightCount: Int?,

    val highlightId: String? = null,

    val wallCardText: String? = null,

    val highlightType: String? = null,

    val highlightTitle: String? = null,

    val groupId: String? = null,

    val isGroupPost: Boolean? = null,

    val groupName: String? = null,

    val listGroupPost: Boolean? = null,

    val mentionList: List<MentionResponse>? = null,

    val adsCode: String? = null,

    val bannerName: String? = null,

    val isAds: Boolean = false,

    val reshared: Boolean? = null,

    val repostedAccountId: Long? = null,

    val repostedUserName: String? = null,

    val repostedUserProfile: String? = null,

    val orientation: String? = null,

    val isMediaCenter: Boolean? = null,

    val mediaCenterPostId: String? = null,

    val mediaCenterChannelId: String? = null,

    val mediaCenterPostUserViewCount: Int? = null,

    val mediaCenterText: String? = null,

    val caption: String? = null


)

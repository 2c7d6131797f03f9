/*
 * Defines the closed set of typed real-time wall events that LiveEventMapper builds from network
 * wrappers. Each variant carries only the fields its action supplies, and a when over LiveEvent
 * needs no else branch.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.feature.activity.wall.api.network.response.Status
import app.dranevik.feature.activity.wall.model.post.Post

sealed interface LiveEvent {
    data class LogOut(val accountId: Long) : LiveEvent
    data class AccountDeactivated(val accountId: Long, val status: Status) : LiveEvent
    data class DeletePost(val postId: String) : LiveEvent
    data class EditPost(val post: Post) : LiveEvent
    data class NewPost(val post: Post) : LiveEvent
    /**
     * Missing analytics fields reach this variant as 0 rather than null, so a 0 count or accountId
     * may mean the value was absent.
     */
    data class ProfileAnalytics(val followerCount: Int, val followingCount: Int, val accountId: Long) : LiveEvent
    data class ReportPost(val postId: String) : LiveEvent
    data class NewComment(val postId: String, val commentCount: Int, val userId: Long, val accountId: Long) : LiveEvent
    data class InfluenceWidget(val shareCount: Int, val signUpCount: Int, val rippleCount: Int) : LiveEvent
    /**
     * Like and unlike share this one variant, with liked telling them apart.
     */
    data class PostLikeChanged(val postId: String, val liked: Boolean, val likeCount: Int, val userId: Long, val accountId: Long) : LiveEvent
}

/*
 * Groups a post's identifiers with its like, comment, share and repost flags and counters in one
 * immutable value.
 */
package app.dranevik.feature.post.api.network.response

/**
 * Only the three ids lack defaults; other fields start as false, zero or null.
 */
data class PostRevertData(
    val postId: String,
    val userId: Long,
    val accountId: Long,
    val isDeleted: Boolean = false,
    val isNewPost: Boolean = false,
    val isComment: Boolean = false,
    val commentCount: Int = 0,
    val isPostLiked: Boolean = false,
    val liked: Boolean = false,
    val likeCount: Int = 0,
    val influenceWidget: Boolean = false,
    val shareCount: Int = 0,
    val signUpCount: Int = 0,
    val rippleCount: Int = 0,
    val reShared: Boolean = false,
    val repostUser: String? = null,
    val reSharedCount: Int = 0
)

/*
 * Turns a raw LiveEventWrapper into a typed LiveEvent by switching on its action string. Actions
 * built from a nested payload object (likes, comments, new, edited, deleted or reported posts)
 * yield null when that object is missing. Logout, deactivation, follow and influence_widgets
 * always produce an event, with absent fields set to 0 or Status.DEACTIVATED. Post payloads for
 * new and edited posts are converted by the injected LivePostMapper.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.feature.activity.wall.api.network.response.LiveEventWrapper
import app.dranevik.feature.activity.wall.api.network.response.Status

import javax.inject.Inject

/**
 * Keeps no state apart from the injected LivePostMapper, which it calls only for new_post and
 * post_edit.
 */
internal class LiveEventMapper @Inject constructor(
    private val postMapper: LivePostMapper
) {

    /**
     * Returns null for an unknown action or a missing required payload. For example, action
     * "post_liked" with data null gives null, not a PostLikeChanged.
     */
    suspend fun map(liveEvent: LiveEventWrapper): LiveEvent? {
        // Matching is exact and case-sensitive: "ACCOUNT_DEACTIVATE" is upper case while every
        // other action is lower case, so "Logout" falls to the else branch.
        return when (liveEvent.action) {
            "logout" -> LiveEvent.LogOut(liveEvent.accountId ?: 0)

            "ACCOUNT_DEACTIVATE" -> LiveEvent.AccountDeactivated(
                accountId = liveEvent.accountId ?: 0,
                status = liveEvent.status ?: Status.DEACTIVATED,
            )

            "post_disliked", "post_liked" -> liveEvent.data?.let { data ->
                LiveEvent.PostLikeChanged(
                    postId = data.postId,
                    liked = liveEvent.action == "post_liked",
                    likeCount = data.likesCount,
                    userId = data.userId,
                    accountId = data.accountId
                )
            }

            "new_comment" -> liveEvent.commentData?.let { data ->
                LiveEvent.NewComment(
                    postId = data.postId,
                    commentCount = data.commentCount,
                    userId = data.userId,
                    accountId = data.accountId
                )
            }

            "follow" -> LiveEvent.ProfileAnalytics(
                followerCount = liveEvent.profileAnalytics?.followerCount ?: 0,
                followingCount = liveEvent.profileAnalytics?.followingCount ?: 0,
                accountId = liveEvent.profileAnalytics?.accountId ?: 0,
            )

            "new_post" -> liveEvent.postData?.let { data ->
                val post = postMapper(data)
                // new_post and post_edit read different payload fields but pass them through the
                // same postMapper, so NewPost and EditPost carry Post objects built the same way.
                LiveEvent.NewPost(post = post)
            }

            "post_edit" -> liveEvent.postEditData?.let { data ->
                val post = postMapper(data)
                LiveEvent.EditPost(post = post)
            }

            "post_deleted" -> liveEvent.postDeleteData?.let { deletePost ->
                LiveEvent.DeletePost(
                    postId = deletePost.postId
                )
            }

            "post_reported" -> liveEvent.postReportData?.let { postReportData ->
                LiveEvent.ReportPost(postReportData.postId)
            }

            "influence_widgets" -> LiveEvent.InfluenceWidget(
                shareCount = liveEvent.shareCount ?: 0,
                signUpCount = liveEvent.signupCount ?: 0,
                rippleCount = liveEvent.rippleCount ?: 0,
            )

            else -> null
        }
    }
}

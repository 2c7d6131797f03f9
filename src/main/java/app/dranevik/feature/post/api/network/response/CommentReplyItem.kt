/*
 * Declares the read-only fields of a comment reply, whose reactions reuse CommentReactionPayload;
 * only the date, reactions and profile image may be null.
 */
package app.dranevik.feature.post.api.network.response

import java.util.Date

interface CommentReplyItem {
    val accountId: Long
    val commentId: String
    val commentText: String
    val createdAt: Date?
    val replyReactions: List<CommentReactionPayload>?
    val replyTo: String
    val userName: String
    val userProfile: String
    val userProfileImage: String?
}

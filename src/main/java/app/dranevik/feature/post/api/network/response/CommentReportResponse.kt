/*
 * Decodes the server's reply to a comment report, naming the two accounts, the post and comment,
 * and the comment's resulting flagged and ghosted states.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so JSON missing any key fails to decode.
 */
@Serializable
data class CommentReportResponse(
	@SerialName("reporter_account_id")
	val reporterAccountId: Long,
	@SerialName("reported_account_id")
	val reportedAccountId: Long,
	@SerialName("post_id")
	val postId: String,
	@SerialName("comment_id")
	val commentId: String,
	@SerialName("comment_flagged")
	val commentFlagged: Boolean,
	@SerialName("ghosted")
	val ghosted: Boolean,
)

/*
 * Describes a post comment as read-only values plus a copy method that builds a new comment from
 * the current one with chosen fields replaced. The default copy returns an anonymous object rather
 * than the implementer's own class.
 */
package app.dranevik.feature.post.api.network.response

import java.util.Date

interface PostComment {
	public val userId: Long?
	public val accountId: Long?
	public val commentId: String
	public val comment: String
	public val replies: List<CommentReplyItem>
	public val reaction: List<CommentReactionPayload>
	public val userName: String
	public val replyCount: Int
	public val createdAt: Date
	public val mentionList: List<Mention>?
	public val commentPreview: String
	public val userProfileImage: String?
	public val isVisibleReplies: Boolean

	/**
	 * Each parameter defaults to the current value, so copy(comment = "edited") keeps everything
	 * else. The ids are the exception: a null userId or accountId defaults to 0L, so copying a
	 * comment whose userId is null gives 0L, not null.
	 */
	public fun copy(
		userId: Long = this.userId ?: 0L,
		accountId: Long = this.accountId ?: 0L,
		commentId: String = this.commentId,
		comment: String = this.comment,
		commentPreview: String = this.commentPreview,
		replyCount: Int = this.replyCount,
		userName: String = this.userName,
		userProfileImage: String? = this.userProfileImage,
		isVisibleReplies: Boolean = this.isVisibleReplies,
		createdAt: Date = this.createdAt,
		replies: List<CommentReplyItem> = this.replies,
		reaction: List<CommentReactionPayload> = this.reaction,
		mentionList: List<Mention>? = this.mentionList
	): PostComment {
		// The lists and the mutable Date are passed as references, so the copy shares them with
		// the source comment.
		return object : PostComment {
			override val userId: Long = userId
			override val accountId: Long = accountId
			override val commentId: String = commentId
			override val comment: String = comment
			override val replies: List<CommentReplyItem> = replies
			override val reaction: List<CommentReactionPayload> = reaction
			override val userName: String = userName
			override val replyCount: Int = replyCount
			override val createdAt: Date = createdAt
			override val mentionList: List<Mention>? = mentionList
			override val commentPreview: String = commentPreview
			override val userProfileImage: String? = userProfileImage
			override val isVisibleReplies: Boolean = isVisibleReplies
		}
	}
}

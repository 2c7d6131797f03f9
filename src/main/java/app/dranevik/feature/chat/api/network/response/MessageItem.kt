/*
 * Describes one chat message as read-only properties; every field except reactionsCount is
 * nullable, so readers must handle absent values.
 */
package app.dranevik.feature.chat.api.network.response

import java.util.Date

interface MessageItem {
    val messageId: String?
    val roomId: String?
    val username: String?
    val profileImage: String?
    val fromAccountId: Long?
    val body: String?
    val metaData: String?
    val userMentions: List<UserMentionsModel>?
    val attachments: List<AttachmentModel>?
    val reactionsCount: Int
    /**
     * Stays nullable even though the count above is always present.
     */
    val reactions: List<ReactionModel>?
    val sentAt: Date?
    val userNetworkStatus: NetworkStatus?

    override fun equals(other: Any?): Boolean
}

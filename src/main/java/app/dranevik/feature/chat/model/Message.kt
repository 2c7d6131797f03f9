/*
 * Parcelable contract for a chat message with body, attachments, reactions, receipts, mentions,
 * owner and reply details. reactions, id and body are var, so implementers must let them be
 * reassigned. reactionsCount is a string.
 */
package app.dranevik.feature.chat.model

import android.os.Parcelable
import java.util.Date

interface Message : Parcelable {
    val createdAt: Date
    var reactions: List<Reaction>
    var id: String
    var body: String
    val metaData: String?
    val attachment: List<Attachment>
    val readReceipt: List<Receipt>?
    val owner: Member?
    val isOwn: Boolean
    val seenByNumber: Int
    val userMentions: List<UserMentions>
    val reactionsCount: String
    val replyToUsername: String?
    val replyToMessageId: String?
    val replyToMessageType: String?
    val replyToMessageAttachmentPath: String?
    val replyToBody: String?
    override fun equals(other: Any?): Boolean
}

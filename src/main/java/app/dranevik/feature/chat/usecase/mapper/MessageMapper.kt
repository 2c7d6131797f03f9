/*
 * Converts a Message from the network or socket layer into a MessageModel. It fills missing id,
 * body, type, status and room with "" and a missing send time with the current time. Like
 * InitialMessageMapper, it captures the current account id once through the injected constructor
 * to decide isOwn, and it delegates receipts, reactions, the attachment and mentions to injected
 * per-item mappers. Unlike InitialMessageMapper, it keeps mediaUrl and maps read receipts, and it
 * treats the attachment as a single optional object.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.response.AttachmentModel
import app.dranevik.feature.chat.api.network.response.Message
import app.dranevik.feature.chat.api.network.response.NetworkStatus
import app.dranevik.feature.chat.api.network.response.ReactionModel
import app.dranevik.feature.chat.api.network.response.ReceiptModel
import app.dranevik.feature.chat.api.network.response.UserMentionsModel
import app.dranevik.feature.chat.model.Attachment
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.MessageModel
import app.dranevik.feature.chat.model.Reaction
import app.dranevik.feature.chat.model.Receipt
import app.dranevik.feature.chat.model.UserMentions

import java.util.Date

import javax.inject.Inject

/**
 * The primary constructor takes the account id directly. Dagger goes through the secondary
 * constructor below.
 */
internal class MessageMapper(
    private val accountId: Long,
    private val receiptMapper: SingleMapper<ReceiptModel, Receipt>,
    private val reactionMapper: SingleMapper<ReactionModel, Reaction>,
    private val attachmentMapper: SingleMapper<AttachmentModel, Attachment>,
    private val userMentionMapper: SingleMapper<UserMentionsModel, UserMentions>
) : SingleMapper<Message, app.dranevik.feature.chat.model.Message> {
    /**
     * Reads the account id from AccountSource once, so an instance keeps comparing against the
     * account that was active when it was created.
     */
    @Inject
    constructor(
        accountSource: AccountSource,

        receiptMapper: SingleMapper<ReceiptModel, Receipt>,
        reactionMapper: SingleMapper<ReactionModel, Reaction>,
        attachmentMapper: SingleMapper<AttachmentModel, Attachment>,
        userMentionMapper: SingleMapper<UserMentionsModel, UserMentions>
    ) : this(
        accountId = accountSource.account.accountId,

        receiptMapper = receiptMapper,
        reactionMapper = reactionMapper,
        attachmentMapper = attachmentMapper,
        userMentionMapper = userMentionMapper
    )

    /**
     * Each nullable core field falls back to a default, so the resulting model never holds null
     * for id, body, type, status, room or time.
     */
    override fun invoke(from: Message): MessageModel {
        val messageId = from.messageId ?: ""
        val message = from.body ?: ""
        val messageMedia = from.mediaUrl
        val messageType = from.messageType ?: ""
        val replyToMessageId = from.replyToMessageId
        val replyToUsername = from.replyToUsername
        val replyToMessageText = from.replyToBody
        val seenBy = from.seenByNumber
        // A missing sentAt becomes the time of mapping, so such messages sort as if they were just
        // sent.
        val sentAt = from.sentAt ?: Date()
        val status = from.status ?: ""
        val roomId = from.roomId ?: ""
        val fromMember = from.mapToMember()
        // Ownership is an id comparison. Because the sender is read from the payload, a null
        // fromAccountId never equals the account id.
        val isAdmin = (from.fromAccountId == this.accountId)
        // Missing reactions map to an empty list.
        val reactions: List<Reaction> = from.reactions?.map { reactionMapper.invoke(it) } ?: ArrayList()
        // The count is stored as text, for example 5 becomes "5".
        val unreadMessageCount = from.reactionsCount.toString()
        // Unlike the initial-load mapper, receipts are taken from the payload when present.
        val readReceipts: List<Receipt> =
            from.readReceipt?.map { receiptMapper.invoke(it) } ?: ArrayList()

        // The payload carries at most one attachment. It is wrapped into a one-element list, or an
        // empty list when absent.
        val attachments: List<Attachment> = from.attachment?.let {
            listOf(attachmentMapper.invoke(it))
        } ?: emptyList()
        val replyToMessageType = from.replyToMessageType
        val replyToMessageAttachment_path = from.replyToMessageAttachmentPath

        val userMentions: List<UserMentions> =from.userMentions?.map{userMentionMapper.invoke(it)} ?: ArrayList()
        val metaData=from.metaData
        // mediaUrl passes through unchanged and may be null.
        return MessageModel(
            roomId = roomId,
            mediaUrl = messageMedia,
            messageType = messageType,
            status = status,
            id = messageId,
            body = message,
            owner = fromMember,
            isOwn = isAdmin,
            createdAt = sentAt,
            replyToMessageId = replyToMessageId,
            replyToUsername = replyToUsername,
            replyToBody = replyToMessageText,
            reactions = reactions,
            reactionsCount = unreadMessageCount,
            attachment = attachments,
            replyToMessageType = replyToMessageType,
            replyToMessageAttachmentPath = replyToMessageAttachment_path,
            seenByNumber = seenBy,
            readReceipt = readReceipts,
            userMentions = userMentions,
            metaData = metaData
        )
    }

    /**
     * Same rules as the initial-load sender. The username doubles as the handle, role is null, and
     * online means status ACTIVE.
     */
    private fun Message.mapToMember(): Member {
        return Member(
            role = null,
            accountId = this.fromAccountId.toString(),
            profileImage = this.profileImage,
            userHandle = this.username,
            username = this.username,
            isOnline = this.userNetworkStatus == NetworkStatus.ACTIVE
        )
    }
}

/*
 * Turns a MessageData record from an initial message load into a MessageModel for the chat screen.
 * The injected constructor reads the current account id once, and each invoke call compares the
 * sender's id against it to set isOwn. The call hands reactions, user mentions and attachments to
 * the injected per-item mappers and builds the sender Member from fields on the same record. Read
 * receipts always come out empty and mediaUrl is always null here, which differs from
 * MessageMapper.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.response.AttachmentModel
import app.dranevik.feature.chat.api.network.response.MessageData
import app.dranevik.feature.chat.api.network.response.NetworkStatus
import app.dranevik.feature.chat.api.network.response.ReactionModel
import app.dranevik.feature.chat.api.network.response.UserMentionsModel
import app.dranevik.feature.chat.model.Attachment
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.MessageModel
import app.dranevik.feature.chat.model.Reaction
import app.dranevik.feature.chat.model.Receipt
import app.dranevik.feature.chat.model.UserMentions

import java.util.ArrayList

import javax.inject.Inject

/**
 * The primary constructor takes a fixed account id directly, so tests or other callers can build
 * the mapper without an AccountSource.
 */
internal class InitialMessageMapper(
    private val accountId: Long,
    private val reactionMapper: SingleMapper<ReactionModel, Reaction>,
    private val userMentionMapper: SingleMapper<UserMentionsModel, UserMentions>,
    private val attachmentsMapper: SingleMapper<AttachmentModel, Attachment>
) : SingleMapper<MessageData, Message> {
    /**
     * Dagger uses this constructor. It reads accountSource.account.accountId once at construction,
     * so a later account switch is not seen by an instance that already exists.
     */
    @Inject
    constructor(
        accountSource: AccountSource,
        reactionMapper: SingleMapper<ReactionModel, Reaction>,
        userMentionMapper: SingleMapper<UserMentionsModel, UserMentions>,
        attachmentsMapper: SingleMapper<AttachmentModel, Attachment>
    ) : this(
        accountId = accountSource.account.accountId,
        reactionMapper = reactionMapper,
        userMentionMapper = userMentionMapper,
        attachmentsMapper = attachmentsMapper
    )

    /**
     * Returns the concrete MessageModel, which the override accepts where Message is declared, so
     * MessageModel must stay a subtype of Message.
     */
    override fun invoke(from: MessageData): MessageModel {
        val messageId = from.messageId
        val body = from.body
        val messageType = from.messageType
        val replyToMessageId = from.replyToMessageId
        val replyToUsername = from.replyToUsername
        val replyToMessageText = from.replyToBody
        val seenBy = from.seenByNumber
        val sentAt = from.sentAt
        val status = from.status
        val roomId = from.roomId
        val fromMember = from.mapToMember()
        // A message is marked as the user's own when the sender id equals the captured account id.
        // For example, sender 42 with account 42 gives isOwn = true.
        val isAdmin = from.fromAccountId == this.accountId
        // A null attachment list becomes an empty list, so callers can iterate without a null
        // check.
        val attachment = from.attachments?.map { attachmentsMapper.invoke(it) } ?: ArrayList<Attachment>()
        // This mapper never fills read receipts. MessageMapper maps them from the payload instead.
        val readReceipts: List<Receipt> = emptyList()
        // Reactions are mapped with no null fallback, unlike attachments and mentions.
        val reaction = from.reactions.map { reactionMapper.invoke(it) }
        // The reaction count is stored as its string form, for example 3 becomes "3", under the
        // name reactionsCount.
        val unreadMessageCount = from.reactionsCount.toString()
        val replyToMessageType = from.replyToMessageType

        val replyToMessageAttachment_path =
            from.replyToMessageAttachment_path

        // Missing mentions become an empty list, in the same way as attachments.
        val userMentions: List<UserMentions> = from.userMentions?.map { userMentionMapper.invoke(it) } ?: ArrayList()
        val metaData=from.metaData
        // mediaUrl is always null on this path, so media reaches the model only through the
        // attachment list.
        return MessageModel(
            roomId = roomId,
            mediaUrl = null,
            messageType = messageType,
            status = status,
            id = messageId,
            body = body,
            owner = fromMember,
            isOwn = isAdmin,
            createdAt = sentAt ,
            replyToMessageId = replyToMessageId,
            replyToUsername = replyToUsername,
            replyToBody = replyToMessageText,
            reactions = reaction,
            reactionsCount = unreadMessageCount,
            attachment = attachment,
            replyToMessageType = replyToMessageType,
            replyToMessageAttachmentPath = replyToMessageAttachment_path,
            seenByNumber = seenBy,
            readReceipt = readReceipts,
            userMentions = userMentions,
            metaData = metaData
        )
    }

    /**
     * Builds the sender from the message's own fields. The username fills both userHandle and
     * username, role stays null, and the sender is online only when the network status is exactly
     * ACTIVE.
     */
    private fun MessageData.mapToMember(): Member {
        return Member(
            role = null,
            accountId = fromAccountId.toString(),
            profileImage = profileImage,
            userHandle = username,
            username = username,
            isOnline = userNetworkStatus == NetworkStatus.ACTIVE
        )
    }
}

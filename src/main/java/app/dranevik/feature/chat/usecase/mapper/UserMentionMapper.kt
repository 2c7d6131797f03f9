/*
 * Copies a network user-mention record field by field into the UserMentions model (room, chat
 * message, mention time, account, mentioner, handle and mentioned id) with no defaults, parsing or
 * validation.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.UserMentionsModel
import app.dranevik.feature.chat.model.UserMentions
import javax.inject.Inject

class UserMentionMapper @Inject constructor() : SingleMapper<UserMentionsModel, UserMentions> {
    override fun invoke(from: UserMentionsModel): UserMentions =
        UserMentions(
            roomId = from.roomId,
            chatMessageId = from.chatMessageId,
            mentionedAt = from.mentionedAt,
            accountId = from.accountId,
            mentionedBy = from.mentionedBy,
            handle = from.handle,
            mentionedId = from.mentionedId,
        )
}

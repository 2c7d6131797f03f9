/*
 * Builds a ChatMember from a chat user record. Each entry starts unselected, so any selection
 * state is set after mapping.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.ChatUser
import app.dranevik.feature.profile.model.ChatMember
import javax.inject.Inject

internal class ChatMemberMapper @Inject constructor() : SingleMapper<ChatUser, ChatMember> {

    /**
     * The member's profileImage is taken from the user's profileBackgroundImage field.
     */
    override operator fun invoke(from: ChatUser) = ChatMember(
        accountId = from.accountId,
        email = from.email,
        username = from.userName,
        profileImage = from.profileBackgroundImage,
        isSelected = false
    )
}

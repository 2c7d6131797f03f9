/*
 * Builds a room model entirely from values carried by the notification and opens it through the
 * view model's router, without any network call. The role string is logged, mapped to a Role for
 * the member entry, and also kept raw in the room model.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.RoomModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

internal class NotificationViewModelOpenChatGroupClosure(
    private val userRole: String,
    private val roomId: String,
    private val viewModel: NotificationViewModel,
    private val roomName: String,
    private val roomType: String,
    private val roomAvatar: String,
    private val isMute: Boolean,
    private val socketStatus: String
) : suspend (SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) {
        Timber.tag("NotificationBroadcastDebug")
            .d("User Role = ${userRole}")
        // Matching is exact and case-sensitive, so "Owner", "ADMIN" or an empty string all fall
        // through to Role.MEMBER.
        val role = when (userRole) {
            "owner" -> Role.OWNER
            "admin" -> Role.ADMIN
            else -> Role.MEMBER
        }
        // Only the role and roomId come from the notification; the remaining member fields get
        // empty strings, null and false.
        val member = Member(
            role,
            roomId,
            "",
            "",
            null,
            false
        )

        // Only id, name, type, avatar, mute flag, member, raw role and socket status are real;
        // every other field gets an empty string, zero, false, null or an empty list.
        viewModel.router.navigateToChat(
            RoomModel(
                roomId,
                roomName,
                roomType,
                roomAvatar,
                "",
                isMute,
                0,
                false,
                null,
                member,
                null,
                "",
                emptyList(),
                "0",
                emptyList(),
                "",
                "",
                "",
                "",
                userRole,
                socketStatus
            )
        )
    }
}

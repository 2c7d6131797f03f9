/*
 * Pairs each of five notification kinds with a fixed dotted activity string.
 */
package app.dranevik.feature.notificationcenter.doamin.model

enum class NotificationActivity(val activity: String) {
    CHAT_SEND_MESSAGE("Chat.SendMessage"),
    USER_FOLLOW("User.Follow"),
    GROUP_INVITE("Group.Invite"),
    GROUP_ADD_MEMBER("Group.AddMember"),
    POST_MENTION("Post.Mention")
}

/*
 * Holds one account's chat-member data and its selection flag.
 */
package app.dranevik.feature.profile.model

data class ChatMember(
    val accountId : Long,
    val email : String?,
    val username : String?,
    val profileImage: String?,
    val isSelected : Boolean,
)

/*
 * Parcelable record of one mention in a chat message; room, message and account ids are non-null.
 */
package app.dranevik.feature.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMentions(
    val roomId: String,
    val chatMessageId: String,
    val mentionedAt: String?,
    val accountId: String,
    val handle: String?,
    val mentionedBy: String?,
    val mentionedId: String?
) : Parcelable

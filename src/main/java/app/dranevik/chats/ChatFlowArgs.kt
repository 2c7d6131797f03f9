/*
 * Parcelable chat screen arguments; the reactions-detail one carries message and room ids.
 */
package app.dranevik.chats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface ChatFlowArgs {
    @Parcelize
    data class ReactionsDetailArgs(
        val messageId: String,
        val roomId: String
    ) : Parcelable
}

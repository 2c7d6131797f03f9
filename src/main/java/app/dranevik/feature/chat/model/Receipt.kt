/*
 * Parcelable per-account receipt for one message in one room, with optional reaction fields.
 */
package app.dranevik.feature.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Receipt(
    val roomId: String,
    val messageId: String,
    val accountId: String,
    val status: String,
    val reactionId: String?,
    val lastUpdatedAt: String?,
    val reactionCounts: Int?
) : Parcelable

/*
 * One account search result: separate user and account ids, name, handle, image and online flag.
 */
package app.dranevik.feature.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAccountModel(
    val userId: Long,
    val accountId: Long,
    val userName: String,
    val handle: String,
    val image: String,
    val isOnline: Boolean
) :
    Parcelable

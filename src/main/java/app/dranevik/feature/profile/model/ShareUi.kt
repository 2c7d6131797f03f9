/*
 * One share record with its status, type, channel, ids, link and creation time; @Parcelize
 * supplies the Parcelable code that Share requires.
 */
package app.dranevik.feature.profile.model

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareUi(
    val status: String,
    val shareTypeId: String,
    val shareType: ShareType,
    val sharedVia: SharedVia,
    val shareId: Long,
    val sharedBy: Long,
    val link: String,
    val createdOn: String
) :
    Share()

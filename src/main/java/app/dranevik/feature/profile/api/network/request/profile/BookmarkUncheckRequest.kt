/*
 * Same two string ids as BookmarkCheckRequest, in a separate serializable type.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkUncheckRequest(
    val accountId: String,
    val typeId: String,
)

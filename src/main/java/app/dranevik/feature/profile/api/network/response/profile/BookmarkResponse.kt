package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

/** A share that saved a bookmark; told apart from ShareResponse by bookmarkId. */
@Serializable
data class BookmarkResponse(
    val bookmarkId: Long? = null,
    val type: String,
    val typeId: String,
    val accountId: String,
) : ShareDto()

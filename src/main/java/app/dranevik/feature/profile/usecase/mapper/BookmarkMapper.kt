/*
 * Copies a bookmark response into BookmarkUi.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.BookmarkResponse
import app.dranevik.feature.profile.model.BookmarkUi
import javax.inject.Inject

class BookmarkMapper @Inject constructor() : SingleMapper<BookmarkResponse, BookmarkUi> {
    /**
     * A missing bookmarkId becomes -1L, not the 0L used by the account mappers. type, typeId and
     * accountId pass through with whatever nullability they have.
     */
    override operator fun invoke(from: BookmarkResponse) = BookmarkUi(
        bookmarkId = from.bookmarkId ?: -1L,
        type = from.type,
        typeId = from.typeId,
        accountId = from.accountId,
    )
}

/*
 * Counterpart of BookmarkCheckUseCase, with the same typeId input and the same
 * BookmarkCheckResponse result type inside Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.network.Try

fun interface BookmarkUncheckUseCase {
    suspend operator fun invoke(typeId: String): Try<BookmarkCheckResponse>
}

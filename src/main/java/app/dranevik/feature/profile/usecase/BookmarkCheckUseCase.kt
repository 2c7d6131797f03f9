/*
 * Contract that checks a bookmark for the given typeId string and returns a BookmarkCheckResponse
 * wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.BookmarkCheckResponse
import app.dranevik.network.Try

fun interface BookmarkCheckUseCase {
    suspend operator fun invoke(typeId: String): Try<BookmarkCheckResponse>
}

/*
 * Suspending contract that takes three Long ids and returns Try<String> rather than a bare String.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.network.Try

interface ExternalMediaKeyUseCase {

    suspend operator fun invoke(
        categoryId: Long,
        contentId: Long,
        tapSessionId: Long
    ): Try<String>

}

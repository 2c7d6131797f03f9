/*
 * Lists and deletes media-center libraries by passing request objects to the remote repository.
 * The list result is turned into UI models by ViewLibraryResponseMapper. The delete result is
 * returned unchanged.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.DeleteLibraryRequest
import app.dranevik.feature.media.center.api.network.request.ViewLibraryRequest
import app.dranevik.feature.media.center.api.network.response.DeleteLibraryPayload
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.feature.media.center.usecase.mapper.LibrariesUseCase
import app.dranevik.feature.media.center.usecase.mapper.mapper.ViewLibraryResponseMapper
import javax.inject.Inject

class LibrariesUseCaseImpl @Inject constructor(
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
    private val viewLibraryResponseMapper: ViewLibraryResponseMapper,
) : LibrariesUseCase {

    override suspend fun invoke(
        request: ViewLibraryRequest,
    ): List<ViewLibraryUi> {
        // requireNotNull throws IllegalArgumentException if getLibrary returns null, so callers
        // get an exception rather than an empty list. A non-null response goes to the mapper.
        return requireNotNull(mediaCenterRemoteRepository.getLibrary(request = request))
            .let(viewLibraryResponseMapper::invoke)
    }

    override suspend fun invoke(
        request: DeleteLibraryRequest,
    ): DeleteLibraryPayload {
        // A null from deleteLibrary throws in the same way instead of being returned.
        return requireNotNull(mediaCenterRemoteRepository.deleteLibrary(request = request))
    }
}

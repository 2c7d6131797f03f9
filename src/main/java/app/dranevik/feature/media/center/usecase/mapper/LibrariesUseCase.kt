/*
 * Groups two suspending library operations behind one interface. Both are called as
 * useCase(request), and Kotlin picks the overload from the request's static type.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.api.network.request.DeleteLibraryRequest
import app.dranevik.feature.media.center.api.network.request.ViewLibraryRequest
import app.dranevik.feature.media.center.api.network.response.DeleteLibraryPayload
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi

interface LibrariesUseCase {
    suspend operator fun invoke(request: DeleteLibraryRequest):
            DeleteLibraryPayload

    /**
     * The view overload returns UI models, while the delete overload returns a
     * DeleteLibraryPayload from the response package.
     */
    suspend operator fun invoke(request: ViewLibraryRequest):
            List<ViewLibraryUi>
}

package app.dranevik.media_center.ui.favorites

import androidx.paging.PagingData
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi

// Submits each emitted page of favorites to the fragment's adapter.
internal class FavoritesFragmentOnViewCreatedClosure2x1(
    private val fragment: FavoritesFragment,
) : suspend (PagingData<ViewLibraryUi>) -> Unit {
    /**
     * PagingData.submitData suspends until the next submission replaces it, so this call does not
     * return per page.
     */
    override suspend fun invoke(data: PagingData<ViewLibraryUi>) {
        fragment.favoritesAdapter.submitData(data)
    }
}

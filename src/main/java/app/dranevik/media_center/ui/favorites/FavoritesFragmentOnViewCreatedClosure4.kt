/*
 * Hands each MediaLibraryContract.SideEffect straight to the fragment's handleSideEffect, holding
 * only a reference to that fragment.
 */
package app.dranevik.media_center.ui.favorites

import app.dranevik.media_center.ui.library.MediaLibraryContract

internal class FavoritesFragmentOnViewCreatedClosure4(
    private val fragment: FavoritesFragment,
) : suspend (MediaLibraryContract.SideEffect) -> Unit {
    override suspend fun invoke(effect: MediaLibraryContract.SideEffect) {
        fragment.handleSideEffect(effect)
    }
}

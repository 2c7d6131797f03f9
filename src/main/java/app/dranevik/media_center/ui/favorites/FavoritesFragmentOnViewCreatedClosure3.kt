/*
 * Forwards each MediaLibraryContract.State it receives to the held ViewRenderer, as a suspending
 * callback that adds no logic of its own.
 */
package app.dranevik.media_center.ui.favorites

import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.media_center.ui.library.MediaLibraryContract

internal class FavoritesFragmentOnViewCreatedClosure3(
    private val renderer: ViewRenderer<MediaLibraryContract.State>,
) : suspend (MediaLibraryContract.State) -> Unit {
    override suspend fun invoke(state: MediaLibraryContract.State) {
        renderer.render(state)
    }
}

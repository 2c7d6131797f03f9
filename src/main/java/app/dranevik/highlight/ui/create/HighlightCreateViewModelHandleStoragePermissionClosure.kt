/*
 * Handles the answer to the storage permission request: when it is granted, it opens the gallery
 * through the router and stores the first returned photo as the selected icon.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightCreateViewModelHandleStoragePermissionClosure(
    private val isGranted: Boolean,
    private val model: HighlightCreateViewModel,
) : suspend (SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>
    ) {
        // When the permission is denied, state is left untouched.
        if (!isGranted) return
        val photos = model.router.navigateToGallery()
        // An empty result sets the icon to null, which clears any earlier choice.
        syntax.reduce { state.copy(selectedIcon = photos.firstOrNull()) }
    }
}

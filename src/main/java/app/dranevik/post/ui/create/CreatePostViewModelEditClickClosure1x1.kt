/*
 * Handles editing one attached media item. It opens the video or image crop screen, then waits for
 * the router's selected-media result and swaps the edited entry for the first returned file. Next
 * it waits for a removed-uri result and drops matching entries. Only after both waits does it push
 * the view model's list into state.
 */
package app.dranevik.post.ui.create

import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreatePostViewModelEditClickClosure1x1(
    private val mediaType: String,
    private val viewModel: CreatePostViewModel,
    private val uri: Uri,
    private val syntax: SimpleSyntax<CreatePostContract.State, CreatePostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the exact string VIDEO picks the video cropper; every other type goes to the image
        // cropper.
        if (mediaType == "VIDEO") {
            viewModel.router.navigateToCropVideo(uri)
        } else {
            viewModel.router.navigateToCropImage(uri)
        }
        viewModel.router.listenSelectedMedias().first().let { fileList ->
            if (fileList.isNotEmpty()) {
                // The last media whose file matches the edited uri gets replaced
                var selectedIndex = -1
                // If no path matches, selectedIndex stays -1 and nothing is replaced; with paths
                // a, b, a and an edited path a, index 2 is replaced.
                viewModel.medias.forEachIndexed { index, file ->
                    if (file.file?.path == uri.path) {
                        selectedIndex = index
                    }
                }
                if (selectedIndex > -1) {
                    viewModel.medias.set(selectedIndex, fileList[0])
                }
            }
        }
        // This second wait always happens, even after a replacement. Removal applies only when the
        // removed path equals the edited one, and then every entry with that path is dropped.
        viewModel.router.listenRemovedUri()
            .first().let { removedUri ->
                if (uri.path == removedUri.path) {
                    viewModel.medias.removeIf { it.file?.path == removedUri.path }
                }

            }
        // State receives the view model's list object itself, so later changes to viewModel.medias
        // affect that same list.
        syntax.reduce { state.copy(medias = viewModel.medias) }

    }
}

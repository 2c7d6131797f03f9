/*
 * Renders a text "Back" button as AnimatedVisibility content that calls the fragment's view model
 * onClickBackToAlbums when clicked. The visibility scope it receives goes unused.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dranevik.gallery.R

internal class GalleryFragmentContentClosure1x1x1x1(
    private val fragment: GalleryFragment // Capture Fragment reference
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        TextButton(onClick = fragment.vm::onClickBackToAlbums) {
            Text(text = stringResource(id = R.string.back))
        }
    }
}

/*
 * Renders an arrow-back icon button as AnimatedVisibility content, ignoring the scope it receives.
 * A click goes to the fragment view model's onBackPressed. The back string serves as the icon's
 * content description for accessibility.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dranevik.gallery.R

internal class GalleryFragmentContentClosure1x1x1x2(
    private val fragment: GalleryFragment // Capture the reference once
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The view model is reached through the captured fragment when this composes, so the
        // fragment must already be attached.
        IconButton(onClick = fragment.vm::onBackPressed) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.back)
            )
        }
    }
}

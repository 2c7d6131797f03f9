/*
 * Modifier transform that adds 8 dp of padding on every side of the given modifier.
 */
package app.dranevik.gallery.ui.gallery.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object GalleryWidgetsPhotoItemClosure4x1 : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier =
        conditional.padding(8.dp)
}

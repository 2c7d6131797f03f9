/*
 * Builds the composable for one media grid cell. Photos and videos both draw a square PhotoItem,
 * marked selected when the item's id is in selection.value, and pass clicks to onItemClick. A
 * video also gets a PlayIcon centered over it when its type is a video mime type. Null entries and
 * other Media kinds draw nothing.
 */
package app.dranevik.gallery.ui.gallery.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.compose.PlayIcon
import app.dranevik.media.model.Media
import java.util.Locale

internal fun GalleryWidgetsMediaGridClosure1x1(
    selection: State<List<String>>,
    onItemClick: (Media) -> Unit,
): @Composable LazyGridItemScope.(Media?) -> Unit = { item ->
    when (item) {
        null -> { }

        is Media.Photo -> {
            PhotoItem(
                imageFile = item.file,
                modifier = Modifier
                    .aspectRatio(1f)
                    .padding(4.dp),
                isSelected = item.id in selection.value,
                onClick = { onItemClick(item) },
            )
        }

        is Media.Video -> {
            // Box stacks its children, so the icon added after PhotoItem is drawn on top of it and
            // can be centered.
            Box {
                PhotoItem(
                    imageFile = item.file,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .padding(4.dp),
                    isSelected = item.id in selection.value,
                    onClick = { onItemClick(item) },
                )
                // Overlay a play icon when the mime type is a video one
                val isVideo = item.type?.lowercase(Locale.ROOT)?.startsWith("video/") == true
                // Example: a type of "VIDEO/MP4" shows the icon, while a null type or "image/png"
                // does not.
                if (isVideo) PlayIcon(Modifier.align(Alignment.Center))
            }
        }

        else -> { }
    }
}

package app.dranevik.post.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import app.dranevik.compose.rippleClickable
import app.dranevik.feature.activity.wall.model.post.MediaPost

/**
 * A [GridMediaComponent] that shows the media of a post across the full width and reports
 * presses together with the grid [index].
 */
@Composable
fun GridPostComponent(
    index: Int = -1,
    value: MediaPost,
    contentScale: ContentScale = ContentScale.Crop,
    onGridPressed: (Int) -> Unit,
) {
    // The click lambda is remembered by callback and index so recomposition passes the same
    // instance and the modifier is not rebuilt; index stays -1 when the caller gives none.
    GridMediaComponent(
        list = value.mediaLinks,
        contentDescription = value.mediaLinks.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(onClick = remember(onGridPressed, index) { { onGridPressed(index) } }),
        contentScale = contentScale,
    )
}

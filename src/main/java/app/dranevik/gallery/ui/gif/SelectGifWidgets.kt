/*
 * Shows paged media in a three-column lazy grid and draws each thumbnail as a clipped, clickable
 * box with an optional circular selection marker. GifsGrid collects the paging flow and the
 * selection flow, which starts as an empty list. It hands the selection state and the click
 * callback to SelectGifWidgetsGifsGridClosure1x1 for every cell. GifItem loads a local file
 * through Coil's AsyncImage and uses the avatar drawable as both placeholder and error image. It
 * fades in a filled marker when the item is selected.
 */
package app.dranevik.gallery.ui.gif

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.dranevik.compose.conditional
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.gallery.ui.widgets.items
import app.dranevik.media.model.Media
import coil.compose.AsyncImage
import java.io.File
import kotlinx.coroutines.flow.Flow

@Composable
fun GifsGrid(
    mediaFlow: Flow<PagingData<Media>>,
    selectionFlow: Flow<List<String>>,
    onItemClick: (Media) -> Unit
) {
    // Paging items load pages on demand as the grid reaches their cells.
    val images = mediaFlow.collectAsLazyPagingItems()
    // Each cell's content receives the State object itself, not a snapshot of its value.
    val selection = selectionFlow.collectAsState(initial = emptyList())

    // GridCells.Fixed(3) keeps exactly three columns whatever the screen width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize()
    ) {
        // This is the app's own items overload for lazy paging items. A new closure object is
        // built each time a cell's content runs.
        items(
            items = images,
            itemContent = { item -> SelectGifWidgetsGifsGridClosure1x1(selection, onItemClick).invoke(this, item) }
        )
    }
}

@Composable
fun GifItem(
    imageFile: File?,
    modifier: Modifier,
    isSelected: Boolean,
    isSelectable: Boolean = true,
    onClick: () -> Unit
) {
    // Clipping before rippleClickable keeps the ripple inside the theme's normal shape.
    Box(
        modifier = modifier
            .clip(DranevikTheme.shapes.normal)
            .rippleClickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // A null imageFile gives both a null model and a null content description.
        AsyncImage(
            model = imageFile?.let { Uri.fromFile(it) },
            contentDescription = imageFile?.name,
            modifier = Modifier
                .fillMaxSize()
                .conditional(isSelected) { padding(8.dp) },
            placeholder = painterResource(app.dranevik.coreui.R.drawable.avatar),
            error = painterResource(app.dranevik.coreui.R.drawable.avatar),
            contentScale = ContentScale.Crop
        )

        // With isSelectable false, no marker is drawn, but the whole item still reacts to clicks.
        if (isSelectable) {
            // Padding comes first, so the 24dp ring sits 6dp in from the top-right corner. The
            // gray border is always visible while the item is selectable.
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .clip(CircleShape)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .border(
                        2.dp,
                        color = colorResource(app.dranevik.coreui.R.color.neutral_gray_300),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Only the filled inner circle fades in and out as isSelected changes; the ring
                // stays.
                AnimatedVisibility(
                    visible = isSelected,
                    enter = fadeIn(), exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .fillMaxSize()
                            .background(MaterialTheme.colors.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        // "V" is drawn in onPrimary over the primary fill as the selected mark.
                        Text(
                            text = "V",
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onPrimary
                            )
                        )
                    }
                }
            }
        }
    }
}

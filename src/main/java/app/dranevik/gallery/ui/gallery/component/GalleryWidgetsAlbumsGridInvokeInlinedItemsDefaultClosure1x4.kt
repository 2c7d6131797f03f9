package app.dranevik.gallery.ui.gallery.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.gallery.ui.gallery.GalleryContract
import app.dranevik.media.model.Album

/**
 * Content of one albums grid cell: shows the album at [index] and opens it on click.
 */
fun GalleryWidgetsAlbumsGridInvokeInlinedItemsDefaultClosure1x4(
    items: List<Any>,
    vm: GalleryContract.ViewModel,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    AlbumItem(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(4.dp),
        item = item as Album.Child,
        onClick = { vm.onClickAlbum(item) },
    )
}

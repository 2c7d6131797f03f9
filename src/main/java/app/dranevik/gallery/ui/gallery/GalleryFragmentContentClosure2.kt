/*
 * Renders the gallery body as a two-page horizontal pager, with the scaffold padding passed to it
 * as content padding. Both pages show media grids that share the fragment view model's selection
 * flow and send taps to the fragment's validateUri.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.dranevik.gallery.ui.gallery.component.AlbumsGrid
import app.dranevik.gallery.ui.gallery.component.MediaGrid
import app.dranevik.media.model.Album
import app.dranevik.media.model.Media
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class GalleryFragmentContentClosure2(
    private val pagerState: PagerState,
    private val media: LazyPagingItems<Media>,
    private val fragment: GalleryFragment,
    private val album: LazyPagingItems<Media>,
    private val currentAlbum: State<Album>
) : (@Composable (PaddingValues) -> Unit) {
    /**
     * The count must stay 2, because the when below handles only pages 0 and 1.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) = HorizontalPager(
        count = 2,
        state = pagerState,
        contentPadding = paddingValues
    ) { page ->
        // Page 0 lists all media; page 1 lists the albums, or the media of the opened album
        when (page) {
            0 -> MediaGrid(
                media,
                fragment.vm.selectionFlow,
            ) { with(fragment) { validateUri(it) } }


            1 -> {
                // Reading currentAlbum.value here makes the page recompose whenever the album
                // state changes.
                if (currentAlbum.value == Album.Root)
                    AlbumsGrid(fragment.vm)
                else
                    MediaGrid(
                        album,
                        fragment.vm.selectionFlow,
                    ) { with(fragment) { validateUri(it) } }
            }
        }
    }
}

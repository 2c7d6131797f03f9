/*
 * Backs a GIF picker: it pages GIFs, keeps picked items in the list owned by the injected holder,
 * and publishes their ids as a state flow. Clicks toggle entries; add or back clears the list and
 * passes the picked media, or none, to the router. Init republishes whatever the holder already
 * contains.
 */
package app.dranevik.gallery.ui.gif

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.dranevik.gallery.ui.gallery.MediaItemsHolder
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.media.datasource.GifsPagingSource
import app.dranevik.media.model.Media
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class SelectGifViewModel @Inject constructor(
    private val router: SelectGifContract.Router,
    private val gifsPagingSource: Provider<GifsPagingSource>,
    private val mediaItemsHolder: MediaItemsHolder,
) : ViewModel(), SelectGifContract.ViewModel {

    /**
     * The getter reads the holder's list on every access, so every edit here changes that shared
     * list.
     */
    private val selectedMedias: MutableList<GalleryItem>
        get() = mediaItemsHolder.medias

    /**
     * Pager runs this factory for each new paging source, asking the provider again every time;
     * cachedIn keeps loaded pages for collectors while viewModelScope lives.
     */
    override val gifsFlow: Flow<PagingData<Media>> = Pager(PagingConfig(pageSize = 20)) {
        gifsPagingSource.get()
    }.flow.cachedIn(viewModelScope)

    private val _selectionFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    override val selectionFlow: Flow<List<String>>
        get() = _selectionFlow

    init {
        updateSelections()
    }

    override fun onAddPressed() {
        if (selectedMedias.isEmpty()) return
        viewModelScope.launch {
            // Copied before clearing, because clear would empty the list this result comes from.
            val medias = selectedMedias.map { it.media }
            selectedMedias.clear()
            router.finish(medias)
        }
    }

    override fun onBackPressed() {
        viewModelScope.launch {
            selectedMedias.clear()
            router.finish(emptyList())
        }
    }

    override fun onClickMedia(item: Media) {
        // Toggles the selection; at most 6 items can be selected
        val isSelected = selectedMedias.removeIf { it.media.id == item.id }
        if (!isSelected && selectedMedias.size < 6) {
            // Only the first item added to an empty list gets true, so with nothing selected the
            // tapped GIF gets true and later picks get false.
            selectedMedias.add(GalleryItem(item, selectedMedias.isEmpty(), ""))
        }

        updateSelections()
        Timber.d(selectedMedias.toString())
    }

    private fun updateSelections() {
        _selectionFlow.value = selectedMedias.map {
            // Throws if a selected media has a null id.
            it.media.id!!
        }
    }
}

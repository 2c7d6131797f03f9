/*
 * Previews the gallery items picked for a post and keeps one editable caption for whichever item
 * is selected. State is seeded from the shared MediaItemsHolder, and the first item is marked
 * selected when none is. The typed caption lives only in state until selection changes, Add or
 * Send, which write it back onto the selected item. Navigation goes through a Cicerone Router:
 * edit opens a crop or trim screen and waits for a "medias" result, close sends an empty "medias"
 * result, and send returns the list under "medias_with_caption".
 */
package app.dranevik.gallery.ui.gallerypreview

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.gallery.ui.gallery.MediaItemsHolder
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowScreens
import com.github.terrakok.cicerone.Router
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GalleryPreviewViewModel @Inject constructor(
    private val mediaItemsHolder: MediaItemsHolder,
    private val router: Router
) : ViewModel(), MediaItemEvents {
    private val _state: MutableStateFlow<GalleryPreviewState>
    val state: StateFlow<GalleryPreviewState>
    /**
     * With replay 0, an event emitted while nothing collects is dropped. The buffer of 100 lets
     * emit return without suspending while it has room.
     */
    private val _events = MutableSharedFlow<Event>(replay = 0, extraBufferCapacity = 100)
    val events: Flow<Event> = _events


    /**
     * Returns the flagged item, or the first item when none is flagged, or null for an empty list.
     */
    private fun List<GalleryItem>.selected(): GalleryItem? {
        return find { it.selected } ?: firstOrNull()
    }

    init {
        // Copies the holder's list so later edits stay in state. If no item is flagged, index 0
        // becomes selected; an empty list stays empty.
        val medias = mediaItemsHolder.medias.toList().let { list ->
            if (list.any { it.selected }) list
            else list.mapIndexed { index, item -> if (index == 0) item.copy(selected = true) else item }
        }
        val selected = medias.selected()
        val caption = medias.selected()?.caption ?: ""
        _state = MutableStateFlow(
            GalleryPreviewState(
                medias = medias, selectedMedia = selected, caption = caption
            )
        )
        state = _state

        viewModelScope.launch {
            // Waits for the first collector, since an event emitted with no subscriber would be
            // lost and the view would never get the starting caption.
            _events.subscriptionCount.first { it > 0 }
            _events.emit(Event.UpdateCaption(_state.value.caption))
        }
    }

    fun onAddMediaPressed() {
        applyCaptionToSelectedItem()
        // The holder is replaced with the state list, which now carries the current caption, so
        // the gallery screen starts from this selection.
        mediaItemsHolder.medias.clear()
        mediaItemsHolder.medias.addAll(_state.value.medias)
        router.replaceScreen(PostFlowScreens.GalleryScreen(true))
    }

    fun onCaptionChanged(caption: String) {
        _state.value = _state.value.copy(caption = caption)
    }

    override fun onItemSelected(position: Int) {
        if (_state.value.medias.getOrNull(position)?.selected == true) return
        // Example: A (selected), B (caption "y"), typed caption "t", position 1. A keeps "t", B
        // becomes selected, and the state caption becomes "y".
        val medias = _state.value.medias.mapIndexed { index, galleryItem ->
            galleryItem.copy(
                selected = index == position, caption =
                    if (galleryItem.selected) _state.value.caption
                    else galleryItem.caption
            )
        }
        _state.value = _state.value.copy(medias = medias, selectedMedia = medias[position], caption = medias[position].caption)
        viewModelScope.launch {
            _events.emit(Event.UpdateCaption(medias[position].caption))
        }
    }

    private fun applyCaptionToSelectedItem() {
        val medias = _state.value.medias.map {
            if (!it.selected) return@map it
            return@map it.copy(caption = _state.value.caption)
        }
        _state.value = _state.value.copy(medias = medias)
    }

    fun onRemovePressed() {
        val all = _state.value.medias
        // Example: [A, B*, C] removes B at index 1, leaving [A, C], so C takes the selection. For
        // [A, B*], index 1 is gone, so A, the last item, is chosen.
        val selectedPosition = all.indexOfFirst { it.selected }
        val medias = all.filter { !it.selected }
        val newSelected = medias.getOrNull(selectedPosition) ?: medias.lastOrNull()
        val selected = newSelected?.copy(selected = true)
        val allMedias = medias.map {
            // Matches items by media id to put the copy flagged as selected back into the list.
            if (selected != null && it.media.id == selected.media.id) return@map selected
            return@map it
        }
        _state.value = _state.value.copy(
            medias = allMedias, selectedMedia = selected
        )
        // When nothing is left, the flow returns to the gallery screen with an empty holder.
        if (medias.isEmpty()) {
            onAddMediaPressed()
        }
        viewModelScope.launch {
            _events.emit(Event.UpdateCaption(selected?.caption ?: ""))
        }
    }

    fun onEditPressed() {
        val image = _state.value.selectedMedia?.media as? Media.Photo
        if (image != null) {
            // The listener is registered before navigating. The first returned media's file then
            // replaces the selected item's file.
            router.setResultListener("medias") { result ->
                if (result is List<*> && result.isNotEmpty()) {
                    val path = (result.first() as Media.Photo).file
                    updateSelectedMediaFile(path!!)
                }
            }
            val path = Uri.fromFile(image.file)
            router.navigateTo(
                PostFlowScreens.CropImageScreen(
                    uri = path, backToPostFlow = false,
                )
            )
        } else {
            val video = _state.value.selectedMedia?.media as? Media.Video
            router.setResultListener("medias") { result ->
                if (result is List<*> && result.isNotEmpty()) {
                    val uri = (result.first() as Media.Video).file
                    updateSelectedMediaFile(uri!!)
                }
            }
            val path = Uri.fromFile(video?.file)
            router.navigateTo(
                PostFlowScreens.VideoTrimScreen(
                    uri = path, backToPostFlow = false,
                )
            )
        }
    }

    private fun updateSelectedMediaFile(
        file: File
    ) {
        val medias = _state.value.medias.map {
            if (!it.selected) return@map it
            // Only the file changes; every other field of the photo or video is kept.
            val newMedia = when (val oldMedia = it.media) {
                is Media.Photo -> oldMedia.copy(file = file)
                is Media.Video -> oldMedia.copy(file = file)
            }
            it.copy(media = newMedia)
        }
        _state.value = _state.value.copy(medias = medias, selectedMedia = medias.find { it.selected })
    }

    fun onClosePressed() {
        viewModelScope.launch {
            mediaItemsHolder.medias.clear()
            router.sendResult("medias", emptyList<GalleryItem>())
            router.exit()
        }
    }

    fun onSendPressed() {
        // Runs before the list is read so the last typed caption goes out with the selected item.
        applyCaptionToSelectedItem()
        viewModelScope.launch {
            val medias = _state.value.medias.toList()
            mediaItemsHolder.medias.clear()
            router.sendResult("medias_with_caption", medias)
            router.exit()
        }
    }

    interface Event {
        data class UpdateCaption(val caption: String) : Event
    }
}

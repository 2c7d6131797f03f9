/*
 * Handles one-off view model events. An UpdateCaption event replaces the caption text and puts the
 * cursor at its end; all other events are ignored.
 */
package app.dranevik.gallery.ui.gallerypreview

import kotlinx.coroutines.flow.FlowCollector

internal class GalleryPreviewFragmentOnViewCreatedClosure9x1x1(private val fragment: GalleryPreviewFragment) :
    FlowCollector<GalleryPreviewViewModel.Event> {

    override suspend fun emit(value: GalleryPreviewViewModel.Event) {
        when (value) {
            is GalleryPreviewViewModel.Event.UpdateCaption -> {
                fragment.binding.captionInput.setText(value.caption)
                // The cursor goes to the end of the new text; setText has already fired the
                // fragment's TextWatcher, which sends this caption back to the view model.
                fragment.binding.captionInput.setSelection(fragment.binding.captionInput.length())
            }
            else -> {
            }
        }
    }
}

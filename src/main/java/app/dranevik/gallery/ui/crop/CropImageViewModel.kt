/*
 * Turns the crop screen's actions into router calls. Each call is launched in viewModelScope, so
 * the suspend router methods run in a coroutine that is cancelled along with the view model. The
 * flag read from saved state at construction picks where a cropped photo goes, and it is also
 * passed to the router when a uri is removed. File lookup goes straight to the UriHandler.
 */
package app.dranevik.gallery.ui.crop

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.media.model.Media
import app.dranevik.platform.uri.UriHandler
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class CropImageViewModel @Inject constructor(
    private val router: CropImageContract.Router,
    private val uriHandler: UriHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), CropImageContract.ViewModel {

    /**
     * Read once at construction. A missing key counts as false, so the photo then goes back to the
     * opener.
     */
    private val backToPostFlow =
        savedStateHandle.get<Boolean>(CropImageFragment.KEY_BACK_TO_POST_FLOW) ?: false

    /** From the post flow the photo goes back to create-post; otherwise to the screen that opened the crop. */
    override fun onCropImage(photo: Media.Photo) {
        viewModelScope.launch {
            if (backToPostFlow) {
                router.backToPost(listOf(photo))
            } else {
                // Both calls are awaited in order in one coroutine, so sendResult has completed
                // before finish runs.
                router.sendResult(listOf(photo))
                router.finish()
            }
        }
    }

    override fun remove(uri: Uri) {
        viewModelScope.launch { router.remove(uri, backToPostFlow) }
    }

    override fun onBackPressed() {
        viewModelScope.launch { router.finish() }
    }

    override fun getFile(uri: Uri): File? = uriHandler.getFile(uri)
}

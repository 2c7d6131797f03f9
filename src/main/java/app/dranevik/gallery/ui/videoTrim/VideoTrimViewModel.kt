/*
 * Drives a video-trim screen through an Orbit container, where dispatch routes each contract
 * intent to navigation, a delete-confirmation side effect, deletion of the media row behind uri,
 * or returning the trimmed video. OnVideoTrim reads its path from state. getFile starts a lookup
 * on the IO dispatcher. getRealPathFromMediaData turns a content URI into a filesystem path
 * through MediaStore and is also called by the reducer classes in this package.
 */
package app.dranevik.gallery.ui.videoTrim

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.ext.getMimeType
import app.dranevik.media.model.Media
import app.dranevik.platform.uri.UriHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class VideoTrimViewModel @Inject constructor(
    private val router: VideoTrimContract.Router,
    private val uriHandler: UriHandler,
    savedStateHandle: SavedStateHandle,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationContext private val context: Context
) : ViewModel(), VideoTrimContract.ViewModel {

    /**
     * Read from navigation arguments; a missing key counts as true, which both shows the Done
     * button and makes ClickDelete ask for confirmation.
     */
    internal val backToPostFlow = savedStateHandle.get<Boolean>("back_to_post_flow") ?: true
    /**
     * Construction fails with IllegalArgumentException when no URI was passed, so every other
     * member can rely on uri being set.
     */
    override var uri = savedStateHandle.get<Uri>("uri") ?: throw IllegalArgumentException("URI not found")

    override val container = container<VideoTrimContract.State, VideoTrimContract.SideEffect>(
        VideoTrimContract.State(
            openedFromVideoPostFlow = backToPostFlow,
            showDoneButton = backToPostFlow,
        )
    )

    override fun dispatch(intent: VideoTrimContract.Intent) {
        when (intent) {
            VideoTrimContract.Intent.ClickRetake -> deleteVideo()
            VideoTrimContract.Intent.ClickDelete -> intent {
                // Inside the post flow the user confirms through a dialog; elsewhere the screen
                // closes without deleting anything.
                if (backToPostFlow) {
                    postSideEffect(VideoTrimContract.SideEffect.ShowDeleteDialog)
                } else {
                    router.finish()
                }
            }
            is VideoTrimContract.Intent.OnVideoTrim -> intent {
                val file =
                    uriHandler.getFile(Uri.parse(state.path)) ?: File(state.path)
                val fileRegExp = getMimeType(file, "video/mp4")

                val result: Media.Video =
                    Media.Video("Camera", fileRegExp, file, Date(), "Camera")
                Timber.tag("media")
                    .e(result.toString())

                // The result goes out as a one-element list and is sent before finish() is called.
                router.sendResult(listOf(result))
                router.finish()
            }

            VideoTrimContract.Intent.OnBackPressed -> intent {
                router.finish()
            }

            is VideoTrimContract.Intent.GetFile ->
                getFile()
        }
    }

    private fun deleteVideo() = intent {
        // The null selection and arguments mean the URI alone picks the row that is deleted; the
        // screen then closes.
        context.contentResolver.delete(
            uri,
            null, null
        )
        router.finish()
    }

    private fun getFile() = intent(registerIdling = false) {
        // поиск файла выполняется на IO-диспетчере
        viewModelScope.launch(
            dispatchers.io,
            block = VideoTrimViewModelGetFileClosure1x1(this@VideoTrimViewModel, this)
        )
    }

    /**
     * Returns the DATA column of the first row for the URI. It returns an empty string when the
     * query yields no cursor, the column is absent (index -1) or there are no rows. The finally
     * block closes the cursor even when the query or read throws.
     */
    internal fun getRealPathFromMediaData(data: Uri): String {
        var cursor: Cursor? = null
        return try {
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(data, proj, null, null, null)
            val column_index = cursor?.getColumnIndex(MediaStore.Images.Media.DATA)
            val hasRow = cursor?.moveToFirst() == true
            column_index?.takeIf { hasRow && it >= 0 }?.let { cursor?.getString(it) } ?: ""
        } finally {
            cursor?.close()
        }
    }
}

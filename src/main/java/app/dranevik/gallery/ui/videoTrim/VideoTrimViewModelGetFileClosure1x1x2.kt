/*
 * Orbit reducer that copies the current state with file set to a File built from the MediaStore
 * path lookup for the view model's uri, which is empty when unresolved.
 */
package app.dranevik.gallery.ui.videoTrim

import java.io.File
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class VideoTrimViewModelGetFileClosure1x1x2(
    private val model: VideoTrimViewModel
) : (SimpleContext<VideoTrimContract.State>) -> VideoTrimContract.State {

    override fun invoke(
        reduce: SimpleContext<VideoTrimContract.State>
    ): VideoTrimContract.State = with(reduce) { state.copy(
        file = File(model.getRealPathFromMediaData(model.uri))
    ) }
}

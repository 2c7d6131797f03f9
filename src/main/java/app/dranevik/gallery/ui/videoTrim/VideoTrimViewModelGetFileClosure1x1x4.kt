/*
 * Orbit reducer that stores File(uri.path) in the state's file without a MediaStore query; the uri
 * must have a path component, since File rejects null.
 */
package app.dranevik.gallery.ui.videoTrim

import java.io.File
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class VideoTrimViewModelGetFileClosure1x1x4(
    private val model: VideoTrimViewModel
) : (SimpleContext<VideoTrimContract.State>) -> VideoTrimContract.State {

    override fun invoke(
        reduce: SimpleContext<VideoTrimContract.State>
    ): VideoTrimContract.State = with(reduce) { state.copy(
        file = File(model.uri.path)
    ) }
}

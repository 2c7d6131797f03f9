/*
 * Orbit reducer that copies the current state with path set to the uri's raw path component,
 * skipping any MediaStore query, so path may become null.
 */
package app.dranevik.gallery.ui.videoTrim

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class VideoTrimViewModelGetFileClosure1x1x3(
    private val model: VideoTrimViewModel
) : (SimpleContext<VideoTrimContract.State>) -> VideoTrimContract.State {

    override fun invoke(
        reduce: SimpleContext<VideoTrimContract.State>
    ): VideoTrimContract.State = with(reduce) { state.copy(
        path = model.uri.path
    ) }
}

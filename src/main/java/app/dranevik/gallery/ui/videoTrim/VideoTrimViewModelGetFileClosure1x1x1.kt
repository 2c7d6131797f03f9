/*
 * Orbit reducer that copies the current state with path set to the MediaStore filesystem path of
 * the view model's uri, or an empty string.
 */
package app.dranevik.gallery.ui.videoTrim

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class VideoTrimViewModelGetFileClosure1x1x1(
    private val model: VideoTrimViewModel
) : (SimpleContext<VideoTrimContract.State>) -> VideoTrimContract.State {

    override fun invoke(
        reduce: SimpleContext<VideoTrimContract.State>
    ): VideoTrimContract.State = with(reduce) { state.copy(
        path = model.getRealPathFromMediaData(model.uri)
    ) }
}

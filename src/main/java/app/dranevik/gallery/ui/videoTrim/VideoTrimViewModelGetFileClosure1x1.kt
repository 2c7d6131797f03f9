/*
 * Runs as a suspend block against a SimpleSyntax. The uri's scheme picks one of two pairs of
 * reducers to update the trim screen's state. Within a pair the reductions apply in order, so the
 * second sees the state the first produced.
 */
package app.dranevik.gallery.ui.videoTrim

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Resolves the screen's uri to a file: a content uri through the MediaStore DATA column, any other
 * uri through its own path.
 */
internal class VideoTrimViewModelGetFileClosure1x1(
    private val model: VideoTrimViewModel,
    private val syntax: SimpleSyntax<VideoTrimContract.State, VideoTrimContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the content scheme takes this branch. File uris, and uris with no scheme at all,
        // where scheme is null, fall to the else.
        if (model.uri.scheme == ContentResolver.SCHEME_CONTENT) {
            syntax.reduce(VideoTrimViewModelGetFileClosure1x1x1(model))
            syntax.reduce(VideoTrimViewModelGetFileClosure1x1x2(model))
        } else {
            syntax.reduce(VideoTrimViewModelGetFileClosure1x1x3(model))
            syntax.reduce(VideoTrimViewModelGetFileClosure1x1x4(model))
        }
    }
}

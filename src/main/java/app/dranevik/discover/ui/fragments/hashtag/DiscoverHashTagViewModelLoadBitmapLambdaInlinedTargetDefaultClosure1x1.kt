package app.dranevik.discover.ui.fragments.hashtag

import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DiscoverHashTagViewModelLoadBitmapLambdaInlinedTargetDefaultClosure1x1(private val continuation: CancellableContinuation<Drawable>) : Target {

    override fun onStart(placeholder: Drawable?) {
        // Do nothing.
    }

    override fun onError(error: Drawable?) {
        // Do nothing.
    }

    /**
     * Only success resumes. An error leaves the continuation suspended until it is cancelled, and
     * a second resume would throw.
     */
    override fun onSuccess(result: Drawable) {
        continuation.resume(result)
    }
}

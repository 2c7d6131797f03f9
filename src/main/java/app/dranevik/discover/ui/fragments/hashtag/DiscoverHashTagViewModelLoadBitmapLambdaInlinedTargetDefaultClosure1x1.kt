package app.dranevik.discover.ui.fragments.hashtag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DiscoverHashTagViewModelLoadBitmapLambdaInlinedTargetDefaultClosure1x1(private val continuation: CancellableContinuation<Drawable>) : Target {

    override fun onStart(placeholder: Drawable?) {
        // Do nothing.
    }

    override fun onError(error: Drawable?) {
        continuation.resume(error ?: ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Success resumes with the result. An error resumes with the error drawable, or a transparent
     * one when there is none, and a second resume would throw.
     */
    override fun onSuccess(result: Drawable) {
        continuation.resume(result)
    }
}

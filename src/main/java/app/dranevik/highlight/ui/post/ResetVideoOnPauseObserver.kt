/*
 * Acts as a lifecycle observer that calls reset on the video controller each time the owner
 * pauses. Other lifecycle callbacks keep their empty defaults.
 */
package app.dranevik.highlight.ui.post

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.dranevik.compose.controller.VideoPlayerController

class ResetVideoOnPauseObserver internal constructor(
    private val videoController: VideoPlayerController
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        videoController.reset()
    }
}

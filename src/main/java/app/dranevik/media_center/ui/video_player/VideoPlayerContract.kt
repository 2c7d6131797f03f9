/*
 * Declares the video player screen's contract: parcelable state, a visibility side effect, and a
 * view model that holds both through Orbit's ContainerHost and exposes its content.
 */
package app.dranevik.media_center.ui.video_player

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.ContentUi
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface VideoPlayerContract {
    interface Router {

    }

    /**
     * Parcelable, so the state can be saved and restored; showBack starts false.
     */
    @Parcelize
    data class State(
        val showBack: Boolean = false,
    ) : Parcelable

    sealed class SideEffect {
        data class VideoUpdated(val isShow: Boolean) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        var viewModelInfo: Any?
        fun videoCompleted()
        val content: ContentUi
        fun getVideoUrl(param: VideoPlayerFragment.VideoUrlInterface)
    }

}

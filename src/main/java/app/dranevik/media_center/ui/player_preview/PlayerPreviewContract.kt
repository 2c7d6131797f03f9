/*
 * Defines the player preview screen's Orbit contract: an empty router, side effects for audio
 * visibility, closing and completion, a parcelable state with one flag, and a ViewModel exposing
 * the content and three actions.
 */
package app.dranevik.media_center.ui.player_preview

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.ContentUi
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface PlayerPreviewContract {
    interface Router {}

    sealed class SideEffect {
        data class AudioUpdated(val isShow: Boolean) : SideEffect()
        object CloseAudioPlayer : SideEffect()
        data class PostAudioCompleted(val isCompleted : Boolean): SideEffect()
    }

    /**
     * Parcelize lets State be written into a Bundle.
     */
    @Parcelize
    data class State(
        val showBack: Boolean = false
    ) : Parcelable


    interface ViewModel : ContainerHost<State, SideEffect> {

        val content: ContentUi

        fun closeAudioPlayer()
        fun audioCompleted()
        fun postAudioCompleted()
    }
}

/*
 * Types shared by the media preview screen and its view model: the view model exposes an Orbit
 * container of State and SideEffect and takes Intent values through dispatch.
 */
package app.dranevik.post.ui.mediapreview

import app.dranevik.core.Text
import app.dranevik.feature.post.api.network.response.PostMedia
import org.orbitmvi.orbit.ContainerHost

/**
 * Contract of the full-screen media preview of one post.
 */
interface MediaPreviewContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        suspend fun navigateBack()
    }

    /**
     * isLoading defaults to false here; the view model starts from true and clears it once loading
     * ends.
     */
    data class State(
        val mediaLinks: List<PostMedia> = emptyList(),
        val isLoading: Boolean = false,
    )

    sealed interface Intent {
        object BackClick : Intent
    }

    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        /** Shows the media at index, the one tapped in the post. */
        data class FocusMedia(val index: Int) : SideEffect
    }
}

/*
 * Defines the contract for the video trim screen: an Orbit container host with State and one-shot
 * SideEffects, a dispatch entry point for user Intents, and Router calls that deliver trimmed
 * videos or leave the screen.
 */
package app.dranevik.gallery.ui.videoTrim

import android.net.Uri
import app.dranevik.core.Text
import app.dranevik.media.model.Media
import java.io.File
import org.orbitmvi.orbit.ContainerHost

interface VideoTrimContract {

    /**
     * One-off events for the view: either an error text or a request to show one of three
     * confirmation dialogs.
     */
    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()

        object ShowRetakeDialog : SideEffect()
        object ShowDeleteDialog : SideEffect()
        object ShowBackDialog : SideEffect()
    }

    data class State(
        var loading: Boolean = false,
        var openedFromVideoPostFlow: Boolean = true,
        var showDoneButton: Boolean = true,

        var showDelete: Boolean = true,
        var showRetake: Boolean = true,

        var file: File? = null,
        var uri: Uri? = null,
        var path: String? = null,
    )

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)

        var uri: Uri
    }

    interface Router {
        suspend fun sendResult(medias: List<Media.Video>)
        suspend fun backToPost(medias: List<Media.Video>)
        suspend fun finish()
    }

    sealed interface Intent {
        object ClickDelete : Intent
        object ClickRetake : Intent
        object OnVideoTrim : Intent
        object GetFile : Intent
        object OnBackPressed : Intent
    }
}

/**
 * Builds a state from the constructor defaults plus the loading and button flags given here, which
 * match those defaults. The done button therefore stays shown, and file, uri and path start as
 * null.
 */
fun State(): VideoTrimContract.State = VideoTrimContract.State(
    loading = false,
    showDelete = true,
    showRetake = true,
)

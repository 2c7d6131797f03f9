/*
 * Orbit view model of the media preview: it reads the post id and starting index from the saved
 * state, fetches the post when the container is created, and reports the outcome as a state update
 * followed by a side effect.
 */
package app.dranevik.post.ui.mediapreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.network.Try
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Loads the post given in the arguments and shows its media, starting at the tapped one.
 */
@HiltViewModel
class PostMediaPreviewViewModel @Inject constructor(
    private val router: MediaPreviewContract.Router,
    private val loadPostDetailsUseCase: PostUseCases.LoadDetails,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), MediaPreviewContract.ViewModel {

    /**
     * A missing post id throws while the view model is built; a missing index starts at the first
     * item.
     */
    private val postId: String = requireNotNull(savedStateHandle.get<String>(PostMediaPreviewFragment.POST_ID))
    private val mediaIndex: Int = savedStateHandle.get<Int>(PostMediaPreviewFragment.MEDIA_INDEX) ?: 0

    override val container = container<MediaPreviewContract.State, MediaPreviewContract.SideEffect>(
        MediaPreviewContract.State(isLoading = true)
    ) {
        loadMedia()
    }

    override fun dispatch(intent: MediaPreviewContract.Intent) = intent {
        when (intent) {
            MediaPreviewContract.Intent.BackClick -> router.navigateBack()
        }
    }

    private fun loadMedia() = intent {
        // Both branches clear isLoading before posting their side effect, so the screen leaves
        // loading on success and on failure; a failure leaves mediaLinks as it was, which is empty
        // on the first load.
        when (val result = loadPostDetailsUseCase(postId)) {
            is Try.Failure -> {
                reduce { state.copy(isLoading = false) }
                postSideEffect(MediaPreviewContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                reduce { state.copy(isLoading = false, mediaLinks = result.data.postMediaList) }
                // FocusMedia is posted only after the list is in state; for example an index of 2
                // points at the third entry of mediaLinks.
                postSideEffect(MediaPreviewContract.SideEffect.FocusMedia(mediaIndex))
            }
        }
    }
}

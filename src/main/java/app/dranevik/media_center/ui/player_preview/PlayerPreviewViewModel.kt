/*
 * Holds the content item for an audio preview player and turns player events into one-shot side
 * effects through an Orbit container. When audio finishes, a non-guest account reports completion
 * through the media-completion use case and the outcome is posted as AudioUpdated; the other calls
 * just post PostAudioCompleted or CloseAudioPlayer.
 */
package app.dranevik.media_center.ui.player_preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class PlayerPreviewViewModel @Inject constructor(
    private val router: Router,
    private val mediaCompletionUseCase: MediaCenterUseCase.MediaCompletion,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), PlayerPreviewContract.ViewModel {

    /**
     * Read from saved state under "contentData"; if it is absent, construction fails with
     * IllegalArgumentException.
     */
    override val content =
        savedStateHandle.get<ContentUi?>("contentData")
            ?: throw IllegalArgumentException("Content data not found")

    override val container = container<PlayerPreviewContract.State, PlayerPreviewContract.SideEffect>(
        initialState = PlayerPreviewContract.State(), savedStateHandle = savedStateHandle
    )

    override fun audioCompleted() = intent {
        Timber.i("onPlaybackStateChanged1: audioCompleted")

        // Guests get no completion call and no AudioUpdated effect.
        if (accountSource.isGuest) return@intent
        // Because it runs in viewModelScope, the intent returns before the call completes, and the
        // call is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mediaCompletionUseCase(
                channelId = content.channelId,
                contentId = content.contentId!!,
                mediaType = content.contentType!!,
            ).fold(
                {
                    Timber.i("onPlaybackStateChanged1: Success")
                    postSideEffect(PlayerPreviewContract.SideEffect.AudioUpdated(true))
                },
                {
                    postSideEffect(PlayerPreviewContract.SideEffect.AudioUpdated(false))
                }
            )
        }
    }

    /**
     * Posts an effect only and leaves the state unchanged.
     */
    override fun postAudioCompleted() = intent {
        postSideEffect(PlayerPreviewContract.SideEffect.PostAudioCompleted(true))
    }

    override fun closeAudioPlayer() = intent {
        postSideEffect(PlayerPreviewContract.SideEffect.CloseAudioPlayer)
    }

}

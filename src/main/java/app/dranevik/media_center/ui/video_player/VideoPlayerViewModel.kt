package app.dranevik.media_center.ui.video_player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.coreui.dynamic.vimeoextractor.OnVimeoExtractionListener
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoExtractor
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideo
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideoFiles
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.media_center.mediaplayers.extractVimeoVideoId
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class VideoPlayerViewModel @Inject constructor(
    private val router: Router,
    internal val mediaCompletionUseCase: MediaCenterUseCase.MediaCompletion,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), VideoPlayerContract.ViewModel {

    override var viewModelInfo: Any? = null

    /**
     * Read once at construction; without a "contentData" entry the ViewModel cannot be created and
     * this throws.
     */
    override val content = savedStateHandle.get<ContentUi>("contentData")
        ?: throw IllegalArgumentException("Content data not found")

    /**
     * Passing savedStateHandle lets Orbit save and restore the state across process recreation.
     */
    override val container: Container<VideoPlayerContract.State, VideoPlayerContract.SideEffect> =
        container(VideoPlayerContract.State(), savedStateHandle)

    override fun videoCompleted() {
        intent {
            // Guest sessions report no completion and post no VideoUpdated side effect.
            if (accountSource.isGuest) {
                return@intent
            }
            Timber.i("onPlaybackStateChanged1: audioCompleted")
            viewModelScope.launch {
                // contentId and contentType must be non-null here; the !! throws otherwise.
                mediaCompletionUseCase.invoke(content.channelId, content.contentId!!, content.contentType!!)
                    .fold({
                        Timber.i("onPlaybackStateChanged1: Success")
                        // VideoUpdated(true) tells the screen the completion was recorded; the
                        // failure branch posts false.
                        postSideEffect(VideoPlayerContract.SideEffect.VideoUpdated(true))
                    }, {
                        postSideEffect(VideoPlayerContract.SideEffect.VideoUpdated(false))

                    })

            }
        }
    }


    /**
     * Processes the video URL for streaming.
     * It checks if the URL is a Vimeo link and extracts the video ID; unless the URL is a progressive redirect,
     * the video URL is then fetched using a Vimeo extractor.
     * @param param Callback interface to return the processed video URL.
     */
    override fun getVideoUrl(param: VideoPlayerFragment.VideoUrlInterface) {
        var mediaUrl = ""

        // Check if the URL is a Vimeo link
        if (content.mediaUrl?.contains("vimeo.com") == true) {
            // mediaUrl is known to be non-null here because the contains check above passed.
            val videoId = content.mediaUrl.toString().extractVimeoVideoId()

            // If video ID is found, proceed with streaming
            if (videoId != null) {
                // Check if the URL is a progressive redirect URL
                if (content.mediaUrl?.contains("progressive_redirect") == true) {
                    mediaUrl = content.mediaUrl.toString()
                    param.getUrl(mediaUrl)
                } else {
                    // If not a progressive redirect, extract the video URL using Vimeo's API
                    VimeoExtractor.fetchVideoWithIdentifier(appConfig.vimeoToken, videoId, object : OnVimeoExtractionListener {
                        override fun onSuccess(result: VimeoVideoFiles?) {
                            val progressiveUrl = result?.vimeoURL
                            Timber.e("Video URL $progressiveUrl")
                            if (progressiveUrl != null) {
                                // Return the extracted video URL via the callback
                                param.getUrl(progressiveUrl)
                            } else {
                                // A success without a URL still calls back, with an empty string,
                                // so the caller gets an answer.
                                param.getUrl("")
                            }
                        }

                        // Public videos resolve through this path instead of onSuccess, with the
                        // same fallback to an empty string.
                        override fun onPublicUrlSuccess(result: VimeoVideo?) {
                            val progressiveUrl = result?.vimeoURL
                            Timber.e("Public Video URL $progressiveUrl")
                            if (progressiveUrl != null) {
                                param.getUrl(progressiveUrl)
                            } else {
                                param.getUrl("")
                            }
                        }

                        override fun onFailure(throwable: Throwable?) {
                            // Extraction errors are not passed on; the caller only receives an
                            // empty URL.
                            param.getUrl("")
                        }
                    })
                }
            }
        } else
        // If the URL is not a Vimeo link, directly return the media URL
        {
            // Non-Vimeo URLs are handed over unchanged.
            param.getUrl(content.mediaUrl.toString())
        }
    }
}

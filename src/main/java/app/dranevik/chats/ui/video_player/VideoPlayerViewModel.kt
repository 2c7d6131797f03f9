/*
 * Exposes the video URL from saved state and fails at construction if it is absent.
 */
package app.dranevik.chats.ui.video_player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor(
    private val router: Router,
    savedStateHandle: SavedStateHandle
): ViewModel(), VideoPlayerContract.ViewModel {

    /**
     * The key matches STREAM_URL; the view model throws IllegalArgumentException when the fragment
     * arguments lack it.
     */
    override val videoUrl: String = savedStateHandle["videoUrl"] ?: throw IllegalArgumentException("Video url not found")


}

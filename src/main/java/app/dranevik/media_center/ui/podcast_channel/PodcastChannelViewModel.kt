/*
 * Turns the episodes click into a navigation request through the injected router.
 */
package app.dranevik.media_center.ui.podcast_channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class PodcastChannelViewModel @Inject constructor(
    private val router: PodcastChannelContract.Router
) : ViewModel(), PodcastChannelContract.ViewModel {

    override fun onClickEpisodes() {
        // The launch is needed because navigateEpisodes suspends; viewModelScope cancels it if the
        // view model is cleared first.
        viewModelScope.launch {
            router.navigateEpisodes()
        }
    }
}

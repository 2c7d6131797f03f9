/*
 * Turns the episodes click into a call to the injected router, started as a coroutine because
 * navigation suspends.
 */
package app.dranevik.media_center.ui.blog_channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class MediaBlogChannelViewModel @Inject constructor(
    private val router: MediaBlogChannelContract.Router
) : ViewModel(), MediaBlogChannelContract.ViewModel {


    override fun onClickEpisodes() {
        // The launch is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            router.navigateEpisodesScreen()
        }
    }
}

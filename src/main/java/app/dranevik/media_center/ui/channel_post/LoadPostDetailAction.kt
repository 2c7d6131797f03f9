/*
 * Loads post detail for the view model's content id and records the outcome in state. A failure
 * hides loading and logs the message; a success stores the content, then requests the channel
 * settings.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

class LoadPostDetailAction(
    private val viewModel: ChannelPostViewModel,
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>
) {

    suspend operator fun invoke() {
        when (val detailResult = viewModel.postDetailUseCase.invoke(viewModel.contentId)) {
            is Try.Failure -> {
                syntax.reduce(HideLoadingReducer)
                Timber.tag("ChannelPostViewModel").i("${detailResult.exception.message}")
            }
            is Try.Success -> {
                syntax.reduce(ContentLoadedReducer(detailResult))
                // Runs only after the content reducer, using the channel id from the loaded data.
                viewModel.loadChannelSetting(detailResult.data.channelId)
            }
        }
    }
}

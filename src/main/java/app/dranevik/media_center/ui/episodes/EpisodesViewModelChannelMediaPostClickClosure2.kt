/*
 * Runs on a click on channel media and sends its URL either to an in-app web screen through the
 * view model or to an external link.
 */
package app.dranevik.media_center.ui.episodes

import android.content.Context
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.inAppWebScreen
import kotlinx.coroutines.CoroutineScope

internal class EpisodesViewModelChannelMediaPostClickClosure2(
    private val contentUi: ContentUi,
    private val viewModel: EpisodesContract.ViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null showInApp is not true, so it takes the external branch, where a null mediaUrl
        // throws.
        if (contentUi.showInApp == true) {
            val inAppDetail = inAppWebScreen(contentUi.mediaUrl)
            viewModel.lockedChannelCTAButtonAction(screen = inAppDetail)
        } else {
            externalLinkRouter(context, contentUi.mediaUrl!!)
        }
    }
}

/*
 * Sends a clicked media post's link either to the external link router with the Android context
 * or, when the content asks for in-app display, to an in-app web screen through the view model.
 */
package app.dranevik.media_center.ui.channel

import android.content.Context

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.inAppWebScreen

import kotlinx.coroutines.CoroutineScope

internal class ChannelViewModelChannelMediaPostClickClosure3(
    private val contentUi: ContentUi,
    private val channelViewModel: ChannelViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null showInApp counts as false, so opening the link externally is the default.
        if (contentUi.showInApp != true) {
            contentUi.mediaUrl?.let { url ->
                externalLinkRouter(
                    context, routerUrl = url
                )
            }
        } else {

            channelViewModel.lockedChannelCTAButtonAction(
                screen = inAppWebScreen(contentUi.mediaUrl)
            )
        }
    }
}

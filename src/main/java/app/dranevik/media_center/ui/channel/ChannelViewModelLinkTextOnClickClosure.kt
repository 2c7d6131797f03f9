package app.dranevik.media_center.ui.channel

import android.content.Context
import app.dranevik.media_center.util.externalLinkRouter
import app.dranevik.media_center.util.inAppWebScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Handles link clicks in support detail section.
 * Routes to in-app web screen or external web browser based on configuration.
 *
 * @param showInApp Whether the link opens inside the app
 * @param model The ChannelViewModel for CTA actions
 * @param linkUrl The URL to open
 * @param context The Android context for external navigation
 *
 * @see externalLinkRouter for external navigation
 * @see inAppWebScreen for in-app navigation
 */
internal class ChannelViewModelLinkTextOnClickClosure(
    private val showInApp: Boolean,
    private val model: ChannelViewModel,
    private val linkUrl: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * Handles the link click by routing to appropriate destination.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // When showInApp is true, the in-app web screen goes through the locked channel CTA
        // action; otherwise the URL leaves the app through the external link router with the given
        // context.
        if (showInApp) {
            model.lockedChannelCTAButtonAction(inAppWebScreen(linkUrl))
        } else {
            externalLinkRouter(context, linkUrl)
        }
    }
}

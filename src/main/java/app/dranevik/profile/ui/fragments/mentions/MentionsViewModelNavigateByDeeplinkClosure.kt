package app.dranevik.profile.ui.fragments.mentions

import kotlinx.coroutines.CoroutineScope

internal class MentionsViewModelNavigateByDeeplinkClosure(
    private val deeplink: String,
    private val viewModel: MentionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A "CreatePost" deeplink, matched ignoring case, first opens notifications, then still
        // falls through to the generic deeplink navigation.
        if (deeplink.equals("CreatePost", true)) {
            viewModel.router.navigateToNotification()
        }
        viewModel.router.navigateByDeeplink(deeplink)
    }
}

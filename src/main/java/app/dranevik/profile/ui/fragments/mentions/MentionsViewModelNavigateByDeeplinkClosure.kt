package app.dranevik.profile.ui.fragments.mentions

import kotlinx.coroutines.CoroutineScope

internal class MentionsViewModelNavigateByDeeplinkClosure(
    private val deeplink: String,
    private val viewModel: MentionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A "CreatePost" deeplink, matched ignoring case, opens notifications instead of the
        // generic deeplink navigation.
        if (deeplink.equals("CreatePost", true)) {
            viewModel.router.navigateToNotification()
        } else {
            viewModel.router.navigateByDeeplink(deeplink)
        }
    }
}

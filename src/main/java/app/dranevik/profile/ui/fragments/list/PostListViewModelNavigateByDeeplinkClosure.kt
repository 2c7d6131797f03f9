package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope

internal class PostListViewModelNavigateByDeeplinkClosure(
    private val deeplink : String,
    private val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matched ignoring case; it opens the notification screen instead of following the
        // deeplink.
        if (deeplink.equals("CreatePost", true)){
            viewModel.router.navigateToNotification()
        } else {
            viewModel.router.navigateByDeeplink(deeplink)
        }
    }
}

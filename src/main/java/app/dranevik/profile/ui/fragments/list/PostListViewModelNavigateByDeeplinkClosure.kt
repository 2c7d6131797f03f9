package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope

internal class PostListViewModelNavigateByDeeplinkClosure(
    private val deeplink : String,
    private val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matched ignoring case; after the notification screen opens, the deeplink is still
        // followed as well.
        if (deeplink.equals("CreatePost", true)){
            viewModel.router.navigateToNotification()
        }
        viewModel.router.navigateByDeeplink(deeplink)
    }
}

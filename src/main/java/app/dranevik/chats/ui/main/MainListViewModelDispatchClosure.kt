/*
 * Turns navigation intents into router calls on the given view model. Each matching branch
 * navigates once and returns, and any other intent falls through with no effect.
 */
package app.dranevik.chats.ui.main

import kotlinx.coroutines.CoroutineScope

internal class MainListViewModelDispatchClosure(
    private val intent: MainListContract.Intent,
    private val viewModel: MainListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (intent == MainListContract.Intent.BackClick) {
            viewModel.router.navigateBack()
            return
        }

        if (intent == MainListContract.Intent.BroadcastClick) {
            viewModel.router.navigateBroadcastScreen()
            return
        }

        if (intent == MainListContract.Intent.ComposeNewClick) {
            viewModel.router.navigateToComposeNew()
            return
        }

        // DirectChatClick carries data, so it is matched by type with is rather than by equality,
        // and its room is passed to the router.
        if (intent is MainListContract.Intent.DirectChatClick) {
            viewModel.router.navigateToDirect(intent.room)
            return
        }
    }
}

package app.dranevik.notification.ui.notification

import kotlinx.coroutines.CoroutineScope

internal class NotificationViewModelNotifyGetAllClosure1x1(
    private val viewModel: NotificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Page must be reset before loading, otherwise the fetch would continue from the last page
     * reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Restart paging from the first page before reloading.
        viewModel.page = 1
        viewModel.loadNotification()
    }
}

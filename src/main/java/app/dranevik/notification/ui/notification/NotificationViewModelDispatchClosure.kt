/*
 * Turns one screen intent into the matching action. Navigation intents go straight to the view
 * model's router. Approve, decline, leave, join, follow and chat intents call view-model methods
 * with the ids and fields that intent carries. The object is a suspend function that takes a
 * coroutine scope, so the action runs inside whichever coroutine invokes it.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.Intent

import kotlinx.coroutines.CoroutineScope

/**
 * Each instance is bound to exactly one intent and one view model, and handles only that intent
 * when invoked.
 */
internal class NotificationViewModelDispatchClosure(
    private val intent: Intent,
    private val viewModel: NotificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Branches on the intent's concrete type. For Join, a null group code is turned into an
        // empty string by orEmpty, so join always gets a non-null code.
        when (intent) {
            // BackClick is matched by equality rather than by type, because no data is read from
            // it.
            Intent.BackClick -> viewModel.router.navigateBack()
            is Intent.ApproveClick -> viewModel.approve(intent.position, intent.followId)
            is Intent.DeclineClick -> viewModel.decline(intent.position, intent.followId)
            is Intent.NavigateToFollow -> viewModel.router.navigateToFollow(intent.followId)
            is Intent.NavigateToGroup -> viewModel.router.navigateToGroup(intent.groupId)
            is Intent.NavigateToProfile -> viewModel.router.navigateToProfile(intent.accountId)
            is Intent.NavigateToPostDetails -> viewModel.router.navigatePostDetailsScreen(intent.postId)
            is Intent.OpenDirectChat -> viewModel.openChat(intent.accountId)
            is Intent.Leave -> viewModel.leave(intent.position, intent.memberId, intent.groupId)
            is Intent.Follow -> viewModel.follow(intent.accountId)
            is Intent.ApproveGroup -> viewModel.approveGroup(intent.memberId)
            is Intent.DeclineGroup -> viewModel.declineGroup(intent.memberId)
            is Intent.OpenBadge -> viewModel.router.navigateToBadgePostDetail(intent.postId)
            is Intent.Join -> viewModel.join(intent.groupId, intent.groupType, intent.groupCode.orEmpty())
            is Intent.OpenGroupChat -> viewModel.openChatGroup(
                intent.roomId,
                intent.roomName,
                intent.roomType,
                intent.roomAvatar,
                intent.isMute,
                intent.userRole,
                intent.socketStatus
            )
        }
    }
}

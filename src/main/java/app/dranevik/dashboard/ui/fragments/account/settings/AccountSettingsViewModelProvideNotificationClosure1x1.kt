/*
 * Loads the notification settings through the view model's use case and writes them into screen
 * state, or posts a server error side effect when the call fails. On success it keeps the raw
 * settings object and also builds a labelled list from it, so state holds both forms side by side.
 * All state changes and side effects go through the intent syntax supplied by the enclosing
 * intent.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.feature.profile.model.NotificationModel
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class AccountSettingsViewModelProvideNotificationClosure1x1(
    private val viewModel: AccountSettingsViewModel,
    private val intentSyntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val operation = viewModel.notificationSettingsUseCase()) {

            is Try.Failure -> {
                intentSyntax.postSideEffect(
                    AccountSettingsContract.SideEffect.ServerError(
                        text = operation.exception.message
                    )
                )
            }
            is Try.Success -> {
                val data = operation.data

                // Six fixed entries, each pairing a label with the matching flag from the settings
                // and its notification type; the list order here is the order stored in state.
                val notifications = listOf(
                    NotificationModel("Likes", data.likes, NotificationType.LIKE),
                    NotificationModel("Comments", data.comments, NotificationType.COMMENT),
                    NotificationModel("Chat", data.chat, NotificationType.CHAT),
                    NotificationModel("Follower/Following", data.followers, NotificationType.FOLLOWER),
                    NotificationModel("Tagged", data.tagged, NotificationType.TAGGED),
                    NotificationModel("Join Alerts", data.joinAlerts, NotificationType.JOIN),
                )

                intentSyntax.reduce {
                    // Both fields are set in one reduce so the raw settings and the derived list
                    // never disagree in state.
                    state.copy(notificationSettings = data, notification = notifications)
                }
            }
        }
    }
}

/*
 * Toggles one notification type for the account. The chosen flag is copied into the settings held
 * in state, which are reduced at once and then sent through the change use case taken from the
 * view model. The Try result reaches the view as either a server error or a display message.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * change pairs a NotificationType with its new on/off value, and viewModel supplies
 * changeNotificationUseCase.
 */
internal class AccountSettingsViewModelChangeNotificationClosure(
    private val change: Pair<NotificationType, Boolean>,
    private val viewModel: AccountSettingsViewModel
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {

    // Applies the toggled flag locally first, then persists the whole settings object.
    override suspend fun invoke(syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) {
        // Each type maps to exactly one field. For example, (COMMENT, false) gives a copy with
        // comments = false and every other flag kept. The safe call yields null when state holds
        // no settings.
        val updatedState: NotificationSettings? = when (change.first) {
            NotificationType.LIKE -> syntax.state.notificationSettings?.copy(likes = change.second)
            NotificationType.COMMENT -> syntax.state.notificationSettings?.copy(comments = change.second)
            NotificationType.CHAT -> syntax.state.notificationSettings?.copy(chat = change.second)
            NotificationType.FOLLOWER -> syntax.state.notificationSettings?.copy(followers = change.second)
            NotificationType.TAGGED -> syntax.state.notificationSettings?.copy(tagged = change.second)
            NotificationType.JOIN -> syntax.state.notificationSettings?.copy(joinAlerts = change.second)
        }
        // Reduced before the use case runs, so the new value shows without waiting for the result.
        syntax.reduce {
            state.copy(notificationSettings = updatedState)
        }
        // On failure the state is not rolled back, so the toggled value stays in state either way.
        when (
            val result = viewModel.changeNotificationUseCase.get().invoke(updatedState!!)
        ) {
            is Try.Failure -> {
                // The exception's message is passed to the view as it is.
                syntax.postSideEffect(
                    AccountSettingsContract.SideEffect.ServerError(result.exception.message)
                )
            }
            is Try.Success -> {
                // The message carried by the successful result is shown.
                syntax.postSideEffect(
                    AccountSettingsContract.SideEffect.DisplayMessage(result.message)
                )
            }
        }
    }
}

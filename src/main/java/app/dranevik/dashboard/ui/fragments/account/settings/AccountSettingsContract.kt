/*
 * Declares the account settings screen's contract for Orbit MVI. A ViewModel takes callbacks and
 * Intent values, holds a parcelable State, and emits one-shot SideEffects for dialogs, validation
 * errors and server messages. Router declares the screens this one can navigate to. Simple clicks
 * and text edits have their own ViewModel methods, while actions that carry an id, a code or an
 * Action go through dispatch.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.core.status.UiMode
import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.dashboard.ui.fragments.account.settings.data.ChangePassword
import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import app.dranevik.dashboard.ui.fragments.account.settings.data.Phone
import app.dranevik.feature.profile.model.LinkedAccount
import app.dranevik.feature.profile.model.NotificationModel
import app.dranevik.feature.profile.model.NotificationSettings
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.feature.profile.model.Profile
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface AccountSettingsContract {
    /**
     * As a ContainerHost, the ViewModel exposes a container whose state stream the view renders
     * and whose side-effect stream it handles once per event.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun blockedAccountsClick()
        fun emailClick()
        fun phoneClick()
        fun languageSelected()
        fun sendOtpClick()
        fun emailEdited(text: String)
        fun phoneEdited(text: String)
        fun acceptEmailClick()
        fun cancelEmailClick()
        fun newPasswordEdited(text: String)
        fun oldPasswordEdited(text: String)
        fun confirmPasswordEdited(text: String)
        fun changePasswordClick()
        fun cancelPasswordClick()
        fun passwordDoneClick()
        fun cancelPhoneClick()
        fun getLinkedAccounts()
        fun dispatch(intent: Intent)
    }

    @Parcelize
    data class State(
        val isAdmin: Boolean,
        val profile: Profile? = null,
        val linkedAccounts: List<LinkedAccount> = listOf(),
        val phone: Phone = Phone(),
        val email: Email = Email(),
        val password: ChangePassword = ChangePassword(),
        val notificationSettings: NotificationSettings? = null,
        val notification: List<NotificationModel> = listOf(),
        val isLoading: Boolean = false,
        val uiMode: UiMode? = null,
        val hasVerification: Boolean = false,
        val passwordChanged: Boolean = false
    ) : Parcelable

    /**
     * These events are not part of State, so they are not saved with it. Each one asks the view
     * for a single reaction, such as a dialog or an error message.
     */
    sealed class SideEffect {
        data class CancelPhone(val dialCode: String, val phone: String) : SideEffect()
        data class CancelEmail(val email: String) : SideEffect()
        object InvalidPhone : SideEffect()
        object ShowCodeDialog : SideEffect()
        object EmailFormatWrong : SideEffect()
        object SamePhone : SideEffect()
        object SameEmail : SideEffect()
        object PasswordTooShort : SideEffect()
        object PasswordsNotMatch : SideEffect()
        object IllegalAction : SideEffect()
        object EmailNotFound : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
        object AccountDeactivated : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ShowActionDialog(val action: Action) : SideEffect()
        data class ShowRecoverDialog(val email: String) : SideEffect()
        data class DisplayText(val text: Text) : SideEffect()
        data class DisplayMessage(val message: String) : SideEffect()
    }

    /**
     * Object variants carry no data and are singletons, so they compare equal by identity. Data
     * class variants carry the id, code or flag the action needs.
     */
    sealed class Intent {
        data class ProfileClick(val accountId: Long) : Intent()
        data class RemoveLinkedAccount(val linkedAccountId: Long) : Intent()
        data class UiModeChanged(val uiMode: UiMode) : Intent()
        object BackPressed : Intent()
        object DeactivateClick : Intent()
        object DeleteAccountClick : Intent()
        object CountryCodeClick : Intent()
        data class ForgotPasswordClick(val isConfirm: Boolean) : Intent()
        data class CodePicked(val code: String) : Intent()
        /**
         * Pairs the notification type with the boolean to apply to it.
         */
        data class NotificationChanged(val change: Pair<NotificationType, Boolean>) : Intent()
        data class CloseClick(val action: Action) : Intent()
    }

    /**
     * All methods suspend, so callers must invoke them from a coroutine, such as inside an Orbit
     * intent block.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateToBlockedAccounts()
        suspend fun navigateToSignIn()
    }
}

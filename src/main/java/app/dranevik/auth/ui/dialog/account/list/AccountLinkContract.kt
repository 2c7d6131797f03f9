/*
 * Declares the dialog's contract for Orbit: the view sends Intents through dispatch, the container
 * holds State and emits SideEffects, and Router performs navigation.
 */
package app.dranevik.auth.ui.dialog.account.list

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.ProfileLinkModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface AccountLinkContract {
    @Parcelize
    data class State(
        val accountList: List<ProfileLinkModel> = emptyList(),
        val isError: Boolean = false,
        val linkedAccountId: Long
    ) : Parcelable

    sealed class Intent {
        object DialogDismissed : Intent()
        object RetryClick : Intent()
        data class LinkAccount(val accountId: Long) : Intent()
    }

    sealed class SideEffect {
        /**
         * Carries Text, unlike ServerMessage, which carries a plain String.
         */
        data class ServerError(val error: Text) : SideEffect()

        data class ServerMessage(val message: String) : SideEffect()
    }

    interface Router {
        suspend fun navigateToActivityFeed()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}

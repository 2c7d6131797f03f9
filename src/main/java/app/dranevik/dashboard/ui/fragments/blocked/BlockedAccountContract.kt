/*
 * Defines the blocked-accounts screen as an Orbit MVI container. The view sends Intent values
 * through dispatch, the view model keeps a parcelable State and emits SideEffect events, and
 * navigation goes through Router.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface BlockedAccountContract {
    sealed class Intent {
        data class UndoUnblock(val accountId: Long) : Intent()
        data class UnblockClick(val accountId: Long) : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
        object BackClick : Intent()
    }

    interface Router {
        fun navigateToProfile(accountId: Long)
        fun navigateBack()
    }

    /**
     * Being Parcelable lets the state be saved and restored; accountList starts empty.
     */
    @Parcelize
    data class State(
        val accountList: List<Profile> = emptyList()
    ) : Parcelable

    sealed class SideEffect {
        /**
         * Carries the account id along with the message text.
         */
        data class BlockSuccess(val message: String, val accountId: Long) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val text: Text) : SideEffect()
    }

    interface ViewModel : ContainerHost<BlockedAccountContract.State, BlockedAccountContract.SideEffect> {
        /**
         * The paged list is kept apart from State, which must stay Parcelable.
         */
        val blockedAccounts: Flow<PagingData<AccountFollowerUi>>
        fun dispatch(intent: Intent)
    }
}

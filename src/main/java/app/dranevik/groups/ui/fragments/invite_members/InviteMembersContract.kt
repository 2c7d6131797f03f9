/*
 * Defines the state, one-off errors, navigation calls and view model surface for inviting accounts
 * to a group. The view model is an Orbit container host that publishes State and SideEffect and
 * also exposes a paged stream of accounts.
 */
package app.dranevik.groups.ui.fragments.invite_members

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountGetUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface InviteMembersContract {

    /**
     * Parcelable so the whole state can be saved and restored; groupId stays null until it is set.
     */
    @Parcelize data class State(
        val loading: Boolean = false,
        val groupId: Long? = null,
        val invitedMembers: List<AccountGetUserModel> = emptyList(),
    ) : Parcelable

    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
    }
    interface Router {
        suspend fun navigateToProfileScreen(accountId: Long)
        suspend fun goBack()
        suspend fun finish(members: List<AccountGetUserModel>)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val accounts: Flow<PagingData<AccountGetUserModel>>

        /**
         * Accepts null, matching the nullable groupId in State.
         */
        fun setGroupId(groupId: Long?)
    }
}

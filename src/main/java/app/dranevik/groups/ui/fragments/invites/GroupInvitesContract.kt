/*
 * Contract for an Orbit MVI screen of received group invites: a parcelable state with a loading
 * flag and groups, an error side effect, invite actions for the view model, and a router that
 * opens a group.
 */
package app.dranevik.groups.ui.fragments.invites

import android.os.Bundle
import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.groups.model.GroupModel
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface GroupInvitesContract {

    @Parcelize
    data class State(
        val loading: Boolean = true,
        val groupsList: List<GroupModel> = emptyList(),
    ): Parcelable

    sealed class SideEffect {
        data class GroupInviteError(val error: Text) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect>{
        fun loadInvitesReceived()

        fun removeGroup(group: GroupModel)

        fun acceptInvite(group: GroupModel, code: String?)

        fun declineInvite(group: GroupModel)


    }

    interface Router {
        suspend fun navigateToGroup(bundle: Bundle)
    }
}

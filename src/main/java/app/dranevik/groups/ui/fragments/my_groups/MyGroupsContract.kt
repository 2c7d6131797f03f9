/*
 * Declares the MVI contract for a my-groups screen: parcelable state, one-off side effects, user
 * intents, a router, and the Orbit-backed view model that ties them together.
 */
package app.dranevik.groups.ui.fragments.my_groups

import android.os.Bundle
import android.os.Parcelable
import app.dranevik.core.Text
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

// MVI
interface MyGroupsContract {

    /**
     * Parcelable so the state can be saved in a Bundle; loading starts as true.
     */
    @Parcelize
    data class State(
        val loading: Boolean = true
    ) : Parcelable

    sealed class SideEffect {
        data class MyGroupsError(val error: Text) : SideEffect()
        object RefreshMyGroups : SideEffect()
        object ShowLeaveSuccessMessage : SideEffect()
    }

    sealed class Intent {
        /**
         * The member status may be null, while the role is always present.
         */
        data class GroupClick(
            val groupId: Long,
            val memberRole: String,
            val memberStatus: String?
        ) : Intent()
    }

    interface Router {
        suspend fun navigateToGroup(bundle: Bundle)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * The single entry point through which the screen sends intents.
         */
        fun dispatch(intent: Intent)
    }

}

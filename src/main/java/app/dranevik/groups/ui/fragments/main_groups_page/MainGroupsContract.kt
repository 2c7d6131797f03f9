/*
 * Defines the main groups page contract: a parcelable State, the intents the view sends through
 * dispatch, error side effects, and the navigation calls a Router must provide.
 */
package app.dranevik.groups.ui.fragments.main_groups_page

import android.os.Bundle
import android.os.Parcelable
import app.dranevik.core.Text
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface MainGroupsContract {

    /**
     * Parcelize lets State be written to a Bundle. Only showBack lacks a default, so every
     * construction must supply it.
     */
    @Parcelize
    data class State(
        val showBack: Boolean,
        val selectedTab: Int = 0,
        val isShowCreateGroup: Boolean = false
    ) : Parcelable

    sealed class Intent {
        object BackClick : Intent()
        object CreateGroupStep1 : Intent()
        object NavigateToSearch : Intent()
    }

    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
    }

    interface Router {
        fun navigateBack()
        /**
         * Apart from navigateBack, the router calls are suspend and must run inside a coroutine.
         * Group details arrive packed in a Bundle.
         */
        suspend fun navigateToGroup(bundle: Bundle)
        suspend fun navigateCreateGroupStep1()
        suspend fun navigateToGroupSearch()
    }

    /**
     * As an Orbit ContainerHost, the view model exposes State and SideEffect through its container
     * and takes input only via dispatch.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}

/*
 * Declares the contract for a screen that lists portal items: the view model is an Orbit container
 * host holding State and emitting SideEffect, and the screen sends user actions as Intent values
 * through dispatch while reading paged items from a separate flow. Router carries the screen's
 * navigation targets.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.core.status.Filter
import app.dranevik.portal.socket.response.PortalItem
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

internal interface AppListContract {
    sealed class SideEffect {
        data class ServerError(val error: Text): SideEffect()
    }

    /**
     * Starts with an empty search and alphabetical filter.
     */
    data class State(
        val backgroundImageUrl: String = "",
        val search: String = "",
        val filter: Filter = Filter.ALPHABETICAL,
    )

    sealed class Intent {
        data class FilterClick(val filter: Filter): Intent()

        data class SearchChanged(val text: String): Intent()

        data class OpenAppClick(val app: PortalItem): Intent()

        object LogoutClick: Intent()
    }

    interface Router {
        fun navigateToMain()

        fun navigateBack()

        fun navigateToSignIn()
    }

    interface ViewModel: ContainerHost<State, SideEffect> {
        /**
         * Paged items sit outside State, so paging updates don't rebuild State.
         */
        val apps: Flow<PagingData<PortalItem>>

        /**
         * Takes every user action shown in Intent.
         */
        fun dispatch(intent: Intent)
    }
}

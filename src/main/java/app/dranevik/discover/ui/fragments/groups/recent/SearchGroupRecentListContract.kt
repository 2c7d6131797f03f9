/*
 * Defines the contract for a screen showing a paged list of recent group records, built on Orbit's
 * ContainerHost. The view sends Intent values to dispatch, observes SideEffect events from the
 * container, and collects paged Records from discoverRecentList, which sits outside State. Router
 * covers navigation to a group and a stream of refresh events.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import android.os.Bundle
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface SearchGroupRecentListContract {
    /**
     * Parcelable through Parcelize with one defaulted field, so State holds no list data.
     */
    @Parcelize
    data class State(val dummy: String = "") : Parcelable
    sealed class Intent {
        data class Delete(val id: String, val position: Int) : Intent()
        data class Update(
            val id: String,
            val groupId: Long,
            val memberRole: String,
            val memberStatus: String?
        ) : Intent()

        object Refresh : Intent()
    }

    sealed class SideEffect {
        data class DeleteItem(val position: Int) : SideEffect()
        object RefreshAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val discoverRecentList: Flow<PagingData<Records>>
    }

    interface Router {
        suspend fun navigateToGroup(bundle: Bundle)
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
    }
}

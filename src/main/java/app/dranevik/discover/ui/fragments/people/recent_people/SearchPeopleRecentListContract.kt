/*
 * Declares the contract shared by the recent-people screen, its view model and its router. The
 * view sends Intent values to dispatch. The view model exposes a paged Records flow and an orbit
 * container of State and SideEffect. The router opens profiles and supplies refresh signals.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface SearchPeopleRecentListContract {

    interface Router {
        suspend fun navigateProfileScreen(accountId: Long)

        /**
         * Being a suspend function, it may do work before returning the refresh flow.
         */
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
    }

    interface ViewModel : ContainerHost<State, SideEffect> {

        val discoverRecentList: Flow<PagingData<Records>>

        fun dispatch(intent: Intent)
    }

    @Parcelize
    data class State(
        val dummy: String = ""
    ) : Parcelable

    sealed class SideEffect {
        object RefreshAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        /**
         * position is the adapter row to remove.
         */
        data class DeleteItem(val position: Int) : SideEffect()
    }

    sealed class Intent {
        object Refresh : Intent()
        data class RemoveClick(val id: String, val position: Int) : Intent()
        /**
         * id is a String, while navigation uses the Long accountId.
         */
        data class ProfileClick(val id: String, val accountId: Long) : Intent()
    }

}

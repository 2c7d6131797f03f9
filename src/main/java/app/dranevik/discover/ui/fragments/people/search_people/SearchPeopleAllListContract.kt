/*
 * Defines how the people search list talks to its view model and router: the UI sends Intent
 * values through dispatch, observes paged Records and SideEffect values, and the router supplies
 * refresh events and profile navigation.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface SearchPeopleAllListContract {
    @Parcelize
    data class State(
        val dummy: String = ""
    ) : Parcelable

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val discoverSearchList: Flow<PagingData<Records>>
    }

    interface Router {
        /**
         * Suspends to return a flow, and refresh events arrive only while that flow is collected.
         */
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
        suspend fun navigateProfileScreen(accountId: Long)
    }

    sealed class Intent {
        object Refresh : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
        /**
         * Backticks let the word private serve as the property name.
         */
        data class FollowClick(val accountId: Long, val `private`: Boolean) : Intent()
        data class UnfollowClick(val accountId: Long) : Intent()
    }

    sealed class SideEffect {
        object ShowGuestDialog : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        object RefreshAdapter : SideEffect()
    }
}

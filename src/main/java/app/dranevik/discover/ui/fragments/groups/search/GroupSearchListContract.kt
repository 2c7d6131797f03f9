/*
 * Declares the Orbit MVI contract for a group search screen. The view sends Intent values through
 * dispatch, and the view model publishes State and SideEffect through its container, alongside two
 * paged record streams. Router supplies suspend navigation calls and a stream of
 * DiscoverArgs.Refresh values.
 */
package app.dranevik.discover.ui.fragments.groups.search

import android.os.Bundle
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface GroupSearchListContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)

        /**
         * The two paged streams are separate, and each has its own refresh side effect,
         * RefreshSearchAdapter or RefreshRecentAdapter.
         */
        val discoverSearchList: Flow<PagingData<Records>>
        val discoverRecentList: Flow<PagingData<Records>>
    }

    interface Router {
        suspend fun navigateToGroup(bundle: Bundle)
        suspend fun navigateToBackScreen()
        suspend fun navigateToBackScreen(refresh: Boolean, type: String)
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
    }

    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()
        data class Join(val groupId: Long, val groupType: String, val groupCode: String?, val keyword: String, val `private`: Boolean, val position: Int) : Intent()
        data class Update(val id: String, val groupId: Long, val memberRole: String, val memberStatus: String?) : Intent()
        data class Leave(val groupId: Long, val keyword: String, val `private`: Boolean, val position: Int) : Intent()
        data class GroupClick(val groupId: Long, val memberRole: String, val memberStatus: String?, val keyword: String) : Intent()
        data class Remove(val id: String) : Intent()
        object Back : Intent()
    }

    /**
     * These are one-off events posted through the container, apart from State.
     */
    sealed class SideEffect {
        object ShowGuestDialog : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        object RefreshSearchAdapter : SideEffect()
        object RefreshRecentAdapter : SideEffect()
    }

    /**
     * State is Parcelable, so it can be stored in a Bundle. Both flags default to true, so a fresh
     * state has back shown and loading on.
     */
    @Parcelize
    data class State(val showBack: Boolean = true, val loading: Boolean = true): Parcelable

}

/*
 * Declares the Orbit MVI contract for a paged list of Records. The view sends Intents through
 * dispatch. The ViewModel exposes the paged flow and emits SideEffects for errors, messages and
 * row state changes. Router handles opening a group and a refresh signal.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import android.os.Bundle
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface SearchGroupAllListContract {
    // STATE AND SIDE EFFECTS
    @Parcelize
    data class State(
        val dummy: String ="",
    ) : Parcelable
    sealed class SideEffect() {
        data class ServerError(val error: Text) : SideEffect()
        data class ServerErrorGroupCode(val error: String) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        /**
         * The ChangeItemTo variants carry a row position, so only that item changes, while
         * RefreshAdapter carries no data.
         */
        data class ChangeItemToJoin(val position: Int) : SideEffect()
        data class ChangeItemToLeave(val position: Int) : SideEffect()
        data class ChangeItemToRequested(val position: Int) : SideEffect()
        object RefreshAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
    }

    // ACTIONS
    sealed class Intent {
        object Refresh : Intent()
        data class Join(
            val groupId: Long,
            val groupType: String,
            val groupCode: String?,
            val `private`: Boolean,
            val position: Int,
        ) : Intent()

        data class Leave(
            val groupId: Long,
            val `private`: Boolean,
            val position: Int,
        ) : Intent()

        data class GroupClick(
            val groupId: Long,
            val memberRole: String,
            val memberStatus: String?,
        ) : Intent()
    }

    // NAVIGATION
    interface Router {
        suspend fun navigateToGroup(navInPage: Bundle)
        /**
         * This is a suspend function returning a Flow, so it must be called inside a coroutine
         * before the Flow is collected.
         */
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(action: Intent)
        val discoverSearchList: Flow<PagingData<Records>>
    }

}

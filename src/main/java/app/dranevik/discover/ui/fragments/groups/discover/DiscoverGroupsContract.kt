/*
 * Declares the contract for a screen that lists groups, built on Orbit MVI: the view sends each
 * Intent through the ViewModel's dispatch, the ViewModel publishes State and one-off SideEffect
 * values through its container, and navigation is delegated to the Router. The ViewModel also
 * exposes two paged Records streams for the screen's lists.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import android.os.Bundle
import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface DiscoverGroupsContract {
    interface Router {
        suspend fun navigateProfileScreen(accountId: Long)
        suspend fun navigateGroupListScreen(peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg)
        suspend fun navigateToGroupHashTag(tag: String, search: String, isSearch: Boolean)
        /**
         * Not suspending: it only returns a Flow, and Refresh events arrive when a caller collects
         * it.
         */
        fun listenRefresh(): Flow<DiscoverArgs.Refresh>
        suspend fun navigateToGroup(bundle: Bundle)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        val discoverSearchList: Flow<PagingData<Records>>
        val discoverRecentList: Flow<PagingData<Records>>
        /**
         * The only declared entry point for user actions; it is not suspending, so callers need no
         * coroutine.
         */
        fun dispatch(intent: Intent)
    }

    @Parcelize
    data class State(
        val showBack: Boolean,
        val loading: Boolean = true,
        val position: Int = -1,
        val discoverGroupList: List<DiscoverGroupFilterSettings> = listOf()
    ) : Parcelable

    /**
     * Sealed, so a when over side effects can be exhaustive; data-free effects are singleton
     * objects.
     */
    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        object RefreshRecentAdapter : SideEffect()
        object RefreshMainAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
    }

    sealed class Intent {
        data class LeaveClick(val groupId: Long) : Intent()
        /**
         * The backticks let the private modifier word serve as a property name.
         */
        data class JoinClick(
            val groupId: Long,
            val groupType: String,
            val groupCode: String?,
            val keyword: String,
            val `private`: Boolean,
            val position: Int
        ) : Intent()

        data class GroupClick(
            val groupId: Long,
            val memberRole: String,
            val memberStatus: String?,
            val keyword: String
        ) : Intent()
        data class HashTag(val tag: String) : Intent()
        data class Delete(val id: String) : Intent()
        data class SeeAll(val peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg) : Intent()
        data class SearchChanged(val query: String) : Intent()
        object Refresh : Intent()
        data class DeletePendingRequest(val groupId: Long, val memberId: Long) : Intent()
    }
}

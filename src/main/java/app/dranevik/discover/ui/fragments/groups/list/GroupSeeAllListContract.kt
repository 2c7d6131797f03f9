/*
 * Defines the Orbit MVI contract for a searchable, paged list of groups. The view sends Intent
 * values through dispatch, and the ContainerHost exposes the Parcelable State and one-shot
 * SideEffect events. Paged Records come through their own Flow rather than through State. Router
 * declares the suspend navigation calls and a stream of refresh events.
 */
package app.dranevik.discover.ui.fragments.groups.list

import android.os.Bundle
import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface GroupSeeAllListContract {
    /**
     * Parcelize generates the Parcelable code, so State can be written to a Bundle; name has no
     * default and must always be supplied.
     */
    @Parcelize
    data class State(
        val showBack: Boolean = true,
        val name: String,
        val loading: Boolean = false,
        val isFilterApplied: Boolean = false
    ) : Parcelable

    sealed class Intent {
        data class SearchChanged(val query: String) : Intent()

        data class GroupClick(
            val groupId: Long,
            val memberRole: String,
            val memberStatus: String?,
            val keyword: String
        ) : Intent()

        data class Join(
            val groupId: Long,
            val groupType: String,
            val groupCode: String?,
            val keyword: String,
            val `private`: Boolean,
            val position: Int
        ) : Intent()

        data class Leave(
            val groupId: Long,
            val keyword: String,
            val `private`: Boolean,
            val position: Int
        ) : Intent()

        object Back : Intent()
    }

    sealed class SideEffect {
        /**
         * ServerError carries a Text value, while the next two effects carry plain String values.
         */
        data class ServerError(val error: Text) : SideEffect()
        data class ServerErrorGroupCode(val error: String) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
        object RefreshAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
        data class ChangeItemToRequested(val position: Int) : SideEffect()
        data class ChangeItemToLeave(val position: Int) : SideEffect()
        data class ChangeItemToJoin(val position: Int) : SideEffect()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        /**
         * Paging data stays outside State, so the saved Parcelable never holds list items.
         */
        val discoverGroupList: Flow<PagingData<Records>>
    }

    interface Router {
        suspend fun navigateByDeeplink(deeplink: String)
        suspend fun navigateToGroup(bundle: Bundle)
        suspend fun navigateToBackScreen(refresh: Boolean, type: String)
        suspend fun listenRefresh(): Flow<DiscoverArgs.Refresh>
    }
}

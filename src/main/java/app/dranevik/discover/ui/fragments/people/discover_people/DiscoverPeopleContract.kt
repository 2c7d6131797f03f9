/*
 * Defines the discover people screen's contract. The view model takes Intent values through
 * dispatch, keeps a State in an Orbit container and emits SideEffect values. Router carries
 * navigation and refresh signals between this screen and the screens it opens. Two paged record
 * streams sit beside the state rather than inside it.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import android.os.Parcelable
import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

/**
 * Discover people: the curated sections of the people filter settings, each with its records.
 */
interface DiscoverPeopleContract {

    interface Router {
        fun navigateBack()
        suspend fun navigatePeopleListScreen(peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg)
        suspend fun navigateToPeopleHashTag(tag: String, search: String, isSearch: Boolean)

        /**
         * Refresh requests sent back by the screens opened from here, for as long as collected.
         */
        fun listenRefresh(): Flow<DiscoverArgs.Refresh>
        fun listenParticularRefresh(): Flow<DiscoverArgs.Refresh>
        suspend fun navigateProfileScreen(accountId: Long)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * PagingData is not Parcelable, so the paged lists are flows beside State rather than
         * fields of it.
         */
        val discoverSearchList: Flow<PagingData<Records>>
        val discoverRecentList: Flow<PagingData<Records>>
        fun dispatch(intent: Intent)
    }

    /**
     * Saved with the container, so every field must stay parcelable.
     */
    @Parcelize
    data class State(
        val showBack: Boolean,
        val loading: Boolean = true,
        val discoverPeopleList: List<DiscoverPeopleFilterSettings> = listOf(),
    ) : Parcelable

    /**
     * One-off events that are not kept in State; ServerError carries a Text still to be resolved
     * with a context, ServerMessage a ready string.
     */
    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
        object RefreshMainAdapter : SideEffect()
        object ShowGuestDialog : SideEffect()
    }

    /**
     * Every user action reaches the view model as one of these through dispatch; the account
     * actions carry the account id.
     */
    sealed class Intent {
        object Refresh : Intent()
        object BackClick : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
        data class SearchChanged(val query: String) : Intent()
        data class SeeAllClick(val peopleGroupModel: DiscoverArgs.DiscoverPeopleGroupArg) : Intent()
        data class FollowClick(val accountId: Long) : Intent()
        data class UnfollowClick(val accountId: Long) : Intent()
        data class HashTag(val tag: String) : Intent()
    }
}

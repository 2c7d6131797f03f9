/*
 * Defines the contract of a media dashboard screen in MVI style. The view sends Intent values to
 * ViewModel.dispatch or calls its other methods directly. The ViewModel publishes State and
 * one-off SideEffect values through its Orbit container, and moves between screens through the
 * suspending Router methods. Paged search results come as a separate Flow rather than inside
 * State.
 */
package app.dranevik.media_center.ui.dashboard

import android.os.Parcel
import android.os.Parcelable

import androidx.paging.PagingData

import app.dranevik.core.Text
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.model.SearchUiItem
import app.dranevik.media_center.data.UpComingEventsModelUi
import app.dranevik.whitelabel.appsetup.model.AppSetup
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter

import com.github.terrakok.cicerone.Screen

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface MediaDashboardContract {

    /**
     * User actions passed to ViewModel.dispatch. Object members carry no data, and data classes
     * carry the ids or query the action needs.
     */
    sealed class Intent {
        object BackClick : Intent()
        data class NavigateToChannelPost(val contentId: String, val channelId: String) : Intent()
        data class SearchChanged(val query: String) : Intent()
    }

    /**
     * One-time events posted through the Orbit container for the view to handle once, such as
     * dialogs and errors, kept apart from the persistent State.
     */
    sealed class SideEffect {
        data class ErrorDashBoardLoad(val error: String) : SideEffect()
        data class OpenLockedChannelDialog(val targetingJsonUi: TargetingJsonUi) : SideEffect()
        data class ShowShareDialog(val url: String) : SideEffect()
        object GuestLoginDialog : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }


    /**
     * Parcelize generates the Parcelable code, so every field type must itself be parcelable.
     * Every field has a default, so State() is the empty starting state.
     */
    @Parcelize
    data class State(
        val isLoading: Boolean = false,
        val showBack: Boolean = false,
        val mediaDashboardFilterUi: List<MediaDashboardFilter> = emptyList(),
        val upcomingEventsListUi: List<UpComingEventsModelUi> = emptyList(),
        val appLogo: String = "",
    ) : Parcelable


    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Search results are delivered as a paged Flow kept outside State.
         */
        val searchQueryResults: Flow<PagingData<SearchUiItem>>
        fun dispatch(intent: Intent)
        fun navigateMediaChannel(channelId: String)
        fun loadMediaDashboardFilter()
        fun refreshMediaDashboardFilter()
        fun orderListFilter(): ArrayList<String>
        fun showShareDialog()
        fun loadUpcomingEvents()
        fun onClickLibrary()
        fun onClickLockedChannel(targetingJsonUi: TargetingJsonUi)
        fun lockedChannelCTAButtonAction(screen: Screen)
        fun setKeyWord(keyWord: String?)
        val supportDetail: AppSetup?
        fun onClickFilterSeeAll(filterId: String, filterName: String)
        fun hashTagClick(channelId: String)
        fun setTagName(tagName: String?)
        fun loadHashTagResult(tagName: String)
    }

    /**
     * Each navigation method suspends, so callers must invoke it from a coroutine.
     */
    interface Router {
        suspend fun navigateFilterChannels(filterId: String, filterName: String?)
        suspend fun navigateMediaChannel(channelId: String?)
        suspend fun navigateBack()
        suspend fun navigateLibrary()
        suspend fun navigateToCTAActions(screen: Screen)
        suspend fun navigateToHashTagSearch(tagName: String)
        suspend fun navigateToChannelPost(contentId: String, channelId: String)
    }
}

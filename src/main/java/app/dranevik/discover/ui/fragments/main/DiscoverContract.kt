/*
 * Declares how the discover hub screen talks to its ViewModel and router. The ViewModel exposes
 * flows for tabs, colors, the selected tab, search and header, takes user actions as Intent
 * objects, and publishes a State plus one-off SideEffect values through its Orbit container. The
 * Router carries navigation and the header signals shared with the screens inside discover.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.core.Text
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.discover.data.DiscoverTab
import app.dranevik.discover.data.DiscoverTabColors
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.gamification.model.Badge
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

/**
 * The discover hub: its tabs (from the discover settings), the search panel and the header.
 */
interface DiscoverContract {

    interface Router {
        fun navigateByDeeplink(deeplink: String)
        suspend fun navigateBack()
        suspend fun navigateTokens()
        suspend fun navigateProfileSettings()
        suspend fun navigateHelp()
        suspend fun navigateAccountSettings()
        fun navigateCreatePost()
        fun newRootToSignIn()

        /**
         * Whether the screens inside discover want the header shown.
         */
        fun headerState(): Flow<Boolean>
        /**
         * The call that sendHeaderEnable on the ViewModel forwards to.
         */
        fun sendHeader()

        /**
         * Whether the screens inside discover want the search button shown.
         */
        fun headerSearchState(): Flow<Boolean>
        suspend fun navigateToChat(room: Room)
        suspend fun navigateToBadgeDetail(badge: Badge)
        suspend fun navigateToTrophyCase(accountId: Long)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * The enabled tabs of the discover settings, in their order.
         */
        val bottomTabList: Flow<List<DiscoverTab>>
        val buttonTabColor: Flow<DiscoverTabColors?>

        /**
         * The tag of the tab whose screen is to be shown.
         */
        val appDefaultFeature: Flow<String?>
        fun isSearch(): Flow<Boolean>
        fun isSearchIcon(): Flow<Boolean>
        fun isHeader(): Flow<Boolean>
        fun sendHeaderEnable()
        fun dispatch(intent: Intent)
    }

    data class State(
        val appLogo: String = "",
    )

    sealed class SideEffect {
        /**
         * Screen coordinates of the tap that opened the post dialog, passed on unchanged from
         * CreatePostClick.
         */
        data class ShowPostDialog(val x: Int, val y: Int) : SideEffect()
        data class Error(val error: Text) : SideEffect()
        /**
         * Holds the app name for the rationale text. It is empty when the app setup couldn't be
         * read.
         */
        data class ShowLocationRationale(val appName: String) : SideEffect()
    }

    sealed class Intent {
        object BackClick : Intent()
        object SearchClick : Intent()
        object FetchHeaderSetting : Intent()
        object LocationPermissionDenied : Intent()
        /**
         * Tag of the tapped tab. The first click after the tabs load may be replaced by the tab
         * the argument asked for.
         */
        data class TabClick(val tag: String) : Intent()
        data class SetSearchData(val search: String) : Intent()
        data class SaveLatLong(val latitude: Double, val longitude: Double) : Intent()
        data class CreatePostClick(val x: Int, val y: Int) : Intent()
        data class CreateDialogClick(val action: CreateDialogActions) : Intent()
    }
}

/*
 * Contract for a hashtag discover screen: an Orbit container holds State and emits Error side
 * effects, the view model takes Intents through dispatch, and the Router handles going back and
 * header visibility.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.core.Text
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.data.DiscoverTab
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface DiscoverHashTagContract {

    /**
     * hashtag has no default, so each State must be built with one; position starts at -1.
     */
    data class State(
        var loading: Boolean = false,
        var position: Int = -1,
        val showHeader: Boolean = true,
        var hashtag: String,
        val discoverSettingsList: List<DiscoverTab> = listOf(),
    )

    sealed class SideEffect {
        data class Error(val error: Text) : SideEffect()
    }

    sealed interface Intent {

        object FetchDiscoverSettingsHashTag : Intent

        object ListenLiveDiscoverSettingsHashTag : Intent

        object Back: Intent
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)

        val arg: DiscoverArgs.HashTagArg
    }

    interface Router {
        fun navigateToBackScreen()

        /**
         * Header visibility arrives as a Flow, so it can change over time.
         */
        fun headerState(): Flow<Boolean>
    }
}

/*
 * Contract for the leaderboard-list screen: the view model takes Intents through dispatch, exposes
 * State and SideEffects through its Orbit container, and navigation goes through the suspending
 * Router.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.LeaderBoard
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface LeaderboardListContract {

    interface ViewModel : ContainerHost<State, SideEffect> {

        fun dispatch(intent: Intent)

    }

    sealed class Intent {
        object BackClick : Intent()

        data class ProfileClick(val accountId: Long) : Intent()
    }

    sealed class SideEffect {

        /**
         * Errors carry a Text, while ServerMessage carries a plain String.
         */
        data class ServerError(val error: Text) : SideEffect()

        data class ServerMessage(val message: String) : SideEffect()

    }

    interface Router {

        suspend fun navigateBack()

        suspend fun navigateToProfile(accountId: Long)

    }

    /**
     * Parcelable, so it can be written to a Bundle; both nullable fields default to null, so only
     * showBack must be given.
     */
    @Parcelize
    data class State(
        val showBack: Boolean,

        val leaderboard: LeaderBoard? = null,

        val leaderboardSponsorAds: Ads? = null,
    ): Parcelable

}

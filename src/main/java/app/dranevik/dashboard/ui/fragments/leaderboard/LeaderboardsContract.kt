/*
 * Orbit MVI contract for the leaderboards screen. The ViewModel accepts Intents and a separate
 * swipe-to-refresh call, publishes a parcelable State and one-off SideEffects, and navigates
 * through a Router whose calls all suspend.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.LeaderBoard
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface LeaderboardsContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Nullable, so the screen may have no sponsor link.
         */
        val sponsorAdsUrl: String?
        fun dispatch(intent: Intent)
        fun swipeRefresh()
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateLeaderboardList(leaderBoard: LeaderBoard)
    }

    /**
     * showBack has no default and must always be given. Separate flags track loading of the list,
     * of a single leaderboard and of the sponsor ad, and the ad is null when there is none.
     */
    @Parcelize
    data class State(
        val showBack: Boolean,
        val items: List<LeaderBoard> = emptyList(),
        val isLoading: Boolean = false,
        val isLeaderBoardLoading: Boolean = false,
        val isLeaderboardSponsorAdsLoading: Boolean = false,
        val leaderboardSponsorAds: Ads? = null
    ) : Parcelable

    sealed class Intent {
        object BackClick : Intent()
        data class LadderBoardClick(val leaderBoard: LeaderBoard) : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
    }

    sealed class SideEffect {
        data class ServerError(val text: Text) : SideEffect() {
            /**
             * A null message becomes empty plain text, so ServerError always carries some text.
             */
            constructor(message: String?) : this(Text.PlainText(message.orEmpty()))
        }
        /**
         * Carries a plain server string rather than Text, unlike ServerError.
         */
        data class ServerMessage(val message: String) : SideEffect()
    }
}

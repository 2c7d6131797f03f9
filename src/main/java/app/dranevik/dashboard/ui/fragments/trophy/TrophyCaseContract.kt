/*
 * Defines the contract for a trophy case screen: the view model exposes an Orbit container of
 * State and SideEffect, takes Intent values through dispatch, and Router offers suspending
 * navigation.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.BadgeCategory
import app.dranevik.feature.gamification.model.TrophyCase
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.whitelabel.onboarding.model.Trophy
import kotlinx.parcelize.Parcelize
import org.orbitmvi.orbit.ContainerHost

interface TrophyCaseContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        fun swipeRefresh()
    }

    interface Router {
        suspend fun navigateToTrophyDetail(badge: Badge)
        suspend fun navigateBack()
    }

    /**
     * Parcelize generates the Parcelable code, so every property type must itself be parcelable;
     * showBack has no default and must be supplied at construction.
     */
    @Parcelize
    data class State(
        val showBack: Boolean,
        val trophy: List<BadgeCategory> = emptyList(),
        val isLoading: Boolean = false,
        val liveBadge: LiveBadge? = null,
        val trophyWL: Trophy? = null,
        val trophyCase: TrophyCase? = null
    ) : Parcelable

    sealed class Intent {
        data class LadderBoardClick(val badge: Badge) : Intent()
        object BackClick : Intent()
    }

    /**
     * ServerError carries a Text value while ServerMessage carries a raw String.
     */
    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
    }
}

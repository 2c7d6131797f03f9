/*
 * Contract for an Orbit MVI spotlight detail screen: the view sends Intents through dispatch, the
 * ViewModel exposes Parcelable State and one-off SideEffects, and Router handles suspending
 * navigation back or to a profile.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail

import android.os.Parcelable

import app.dranevik.core.Text
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.SpotLightOftheDay

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

interface SpotlightDetailContract {
    interface Router {
        suspend fun navigateBack()

        suspend fun navigateToProfile(accountId: Long)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
        val allSpotlight: SpotLightOftheDay
    }

    sealed class Intent {
        object BackClick : Intent()
        data class ProfileClick(val accountId: Long) : Intent()
    }

    sealed class SideEffect {
        /**
         * Errors carry Text, while plain server messages carry a raw String.
         */
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
    }

    /**
     * Only spotlight is required; loading starts false and sponsor ads are absent.
     */
    @Parcelize
    data class State(
        val spotlight: SpotLightOftheDay,
        val isLoading: Boolean = false,
        val spotlightSponsorAds: Ads? = null,
    ) : Parcelable
}

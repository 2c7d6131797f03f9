/*
 * Defines the Orbit MVI contract for a post-settings screen. The view model receives Intent values
 * through dispatch, holds State and emits Toast side effects. Router sends the chosen audience
 * flags, tagged account ids, address and coordinates on to the create-post screen. It opens a tag
 * screen with the current ids and streams tagged accounts back as a Flow.
 */
package app.dranevik.createpost.setting

import app.dranevik.core.Text
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.navigation.core.BackButtonListener
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface PostSettingsContract {
    /**
     * Also a BackButtonListener, so back presses reach the view model alongside dispatched
     * intents.
     */
    interface ViewModel : BackButtonListener, ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        suspend fun finish()
        suspend fun navigateCreatePostScreen(
            accountIds: List<Long>,
            address: String,
            follower: Boolean,
            everyone: Boolean,
            facebook: Boolean,
            instagram: Boolean,
            email: Boolean,
            isPrivate: Boolean,
            lat: Double,
            lng: Double
        )

        suspend fun navigateTagScreen(accountIds: List<Long>)
        suspend fun listenAccountIds(): Flow<List<AccountFollowerUi>>
    }

    /**
     * Only isLoading, address and accountIdsData have defaults (false, empty, empty list); every
     * other field must be supplied when constructing State.
     */
    data class State(
        val everyone: Boolean,
        val follower: Boolean,
        val accountIds: List<Long>,
        val facebook: Boolean,
        val instagram: Boolean,
        val lat: Double,
        val lng: Double,
        val email: Boolean,
        val isPrivate: Boolean,
        val isLoading: Boolean = false,
        val address: String = "",
        val accountIdsData: List<AccountFollowerUi> = emptyList()
    )

    sealed interface Intent {
        /**
         * Carries a place name together with its coordinates, matching State's address, lat and
         * lng fields.
         */
        data class Location(
            val location: String, val lat: Double, val lng: Double
        ) : Intent

        object SelectUnSelectEveryOne : Intent
        object SelectFollow : Intent
        object NavigateTagScreen : Intent
        object NavigateCreatePostScreen : Intent
        object SelectUnSelectEmail : Intent
        object SelectUnSelectFacebook : Intent
        object SelectUnSelectInstagram : Intent
    }

    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
    }
}

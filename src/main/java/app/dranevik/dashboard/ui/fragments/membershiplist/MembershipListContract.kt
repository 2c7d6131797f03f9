/*
 * Membership list screen contract for Orbit MVI: the view model holds State and emits SideEffects
 * through its container, takes Intents through dispatch, and Router does suspend navigation.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist

import app.dranevik.core.Text
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import kotlinx.serialization.Serializable
import org.orbitmvi.orbit.ContainerHost

interface MembershipListContract {
    /**
     * Only showBack has no default, so it must be given when the state is built.
     */
    @Serializable
    data class State(
        val showBack: Boolean,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val membershipList: GetMembershipPayload = GetMembershipPayload(),
    )

    sealed class Intent {
        object BackClick : Intent()
        object MembershipClick: Intent()
    }

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect()
        data class ServerMessage(val message: String) : SideEffect()
    }

    interface Router {
        suspend fun navigateBack()
        suspend fun navigateMembership(id: Int)
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * The id travels beside the intent, since neither intent object carries data.
         */
        fun dispatch(intent: Intent, id: Int)
    }
}

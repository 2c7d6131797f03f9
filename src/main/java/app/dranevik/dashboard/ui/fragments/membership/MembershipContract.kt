/*
 * Declares the membership screen's Orbit MVI contract: the view model is a ContainerHost over
 * State and SideEffect, takes each Intent through dispatch, and leaves back navigation to Router.
 */
package app.dranevik.dashboard.ui.fragments.membership

import app.dranevik.core.Text
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.PlanDesign
import kotlinx.serialization.Serializable
import org.orbitmvi.orbit.ContainerHost

interface MembershipContract {
    /**
     * Serializable, so kotlinx.serialization can encode it; defaults start with an empty plan
     * design, not loading and no error.
     */
    @Serializable
    data class State(
        val membershipData: GetMembershipByIdPayload = GetMembershipByIdPayload(
            planDesign = PlanDesign(emptyList(), "", "", "", "")
        ),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    sealed class SideEffect {
        data class ServerMessage(val message: String) : SideEffect()
        data class ServerError(val error: Text) : SideEffect()
    }

    sealed class Intent {
        data class UpdateMembership(val subscriptionId: String, val purchaseToken: String, val purchaseTime: String) : Intent()
        object BackClick : Intent()
    }

    interface Router {
        /**
         * Suspending, so callers must run it inside a coroutine.
         */
        suspend fun navigateBack()
    }

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}

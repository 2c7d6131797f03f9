/*
 * Drives a membership screen with Orbit MVI. When the screen is created, it loads the membership
 * for the plan id read from saved state. After that, view intents go either to the router or to an
 * update request. Both requests combine the plan id with the app and account ids and pass through
 * the same injected use case. Its Try result becomes either a state copy made through reduce or a
 * ServerMessage side effect for the view.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MembershipViewModel @Inject constructor
    (
    private val router: MembershipContract.Router,
    private val membershipRemoteRepository: LoadMembershipUseCase,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) :
    ViewModel(), MembershipContract.ViewModel {

    // Read once at construction, so a missing "plan.id" entry makes the constructor throw; the
    // screen must be opened with that argument.
    private val planId = savedStateHandle.get<Int>("plan.id") ?: throw IllegalArgumentException(
        "Post id not found"
    )

    // The builder block is empty, so the container starts no work itself; the initial load is
    // launched from init instead.
    override val container: Container<MembershipContract.State, MembershipContract.SideEffect> =
        container<MembershipContract.State, MembershipContract.SideEffect>(
            initialState = MembershipContract.State()
        ) {
        }

    init {
        // The load starts as soon as the ViewModel is built, before any intent arrives from the
        // view.
        viewModelScope.launch {
            initMembershipById()
        }
    }

    override fun dispatch(intent: MembershipContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                // Back navigation goes straight to the router and leaves state untouched.
                MembershipContract.Intent.BackClick -> router.navigateBack()

                is MembershipContract.Intent.UpdateMembership -> {
                    intent {
                        // The intent's subscriptionId arrives here as orderId and is sent as
                        // transactionId.
                        updateMembershipById(intent.subscriptionId, intent.purchaseToken, intent.purchaseTime)
                    }
                }
            }
        }
    }

    private fun initMembershipById() = intent {
        reduce { state.copy(isLoading = true) }

        val request = MembershipByIdRequest(
            appId = appInfoSource.appId,
            planId = planId,
            accountId = accountSource.accountId
        )
        val response = membershipRemoteRepository(request)
        when (response) {
            is Try.Failure -> {
                // A failure posts a message and leaves state as it was. If the exception message
                // is null, Kotlin's toString gives the text "null".
                postSideEffect(MembershipContract.SideEffect.ServerMessage(response.exception.message.toString()))
            }

            is Try.Success -> {
                val membership = response.data
                // On success only membershipData is replaced; every other field keeps its current
                // value.
                reduce {
                    state.copy(
                        membershipData = membership
                    )
                }
            }
        }
    }

    private fun updateMembershipById(orderId: String, purchaseToken: String, purchaseTime: String) = intent {
        reduce { state.copy(isLoading = true) }

        // Apart from the purchase details and ids, the subscription, device, status and package
        // values are the same fixed strings on every call.
        val request = UpdateMembershipRequest(
            accountId = accountSource.accountId,
            appId = appInfoSource.appId,
            planId = planId,
            subscriptionId = "onetime123",
            deviceId = "Android",

            transactionId = orderId,
            subscriptionStatus = "Active",
            purchaseTime = purchaseTime,
            purchaseToken = purchaseToken,
            packageName = "com.dranevik.blue"
        )
        val response = membershipRemoteRepository(request)
        when (response) {
            is Try.Failure -> {
                postSideEffect(MembershipContract.SideEffect.ServerMessage(response.exception.message.toString()))
            }

            is Try.Success -> {
                val membership = response.data
                // The returned data is not stored here, so membershipData keeps the value from the
                // initial load; only the loading flag changes.
                reduce {
                    state.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

}

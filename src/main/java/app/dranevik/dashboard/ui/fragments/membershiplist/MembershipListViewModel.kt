/*
 * Backs the membership list screen with an Orbit container whose initial state comes from a saved
 * back-button flag. On creation it raises a loading flag and loads memberships for the current app
 * and account through the use case. It then stores the list on success or posts a server-message
 * side effect on failure. UI intents go through dispatch, which forwards only back and membership
 * clicks to the router.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MembershipListViewModel @Inject constructor(
    internal val router: MembershipListContract.Router,
    private val membershipRemoteRepository: LoadMembershipUseCase,
    private val accountSource: AccountSource,
    private val appConfig: AppConfig,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : MembershipListContract.ViewModel, ViewModel() {

    /**
     * A missing SHOW_BACK entry defaults to false, and this value seeds the container's initial
     * state.
     */
    private val showBack: Boolean = savedStateHandle["SHOW_BACK"] ?: false

    override val container: Container<MembershipListContract.State, MembershipListContract.SideEffect> = container(MembershipListContract.State(showBack))

    init {
        viewModelScope.launch {
            initMembershipList()
        }
    }

    /**
     * Each call runs in its own viewModelScope coroutine. The id is used only for MembershipClick,
     * and any intent other than the two handled here does nothing.
     */
    override fun dispatch(intent: MembershipListContract.Intent, id: Int) {
        viewModelScope.launch {
            when (intent) {
                MembershipListContract.Intent.BackClick -> {
                    router.navigateBack()
                }
                MembershipListContract.Intent.MembershipClick -> {
                    router.navigateMembership(id)
                }
                else -> Unit
            }
        }
    }

    private fun initMembershipList() {
        intent {
            reduce {
                state.copy(isLoading = true)
            }
            // The app id and account id are read at call time, and the intent block suspends here
            // until a Try result comes back.
            val result = membershipRemoteRepository.invoke(
                AllMembershipListRequest(
                    appInfoSource.appId,
                    0,
                    accountSource.accountId
                )
            )
            when (result) {
                is Try.Failure -> {
                    // If the exception has no message, calling toString on the null yields the
                    // text "null".
                    postSideEffect(MembershipListContract.SideEffect.ServerMessage(result.exception.message.toString()))
                }
                is Try.Success -> {
                    val data = result.data
                    // Copying keeps showBack and every other field as they are, so only
                    // membershipList is swapped in.
                    reduce {
                        state.copy(
                            membershipList = data
                        )
                    }
                }
            }
        }
    }
}

/*
 * A ViewModel backs the trophy case screen through an Orbit container. It seeds State with a
 * back-button flag read from saved state. On creation it starts two long-running flow collectors
 * and one trophy case fetch. User intents are forwarded to the router, and a swipe refresh empties
 * the trophy list before fetching again. A failed fetch posts its exception message as a
 * ServerError side effect.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.Intent
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.Router
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.SideEffect
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.State
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import app.dranevik.feature.gamification.usecase.TrophycaseUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TrophyCaseViewModel @Inject constructor(
    internal val router: Router,
    private val trophyCaseUseCase: TrophycaseUseCase,
    private val liveBadgeUseCase: LiveBadgeUseCase,
    private val trophyUseCase: GetTrophyUseCase,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel(), TrophyCaseContract.ViewModel {

    /**
     * If the caller passes no "SHOW_BACK" argument, this is false, so State starts with the back
     * button hidden.
     */
    private val showBack: Boolean = savedStateHandle["SHOW_BACK"] ?: false

    override val container: Container<State, SideEffect> =
        container<State, SideEffect>(
            initialState = State(
                showBack = showBack
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                listenTrophy()
                getTrophyCase()
                getLiveBadge()
            }
        )


    override fun dispatch(intent: Intent) {
        // Navigation runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            when (intent) {
                Intent.BackClick -> router.navigateBack()
                is Intent.LadderBoardClick -> router.navigateToTrophyDetail(intent.badge)
            }
        }
    }


    private fun clearList() {
        intent {
            reduce {
                state.copy(trophy = emptyList())
            }
        }
    }

    override fun swipeRefresh() {
        // clearList is submitted as its own intent before the fetch, so the emptied list is
        // reduced first and stays visible until the fetch's reducers run.
        clearList()
        getTrophyCase()
    }

    internal fun getTrophyCase() {
        intent {
            reduce(TrophyCaseViewModelGetTrophyCaseClosure1x1)
            // The use case returns a Try, and each outcome gets its own reducer; on failure the
            // exception message, which may be null, also goes out as a ServerError.
            trophyCaseUseCase().apply {
                when (this) {
                    is Try.Success -> reduce(TrophyCaseViewModelGetTrophyCaseClosure1x3(this))
                    is Try.Failure -> {
                        reduce(TrophyCaseViewModelGetTrophyCaseClosure1x2)
                        postSideEffect(SideEffect.ServerError(exception.message))
                    }
                }
            }
        }
    }

    private fun listenTrophy() {
        // registerIdling = false keeps this endless collector from holding Orbit's idling resource
        // busy, which would stop tests from ever seeing the container idle.
        intent(registerIdling = false) {
            // collectLatest cancels handling of an older emission as soon as a newer one arrives.
            trophyUseCase().collectLatest(TrophyCaseViewModelListenTrophyClosure1x1(this, this@TrophyCaseViewModel))
        }
    }

    private fun getLiveBadge() {
        intent(registerIdling = false) {
            liveBadgeUseCase().collectLatest(TrophyCaseViewModelGetLiveBadgeClosure1x1(this))
        }
    }
}

/*
 * Backs a leaderboard screen with an Orbit MVI container whose State carries the back-button flag,
 * the chosen leaderboard and sponsor ads. When the container is created, it starts two independent
 * loads, one for the leaderboard and one for sponsor ads. Each load writes its result into State
 * through reduce, or posts a ServerError side effect on failure. User intents go through dispatch
 * and only trigger router navigation.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract.Intent
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract.Router
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract.SideEffect
import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract.State
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class LeaderboardListViewModel @Inject constructor(
    private val router: Router,
    private val leaderBoardUseCase: Lazy<LeaderBoardUseCase>,
    private val leaderboardSponsorAdsUseCase: LeaderboardSponsorAdsUseCase,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel(),
    LeaderboardListContract.ViewModel {

    /**
     * When a leaderboard object was passed in, it is shown directly and the use case is never
     * called.
     */
    private val leaderboard: LeaderBoard? = savedStateHandle.get<LeaderBoard>("leaderboard")
    /**
     * Read only when no leaderboard object was passed, to choose one from the fetched list.
     */
    private val leaderboardId: String? = savedStateHandle.get<String>("LEADERBOARD_ID")

    /**
     * A missing argument means the back button is shown.
     */
    private val showBack: Boolean = savedStateHandle.get<Boolean>("SHOW_BACK") ?: true

    /**
     * Initiate container
     */
    override val container: Container<State, SideEffect> = container(
        State(showBack),
        savedStateHandle,
        onCreate = {
            getLeaderboard()
            getLeaderboardSponsorAds()
        }
    )

    /**
     * Each navigation call runs in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    override fun dispatch(intent: Intent) {
        when (intent) {
            Intent.BackClick -> viewModelScope.launch { router.navigateBack() }
            is Intent.ProfileClick -> viewModelScope.launch { router.navigateToProfile(intent.accountId) }
        }
    }

    private fun getLeaderboard() = intent {
        viewModelScope.launch {
            if (leaderboard != null) {
                reduce { state.copy(leaderboard = leaderboard) }
            } else {
                // The use case is injected lazily, so it is obtained only on this branch.
                when (val result = leaderBoardUseCase.get().invoke()) {
                    is Try.Failure -> postSideEffect(SideEffect.ServerError(result.exception.message))
                    is Try.Success -> {
                        // For example, LEADERBOARD_ID "7" selects the first entry whose id is 7;
                        // if none matches, the state's leaderboard is set to null.
                        val selectedLeaderboard = result.data.firstOrNull { it.id == leaderboardId?.toInt() }
                        reduce { state.copy(leaderboard = selectedLeaderboard) }
                    }
                }
            }
        }


    }

    private fun getLeaderboardSponsorAds() = intent {
        viewModelScope.launch {
            // Ads are always requested for the fixed category "Entertainment".
            when (val result = leaderboardSponsorAdsUseCase("Entertainment")) {
                is Try.Failure -> postSideEffect(SideEffect.ServerError(result.exception.message))
                is Try.Success -> {
                    // Each reduce copies only its own field, so the two loads may finish in either
                    // order without overwriting each other.
                    reduce { state.copy(leaderboardSponsorAds = result.data) }
                }
            }
        }
    }
}

/*
 * Presents a leaderboard screen, with an optional group and sponsor ads, through an Orbit MVI
 * container whose state is rebuilt from Leaderboard and sponsor-ad use-case results. Loading
 * starts from the container's onCreate and again on swipe refresh, each load being its own intent.
 * Failures clear loading and post a ServerError side effect. User clicks go through dispatch to
 * the router, and the sponsor URL is cached in a field for sponsorAdsUrl.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.ads.usecase.LeaderboardSponsorAdsUseCase
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.network.Try
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

class LeaderboardsViewModel @Inject constructor(
    private val router: LeaderboardsContract.Router,
    private val leaderBoardUseCase: LeaderBoardUseCase,
    private val leaderboardSponsorAdsUseCase: LeaderboardSponsorAdsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), LeaderboardsContract.ViewModel {

    /**
     * Null when no "groupId" argument was saved, which makes getLeaderBoard use the global
     * leaderboard instead of a group one.
     */
    private val groupId = savedStateHandle.get<Long>("groupId")
    /**
     * Defaults to false when the argument is absent and seeds the initial state.
     */
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: false

    /**
     * Updated only after a successful ad load, so a failed refresh keeps the previous value.
     */
    private var sponsorLogo: String? = ""

    /**
     * The saved state handle lets Orbit save and restore state; onCreate starts the ad load and
     * then the leaderboard load as separate intents.
     */
    override val container = container<LeaderboardsContract.State, LeaderboardsContract.SideEffect>(
        LeaderboardsContract.State(showBack),
        savedStateHandle = savedStateHandle,
        onCreate = {
            getLeaderboardSponsorAds()
            getLeaderBoard()
        }
    )

    /**
     * Navigation runs in viewModelScope, so it is cancelled once the ViewModel is cleared.
     */
    override fun dispatch(intent: LeaderboardsContract.Intent) {
        viewModelScope.launch {
            when(intent) {
                LeaderboardsContract.Intent.BackClick -> router.navigateBack()
                is LeaderboardsContract.Intent.LadderBoardClick -> {
                    router.navigateLeaderboardList(intent.leaderBoard)
                }
                is LeaderboardsContract.Intent.ProfileClick -> {
                    router.navigateToProfile(intent.accountId)
                }
            }
        }
    }

    /**
     * Reads the cached field rather than container state, so it reflects the last successful ad
     * load.
     */
    override val sponsorAdsUrl: String?
        get() = sponsorLogo

    private fun refreshList() {
        intent(transformer = LeaderboardsViewModelRefreshListClosure())
    }

    /**
     * Runs the refresh transformer and then repeats both loads that onCreate starts.
     */
    override fun swipeRefresh() {
        refreshList()
        getLeaderboardSponsorAds()
        getLeaderBoard()
    }

    private fun getLeaderBoard() {
        intent {
            // Loading is set before either branch, and each failure path resets it.
            reduce { state.copy(isLoading = true) }
            if (groupId != null) {
                when (val groupLeaderboardResult = leaderBoardUseCase.invoke(groupId)) {
                    is Try.Failure -> {
                        reduce(LeaderboardsViewModelGetLeaderBoardClosure1x4)
                        postSideEffect(LeaderboardsContract.SideEffect.ServerError(groupLeaderboardResult.exception.message))
                    }
                    is Try.Success -> {
                        reduce(LeaderboardsViewModelGetLeaderBoardClosure1x5(groupLeaderboardResult))
                    }
                }
            } else {
                // Uses the no-argument overload when no group id was provided.
                when (val leaderBoardResult = leaderBoardUseCase.invoke()) {
                    is Try.Failure -> {
                        reduce { state.copy(isLoading = false) }
                        postSideEffect(LeaderboardsContract.SideEffect.ServerError(leaderBoardResult.exception.message))
                    }
                    is Try.Success -> {
                        reduce(LeaderboardsViewModelGetLeaderBoardClosure1x3(leaderBoardResult))
                    }
                }
            }
        }
    }

    private fun getLeaderboardSponsorAds() {
        intent {
            Timber.tag("LEADERBOARD_DEBUG").d("getLeaderboardSponsorAds called")
            reduce(LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x1)
            // The category is fixed, so every load requests the same ad set.
            when (val leaderboardsSponsorAdsResult = leaderboardSponsorAdsUseCase.invoke(
                "Entertainment"
            )) {
                is Try.Failure -> {
                    reduce(LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x2)
                    postSideEffect(LeaderboardsContract.SideEffect.ServerError(leaderboardsSponsorAdsResult.exception.message))
                }
                is Try.Success -> {
                    Timber.tag("LEADERBOARD_DEBUG")
                        .d("getLeaderboardSponsorAds: ${leaderboardsSponsorAdsResult.data}")
                    reduce(LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x3(leaderboardsSponsorAdsResult))
                    // Reads state after the reducer has run, so this is the URL it stored; a null
                    // ad object makes the cached logo null.
                    sponsorLogo = state.leaderboardSponsorAds?.url
                }
            }
        }
    }
}

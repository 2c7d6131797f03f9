package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.gamification.model.ImpactStats
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

class ActivityWallViewModel(
    private val getCommunitySettingsUseCase: GetCommunitySettingsUseCase,
    private val impactStatsUseCase: ImpactStatsUseCase,
    private val leaderBoardUseCase: LeaderBoardUseCase,
) : ViewModel(), ActivityWallContract.ViewModel {

    private fun getLeaderBoard() {
        intent {
            reduce(ActivityWallViewModelGetLeaderBoardClosure1x1)
            val result = leaderBoardUseCase()
            // Any result that is neither Failure nor Success leaves the state as the first reduce
            // set it.
            if (result is Try.Failure) {
                reduce(ActivityWallViewModelGetLeaderBoardClosure1x2)
                // The exception message may be null, and it is passed through unchanged.
                postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                reduce(ActivityWallViewModelGetLeaderBoardClosure1x3(result))
            }
        }
    }

    private fun listenHomeConfig() {
        // Passing false keeps this long-running intent out of Orbit's idling registration, so an
        // endless collector does not keep the container busy.
        intent(false) {
            // The block runs only while the state or side-effect flows have subscribers, and
            // restarts on each new subscription.
            repeatOnSubscription(ActivityWallViewModelListenHomeConfigClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    private fun listenChatConfig() {
        intent(false) {
            repeatOnSubscription(ActivityWallViewModelListenChatConfigClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    fun getLink(postId: String) {
        intent(false) {
            // This state is reduced before the link request is launched.
            reduce(ActivityWallViewModelGetLinkClosure1x1)
            // The link is fetched outside the intent, in the view model scope
            viewModelScope.launch(block = ActivityWallViewModelGetLinkClosure1x2(this@ActivityWallViewModel, postId, this))
        }
    }

    private fun listenTrophy() {
        intent(false) {
            repeatOnSubscription(ActivityWallViewModelListenTrophyClosure1x1(this@ActivityWallViewModel, this))
        }
    }

    private fun getImpactStats() {
        intent {
            reduce(ActivityWallViewModelGetImpactStatsClosure1x1)
            val result = impactStatsUseCase()
            if (result is Try.Failure) {
                reduce(ActivityWallViewModelGetImpactStatsClosure1x2)
                postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
            } else if (result is Try.Success) {
                // This starts a separate intent rather than reducing inside this one, so the state
                // update is queued on the container.
                setImpact(result.data)
            }
        }
    }

    private fun setImpact(impactStats: ImpactStats) {
        intent(transformer = ActivityWallViewModelSetImpactClosure(impactStats))
    }

    private fun listenCommunityImpact() {
        intent(false) {
            // collectLatest cancels the handling of the previous settings value when a newer one
            // arrives, so only the latest value finishes.
            getCommunitySettingsUseCase().collectLatest(ActivityWallViewModelListenCommunityImpactClosure1x1(this))
        }
    }

}

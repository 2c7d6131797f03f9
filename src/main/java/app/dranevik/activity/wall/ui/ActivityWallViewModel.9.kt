package app.dranevik.activity.wall.ui

import androidx.lifecycle.ViewModel
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.ads.usecase.DashboardSponsorAdsUseCase
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.gamification.usecase.BadgesUseCase
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Private loaders that fetch badges, banner and dashboard sponsor ads, and the recognition
// game, each running as an intent that updates the state and posts a server error on failure.
class ActivityWallViewModel(
    internal val accountSource: AccountSource,
    private val badgesUseCase: BadgesUseCase,
    private val dashboardSponsorAdsUseCase: DashboardSponsorAdsUseCase,
    private val bannerStaticAdsUseCase: BannerStaticAdsUseCase,
    private val recognitionUseCase: RecognitionGameUseCase
) : ViewModel(), ActivityWallContract.ViewModel {

    private fun getBadge() {
        // Each loader is its own intent, so a failure in one posts its own error and leaves the
        // other loaders' state as it is.
        intent {
            // This reduce runs before the suspending use-case call, so the state changes before
            // any network result exists.
            reduce(ActivityWallViewModelGetBadgeClosure1x1)
            // The account id is read when the intent runs, not when the view model is built, so
            // each call uses the account current at that moment.
            when (val result = badgesUseCase(accountSource.accountId)) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetBadgeClosure1x2)
                    // The error is posted only after the failure reduce, so an observer handling
                    // the side effect already sees the updated state; a null exception message is
                    // passed through unchanged.
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    // Only the Success branch hands the result to the state; the Failure branch
                    // above never does.
                    reduce(ActivityWallViewModelGetBadgeClosure1x3(result))
                }
            }
        }
    }

    private fun getBannerStaticAds() {
        intent {
            reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x1)
            // The "Entertainment" category literal is shared with the sponsor-ads request below,
            // so changing one without the other makes the two ad slots ask for different
            // categories.
            when (val result = bannerStaticAdsUseCase("Entertainment")) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetBannerStaticAdsClosure1x3(result))
                }
            }
        }
    }

    private fun getDashboardSponsorAds() {
        intent {
            reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x1)
            when (val result = dashboardSponsorAdsUseCase("Entertainment")) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetDashboardSponsorAdsClosure1x3(result))
                }
            }
        }
    }

    private fun getRecognition() {
        intent {
            reduce(ActivityWallViewModelGetRecognitionClosure1x1)
            // This call takes no account id, unlike getBadge.
            when (val result = recognitionUseCase()) {
                is Try.Failure -> {
                    reduce(ActivityWallViewModelGetRecognitionClosure1x2)
                    postSideEffect(
                        ActivityWallContract.SideEffect.ServerError(result.exception.message)
                    )
                }
                is Try.Success -> {
                    reduce(ActivityWallViewModelGetRecognitionClosure1x3(result))
                }
            }
        }
    }
}

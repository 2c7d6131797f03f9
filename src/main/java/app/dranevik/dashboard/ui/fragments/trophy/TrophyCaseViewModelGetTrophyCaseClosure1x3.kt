package app.dranevik.dashboard.ui.fragments.trophy

import app.dranevik.feature.gamification.model.TrophyCase
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * On success the loaded trophy case and its badge categories are put into the state.
 * */
internal class TrophyCaseViewModelGetTrophyCaseClosure1x3(private val response: Try<TrophyCase>) :
    (SimpleContext<TrophyCaseContract.State>) -> TrophyCaseContract.State {
    /**
     * The response is cast to Success without a check, so a failed response throws
     * ClassCastException here; callers must pass only successes.
     */
    override fun invoke(context: SimpleContext<TrophyCaseContract.State>): TrophyCaseContract.State =
        context.state.copy(
            isLoading = false,
            trophy = (response as Try.Success<TrophyCase>).data.badgeCategories,
            trophyCase = response.data
        )
}

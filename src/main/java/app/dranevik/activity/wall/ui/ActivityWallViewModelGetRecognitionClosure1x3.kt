/*
 * Reducer that ends loading and stores the spotlight from a successful response as the wall's
 * recognition, both in a single state copy.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelGetRecognitionClosure1x3(
    private val response: Try<Spotlight>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return reduce.state.copy(
            isLoading = false,
            recognition = (response as Try.Success).data
        )
    }
}

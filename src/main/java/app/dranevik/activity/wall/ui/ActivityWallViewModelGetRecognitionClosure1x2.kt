/*
 * Reducer that clears the loading flag by copying the current state with isLoading false, so all
 * other fields stay as they were.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelGetRecognitionClosure1x2 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return reduce.state.copy(isLoading = false)
    }
}

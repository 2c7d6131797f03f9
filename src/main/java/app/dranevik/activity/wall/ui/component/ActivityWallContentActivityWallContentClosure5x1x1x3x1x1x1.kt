/*
 * Turns a leaderboard tap from the recognition widget into a wall intent sent through dispatch.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.gamification.model.LeaderBoard

/** A leaderboard of the recognition widget opens the leaderboards screen at that board. */
internal class ActivityWallContentActivityWallContentClosure5x1x1x3x1x1x1(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : (LeaderBoard) -> Unit {
    override fun invoke(board: LeaderBoard) {
        // Only the board's id is sent; the first argument stays null here.
        dispatch(ActivityWallContract.Intent.LeaderBoard(null, board.id))
    }
}

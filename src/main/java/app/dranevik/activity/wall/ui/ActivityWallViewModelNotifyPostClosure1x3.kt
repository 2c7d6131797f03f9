/*
 * Stateless object reducer that only sets newPostsLoading to false; every other state field is
 * copied unchanged.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelNotifyPostClosure1x3 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(newPostsLoading = false)
}

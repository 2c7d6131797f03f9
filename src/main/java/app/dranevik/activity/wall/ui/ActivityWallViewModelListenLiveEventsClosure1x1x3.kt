/*
 * Reducer that empties the posts list and copies every other field unchanged.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds no data, so one shared object instance serves every call.
 */
internal object ActivityWallViewModelListenLiveEventsClosure1x1x3 : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>) = reduce.state.copy(posts = listOf())

}

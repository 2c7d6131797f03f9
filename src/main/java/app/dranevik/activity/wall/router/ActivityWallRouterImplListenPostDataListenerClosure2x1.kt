/*
 * Bridges Cicerone results into a producer scope's channel by casting each delivered result to
 * PostRevertData and offering it with trySend.
 */
package app.dranevik.activity.wall.router

import app.dranevik.feature.post.api.network.response.PostRevertData

import com.github.terrakok.cicerone.ResultListener

import kotlinx.coroutines.channels.ProducerScope

internal class ActivityWallRouterImplListenPostDataListenerClosure2x1(private val scope: ProducerScope<PostRevertData>) : ResultListener {
    override fun onResult(data: Any) {
        // A result of any other type throws ClassCastException here; trySend never suspends, so it
        // can run inside this non-suspending callback.
        scope.trySend(data as PostRevertData)
    }
}

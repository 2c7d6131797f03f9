/*
 * Wraps a Cicerone result listener handle so that invoking this lambda disposes that registration.
 */
package app.dranevik.activity.wall.router

import com.github.terrakok.cicerone.ResultListenerHandler

internal class ActivityWallRouterImplListenPostDataClosure2x1(private val listener: ResultListenerHandler) : () -> Unit {
    override fun invoke() {
        listener.dispose()
    }
}

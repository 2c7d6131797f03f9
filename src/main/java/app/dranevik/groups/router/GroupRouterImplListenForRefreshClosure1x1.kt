package app.dranevik.groups.router

import com.github.terrakok.cicerone.ResultListenerHandler

// Disposes the refresh result listener once the callback flow closes.
internal class GroupRouterImplListenForRefreshClosure1x1(
    private val listener: ResultListenerHandler
) : () -> Unit {

    /**
     * Called from awaitClose, so the listener is released exactly when the flow ends.
     */
    override fun invoke() {
        listener.dispose()
    }
}

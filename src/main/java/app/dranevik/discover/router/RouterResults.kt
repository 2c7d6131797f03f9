/*
 * Turns the router's one-shot result listener into a flow of every result sent under one key.
 */
package app.dranevik.discover.router

import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Every result sent under [key] for as long as the flow is collected, each passed through [cast]
 * (which throws on a payload of another type). The router drops a listener after its first
 * result, so each result sets it again; the listener is disposed when collection stops.
 */
internal fun <T> Router.results(key: String, cast: (Any) -> T): Flow<T> = callbackFlow {
    // Holds the latest registration so that awaitClose disposes the current one.
    var listener: ResultListenerHandler? = null
    fun listen() {
        listener = setResultListener(key) { data ->
            trySend(cast(data))
            // Registering again inside the callback keeps results coming after the router drops
            // the listener.
            listen()
        }
    }
    listen()
    awaitClose { listener?.dispose() }
}

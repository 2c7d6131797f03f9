/*
 * Adapts a Timber tree to a string callback, logging every message at debug level.
 */
package app.dranevik.network.di

import timber.log.Timber

internal class SocketModuleProvideMediaCenterMoonLoggerClosure(private val tree: Timber.Tree) : (String) -> Unit {
    override operator fun invoke(message: String) {
        tree.d(message)
    }
}

/*
 * Groups main, IO and default dispatchers; lowercase io is an alias returning IO.
 */
package app.dranevik.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher get() = IO
}

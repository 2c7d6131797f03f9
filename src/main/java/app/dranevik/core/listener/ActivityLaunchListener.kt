/*
 * Declares a no-argument suspending callback that callers run as listener() from a coroutine.
 */
package app.dranevik.core.listener

interface ActivityLaunchListener {
    suspend operator fun invoke()
}

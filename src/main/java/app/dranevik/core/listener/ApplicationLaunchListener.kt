/*
 * Declares a suspending callback with no arguments, called directly as listener() inside a
 * coroutine.
 */
package app.dranevik.core.listener

interface ApplicationLaunchListener {
    suspend operator fun invoke()
}

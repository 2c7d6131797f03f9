/*
 * Declares a suspending, argument-free callback invoked through the operator, so call sites read
 * listener().
 */
package app.dranevik.core.listener

interface MainLaunchListener {
    suspend operator fun invoke()
}

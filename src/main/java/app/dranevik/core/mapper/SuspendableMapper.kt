/*
 * Declares a one-way FROM-to-TO conversion that suspends, so it must be called inside a coroutine.
 */
package app.dranevik.core.mapper

interface SuspendableMapper<FROM, TO> {
    suspend operator fun invoke(from: FROM): TO
}

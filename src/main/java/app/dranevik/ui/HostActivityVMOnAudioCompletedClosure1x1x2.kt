/*
 * Failure callback that posts UpdateAudioCompleted with false and ignores the exception, so
 * nothing is logged or sent to the audio dispatcher.
 */
package app.dranevik.ui

import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HostActivityVMOnAudioCompletedClosure1x1x2(
    private val syntax: SimpleSyntax<HostActivityContract.State, HostActivityContract.SideEffect>
) : suspend (FailureException) -> Unit {

    override suspend fun invoke(e: FailureException) {
        syntax.postSideEffect(
            sideEffect = HostActivityContract.SideEffect.UpdateAudioCompleted(
                false
            )
        )
    }
}

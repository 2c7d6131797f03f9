/*
 * Failure handler for a recipient-count request that replaces recipientCount with the text
 * "error".
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.network.FailureException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelRequestRecipientsCountClosure1x3(
  private val syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>
) : suspend (FailureException) -> Unit {

  override suspend fun invoke(e: FailureException) {
    syntax.reduce {
      // Every failure gives the same text, and other state fields are copied unchanged.
      state.copy(
        recipientCount = "error"
      )
    }
  }

}

/*
 * Resets the displayed recipient count to "0" through a reducer, leaving every other state field
 * as it was.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelResetRecipientsCountClosure :
  suspend (SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) -> Unit {

  override suspend fun invoke(syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) {
    syntax.reduce {
      // Stored as text, like the "..." and "error" values elsewhere.
      state.copy(
        recipientCount = "0"
      )
    }
  }

}

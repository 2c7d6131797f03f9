/*
 * Reducer that marks the recipient count as pending by setting it to three dots, leaving the rest
 * of the state as is.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ComposeBroadcastViewModelRequestRecipientsCountClosure1x1 : (SimpleContext<ComposeBroadcastContract.State>) -> ComposeBroadcastContract.State {

  override fun invoke(context: SimpleContext<ComposeBroadcastContract.State>): ComposeBroadcastContract.State {
    return context.state.copy(
      recipientCount = "..."
    )
  }

}

/*
 * Success handler for a recipient-count request that stores the count, turned into text by
 * formattedValue, in the state's recipientCount.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.core.ext.formattedValue
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelRequestRecipientsCountClosure1x2(
  private val syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>
) : suspend (Int) -> Unit {

  override suspend fun invoke(count: Int) {
    syntax.reduce {
      // Other state fields are copied unchanged.
      state.copy(recipientCount = count.formattedValue())
    }
  }

}

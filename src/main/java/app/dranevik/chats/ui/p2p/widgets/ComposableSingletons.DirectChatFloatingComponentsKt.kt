package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.chats.ui.p2p.DirectChatContract

/**
 * Shared lambda instance for the floating action content.
 */
internal object `ComposableSingletons$DirectChatFloatingComponentsKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1116979176,
      false,
      {
      composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-1116979176, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$DirectChatFloatingComponentsKt.lambda-1.<anonymous> (DirectChatFloatingComponents.kt:59)")
          }
          // The click handler ignores its string argument, so taps here do nothing.
          FloatingActions(type = DirectChatContract.FabState.Fab, onClick = { _: String -> }, composer, 54)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as Function2<Composer, Int, Unit>
}
